/*
 * Screen for submitting a rental listing. It collects region, community name, floor, room and hall
 * structure, renovation, price and contact name, then passes them to the presenter. Area data
 * reaches it through onGetAreaModelSuccess and is kept for the region picker. Three bottom-sheet
 * dialogs write their choices back into fields (first/second, room/hall) and into the labels that
 * the submit button checks. After submitting, a loading indicator stays up until updateView runs,
 * and onGetSuccess shows the server message and closes the screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.release;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityReleaseRentBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.view.ReleaseDialogAreaFilterView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.release.ReleaseRentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.release.ReleaseRentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.release.ReleaseRentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class ReleaseRentActivity extends BaseToolbarActivity<ActivityReleaseRentBinding, ReleaseRentContact.Presenter>
        implements ReleaseRentContact.View, ReleaseDialogAreaFilterView.OnConfirmListener {
    /**
     * Null until the presenter delivers area data; showLog only adds the area filter once this is
     * set.
     */
    private AreaModel areaModel;
    /**
     * Holds the most recently opened region dialog so that onAreaConfirmClick, a callback arriving
     * from the filter view, can dismiss it; showLog replaces it on every tap.
     */
    private Dialog dialog;
    /**
     * Wheel options for rooms; onWheelSelected indexes straight into this array, so entry order
     * must match the wheel order.
     */
    private static final String[] one = new String[]{"1室", "2室", "3室", "4室", "5室及以上"};
    private static final String[] two = new String[]{"1厅", "2厅", "3厅", "4厅", "5厅及以上"};
    /**
     * Defaults equal the first entries of one and two, so a submit without ever opening the
     * structure dialog sends "1室" and "1厅".
     */
    private String room = "1室";
    private String hall = "1厅";

    /**
     * Region selection, assigned together only in onAreaConfirmClick; both stay null until the
     * user confirms a region.
     */
    private DropdownItemObject first, second;

    @Override
    protected ActivityReleaseRentBinding getViewBinding() {
        return ActivityReleaseRentBinding.inflate(getLayoutInflater());
    }

    @Override
    public ReleaseRentContact.Presenter getPresenter() {
        // Wires the presenter to a fresh interactor on each call.
        return new ReleaseRentPresenterImpl(new ReleaseRentInteractorImpl());
    }

    @Override
    protected String getBarTitleText() {
        return "委托出租";
    }

    @Override
    public void initView() {
        super.initView();
        // The login username is shown as the phone number and is also sent as the last argument of
        // the submit request.
        _binding.tvPhoneValue.setText(APPApplication.getInstance().loginInfo.getUsername());
        _binding.etFloorValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String contentStr = s.toString();
                // Caps the floor at two characters. Typing "123" calls setText("12"), which fires
                // this watcher again with length 2 and stops there. The cursor is then moved back
                // to the end because setText resets the selection.
                if (contentStr.length() > 2) {
                    _binding.etFloorValue.setText(contentStr.substring(0, 2));
                    _binding.etFloorValue.requestFocus();
                    _binding.etFloorValue.setSelection(_binding.etFloorValue.getText().length());
                    ToastUtil.makeText(ReleaseRentActivity.this, "最多输入99层", 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        _binding.rlRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLog();
            }
        });
        _binding.rlStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStructureDialog();
            }
        });
        _binding.rlRenovation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenovationDialog();
            }
        });
        _binding.btnFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, and only the first failing one shows a toast. Since
                // first and second are set together, this check in effect asks whether a region
                // was ever confirmed.
                if (first == null && second == null) {
                    showToast("区域不能为空");
                } else if (_binding.etVillageValue.getText().toString().equals("")) {
                    showToast("小区名称不能为空");
                } else if (_binding.etFloorValue.getText().toString().equals("")) {
                    showToast("楼层不能为空");
                } else if (room.equals("") && hall.equals("")) {
                    showToast("结构不能为空");
                } else if (_binding.tvRenovationValue.getText().toString().equals("")) {
                    showToast("装修不能为空");
                } else if (_binding.etPriceValue.getText().toString().equals("")) {
                    showToast("价格不能为空");
                } else if (_binding.etNameValue.getText().toString().equals("")) {
                    showToast("姓名不能为空");
                } else {
                    // The indicator stays up until updateView dismisses it.
                    showLoadingProgress();
                    // Null regions are sent as empty strings rather than null. The renovation
                    // value is read from its label, so it is whatever option text was last copied
                    // there.
                    presenter.getReleaseRent(first == null ? "" : first.getValue(), second == null ? "" : second.getValue(),
                            _binding.etVillageValue.getText().toString(),
                            _binding.etFloorValue.getText().toString(),
                            room,
                            hall,
                            _binding.tvRenovationValue.getText().toString(),
                            _binding.etPriceValue.getText().toString(),
                            _binding.etNameValue.getText().toString(), APPApplication.getInstance().loginInfo.getUsername());

                }
            }
        });
    }

    @Override
    public void updateView() {
        super.updateView();
        // Closes the loading indicator opened before the submit request.
        dismissLoadingProgress();
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel areaModel) {
        this.areaModel = areaModel;
    }

    @Override
    public void onGetSuccess(String msg) {
        // The message is shown before finish() closes the screen, so the user sees the server's
        // reply after leaving the form.
        showToast(msg);
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAreaConfirmClick(DropdownItemObject firstDropDownObj, DropdownItemObject secondDropDownObj) {
        // Shows the pair as "first-second", e.g. a district and a sub-area joined by a dash. The
        // chosen objects are then kept for the submit request.
        _binding.tvRegionValue.setText(firstDropDownObj.getText().toString() + "-" + secondDropDownObj.getText().toString());
        dialog.dismiss();
        this.first = firstDropDownObj;
        this.second = secondDropDownObj;
    }


    private void showLog() {
        // A new dialog and view are built on each tap, so the area filter starts fresh each time
        // rather than keeping a previous selection.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //载入layout布局文件。
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_release, null);
        RelativeLayout parent = view.findViewById(R.id.parent);
        // The outer container of the layout acts as a backdrop: tapping it closes the dialog
        // without changing any selection.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout ll_drop = view.findViewById(R.id.ll_drop);
        ReleaseDialogAreaFilterView area = new ReleaseDialogAreaFilterView(this, this);
        // Without loaded area data the dialog opens with an empty drop-down container and no way
        // to confirm a region.
        if (areaModel != null) {
            area.addData(areaModel);
            ll_drop.addView(area);
        }
        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void showRenovationDialog() {
        // Local rather than a field, because only the option listeners below need to dismiss it.
        Dialog renovationdialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //载入layout布局文件。
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_renovation, null);
        RelativeLayout parent = view.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renovationdialog.dismiss();
            }
        });
        TextView tv_maopi = view.findViewById(R.id.tv_maopi);
        TextView tv_putong = view.findViewById(R.id.tv_putong);
        TextView tv_jing = view.findViewById(R.id.tv_jing);
        TextView tv_haohua = view.findViewById(R.id.tv_haohua);
        // Each option copies its own displayed text into the renovation label, so the text in the
        // layout is exactly what gets submitted.
        tv_maopi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_maopi.getText().toString());
            }
        });
        tv_putong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_putong.getText().toString());

            }
        });
        tv_jing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_jing.getText().toString());
            }
        });
        tv_haohua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renovationdialog.dismiss();
                _binding.tvRenovationValue.setText(tv_haohua.getText().toString());

            }
        });
        //将布局设置给Dialog
        renovationdialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = renovationdialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        renovationdialog.show();
    }

    private void showStructureDialog() {
        // Unlike the region dialog, nothing outside this method needs the structure dialog, so it
        // is a local variable.
        Dialog structuredialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //载入layout布局文件。
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_structure, null);
        RelativeLayout parent = view.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                structuredialog.dismiss();
            }
        });
        WheelView wv_one = view.findViewById(R.id.wv_one);
        // The wheel shows the same array that onWheelSelected indexes, so a position maps straight
        // to its label.
        wv_one.setData(Arrays.asList(one));
        wv_one.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // room changes as soon as a wheel settles, not when the user confirms. Closing
                // through the backdrop keeps the new value even though the structure label is not
                // updated.
                room = one[position];
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });
        WheelView wv_two = view.findViewById(R.id.wv_two);
        wv_two.setData(Arrays.asList(two));
        wv_two.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // Same as above for the hall count, e.g. position 1 gives "2厅".
                hall = two[position];
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                structuredialog.dismiss();
                // Joins the two choices for display, e.g. room "2室" and hall "1厅" give "2室1厅"; the
                // submit request sends room and hall separately.
                _binding.tvStructureValue.setText(room + hall);
            }
        });
        //将布局设置给Dialog
        structuredialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = structuredialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // All three dialogs use the same bottom placement and full-width, content-height layout.
        lp.y = 20;//设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        structuredialog.show();
    }
}
