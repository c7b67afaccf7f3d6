/*
 * Collects a report on a broker. The presenter loads the reasons and answers through
 * OnReportSuccess; the user taps one reason, types a description and adds pictures, and submit
 * sends everything through getSaveReport. bitmaps and paths are parallel lists of the same length:
 * pickPictures fills them, the delete buttons empty them, and the picture grid reads both. The
 * loading indicator opens in initView and on submit, and OnReportSuccess or updateView closes it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.im;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityImReportBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.AdapterReportBinding;
import belvaria.topwellsoft.com.belvaria_android.databinding.ItemEasecarmeraAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.SelectImageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.im.IMReportContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.im.IMReportInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.im.IMReportPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.SelectOptions;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;

/**
 * Report a broker from the chat (activity_im_report): pick one reason (chat/reportReason), write
 * a description, add up to four pictures, submit (chat/doReport). intentData "broker_id" is the
 * reported broker (ImSettingLayout passes the chat partner's id).
 */
public class ImReportActivity extends BaseToolbarActivity<ActivityImReportBinding, IMReportContact.Presenter>
        implements IMReportContact.View {
    /**
     * Upper bound on pictures. It also decides whether the grid shows the add cell.
     */
    private static final int MAX_PICTURES = 4;
    /**
     * Longest side of the thumbnails shown in the grid.
     */
    private static final int THUMB_SIDE = 240;

    private final List<BaseInfoModel<String>> reasons = new ArrayList<>();
    /**
     * Compared by identity in ReasonAdapter. It is null until a tap and is reset whenever the
     * reasons are reloaded.
     */
    private BaseInfoModel<String> selectedReason;
    /**
     * Picture thumbnails and their files, index for index, as getSaveReport wants them.
     */
    private final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Paths of the chosen files, in the same order and of the same length as bitmaps.
     */
    private final ArrayList<String> paths = new ArrayList<>();

    private ReasonAdapter reasonAdapter;
    private PictureAdapter pictureAdapter;

    @Override
    protected ActivityImReportBinding getViewBinding() {
        return ActivityImReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IMReportContact.Presenter getPresenter() {
        return new IMReportPresenterImpl(new IMReportInteractorImpl());
    }

    @Override
    protected String getBarTitleText() {
        return "举报";
    }

    @Override
    public void initView() {
        super.initView();
        reasonAdapter = new ReasonAdapter();
        _binding.lvReportreason.setAdapter(reasonAdapter);
        _binding.lvReportreason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedReason = reasons.get(position);
                // Redrawing all rows recolours both the old choice and the new one.
                reasonAdapter.notifyDataSetChanged();
            }
        });
        pictureAdapter = new PictureAdapter();
        _binding.noScrollgridview.setAdapter(pictureAdapter);
        _binding.btnTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Stays open until the reasons arrive in OnReportSuccess or updateView closes it.
        showLoadingProgress();
    }

    @Override
    public void OnReportSuccess(ArrayList<BaseInfoModel<String>> model) {
        dismissLoadingProgress();
        // The new list replaces the old one, and a null list leaves no reasons. The old choice is
        // dropped, since it would no longer match any row by identity.
        reasons.clear();
        if (model != null) {
            reasons.addAll(model);
        }
        selectedReason = null;
        reasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateView() {
        super.updateView();
        dismissLoadingProgress();
    }

    private void submit() {
        if (selectedReason == null) {
            showToast("请选择举报原因");
            return;
        }
        // A missing map or id is sent as an empty string rather than stopping the submit.
        Object brokerId = intentData == null ? null : intentData.get("broker_id");
        showLoadingProgress();
        // Sends the reason's value, not its title, and the trimmed description. The picture lists
        // may be empty.
        presenter.getSaveReport(brokerId == null ? "" : brokerId.toString(), selectedReason.getValue(),
                _binding.etConn.getText().toString().trim(), bitmaps, paths);
    }

    private void pickPictures() {
        SelectImageActivity.show(this, new SelectOptions.Builder()
                .setHasCam(true)
                .setSelectCount(MAX_PICTURES - paths.size())
                .setCallback(images -> {
                    for (String path : images) {
                        Bitmap thumb = thumbnail(path);
                        // Files that fail to decode are skipped. The size check keeps the lists at
                        // four even if the picker returns more.
                        if (thumb != null && paths.size() < MAX_PICTURES) {
                            bitmaps.add(thumb);
                            paths.add(path);
                        }
                    }
                    pictureAdapter.notifyDataSetChanged();
                })
                .build());
    }

    private static Bitmap thumbnail(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read and no pixels are decoded.
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles the sample until the longest side fits THUMB_SIDE. For a 4000×3000 picture,
        // 4000/16 = 250 is still above 240, while 4000/32 = 125, so the sample is 32. If the
        // bounds could not be read, outWidth and outHeight are -1 and the sample stays 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > THUMB_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // Returns null when the file cannot be decoded, and the caller then skips that file.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The title bar's right button is hidden; nothing else reports here.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Report reasons; the chosen one is shown in blue.
     */
    private class ReasonAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdapterReportBinding row;
            if (convertView == null) {
                row = AdapterReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                row.getRoot().setTag(row);
            } else {
                row = (AdapterReportBinding) convertView.getTag();
            }
            BaseInfoModel<String> reason = reasons.get(position);
            // Identity comparison: only the very object the user tapped counts as chosen.
            boolean chosen = reason == selectedReason;
            row.tvTitle.setText(reason.getTitle());
            // The chosen row gets the highlight text and background colours, and the others get
            // the plain ones. Every bind sets both, so a recycled row never keeps an old
            // highlight.
            row.tvTitle.setTextColor(chosen ? 0xFF009FDE : 0xFF333333);
            row.llReport.setBackgroundColor(chosen ? 0xFFF0F8FF : 0xFFFFFFFF);
            return row.getRoot();
        }
    }

    /**
     * The chosen pictures (each with 删除) and, while fewer than four, an add cell at the end.
     */
    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // While there are fewer than four pictures, one extra cell holds the add button; at
            // four, the grid shows only the pictures.
            return paths.size() < MAX_PICTURES ? paths.size() + 1 : paths.size();
        }

        @Override
        public Object getItem(int position) {
            return position < paths.size() ? paths.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemEasecarmeraAdapterBinding cell;
            if (convertView == null) {
                cell = ItemEasecarmeraAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                cell.getRoot().setTag(cell);
            } else {
                cell = (ItemEasecarmeraAdapterBinding) convertView.getTag();
            }
            if (position < paths.size()) {
                cell.itemGridaImage.setBackgroundColor(0x00000000);
                cell.itemGridaImage.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
                cell.itemGridaImage.setImageBitmap(bitmaps.get(position));
                cell.btDel.setVisibility(View.VISIBLE);
                cell.btDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the same index from both lists keeps them paired. position
                        // belongs to this binding and is renewed on the next bind after
                        // notifyDataSetChanged.
                        bitmaps.remove(position);
                        paths.remove(position);
                        notifyDataSetChanged();
                    }
                });
                // Clears the add listener that a recycled add cell may still carry, so a picture
                // cell never opens the picker.
                cell.itemGridaImage.setOnClickListener(null);
            } else {
                cell.itemGridaImage.setBackgroundColor(0xFFF5F5F5);
                cell.itemGridaImage.setScaleType(android.widget.ImageView.ScaleType.CENTER);
                cell.itemGridaImage.setImageResource(android.R.drawable.ic_input_add);
                cell.btDel.setVisibility(View.GONE);
                cell.itemGridaImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickPictures();
                    }
                });
            }
            return cell.getRoot();
        }
    }
}
