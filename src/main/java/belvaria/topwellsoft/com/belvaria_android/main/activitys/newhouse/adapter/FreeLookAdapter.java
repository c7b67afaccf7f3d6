/*
 * Binds rows of the free house-viewing list. Each bound item is cast to FreeLookListModel, three
 * images are loaded, up to four labels become tag views, and the text and sign-up button state are
 * filled in. Row taps go through one shared OnClickListener. It reads the ViewHolder from the
 * row's tag and forwards the live adapter position and item id to the registered
 * OnItemClickListener. Sign-up taps go straight to OnBaoMingClickListener with the position
 * captured at bind time. onBindingData stores the holder in the row tag on every bind, which the
 * row click listener needs in order to resolve a holder.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.FreeLookAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.FreeLookListModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/**
 * Desc: 免费看房列表适配器
 */
public class FreeLookAdapter<T> extends BaseViewBindAdapter<T, FreeLookAdapterBinding> {

    /**
     * Context used to build the tag TextViews and to convert dp margins in genTag.
     */
    private Context mContext;
    /**
     * Shared image loader taken from the application instance and also returned by getManager.
     */
    protected ImageManager mImageManager;
    /**
     * One listener instance shared by every row. It is created in initListener, so it exists
     * before the first bind.
     */
    private OnClickListener onClickListener;

    /**
     * May stay null, in which case row taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Set through the OnBaoMingClickListener method. It must be set before any sign-up button is
     * tapped, because the click handler calls it directly.
     */
    private OnBaoMingClickListener onBaoMingClickListener;

    public FreeLookAdapter(Context context) {
        super();
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;

        // Runs in the constructor because onBindingData attaches onClickListener to every row.
        // Without this call, rows would get no click handler.
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // The null check makes the item listener optional.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, id);
            }
        };
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    /**
     * Turns a raw view click into (position, id). The clicked view's tag must hold its
     * RecyclerView.ViewHolder, as onBindingData sets it.
     */
    public abstract static class OnClickListener implements View.OnClickListener {
        public abstract void onClick(int position, long id);

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getBindingAdapterPosition is read at click time, so it reflects moves made after
            // binding. It is RecyclerView.NO_POSITION (-1) if the item was removed but not yet
            // laid out again.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
    }

    /**
     * 条目点击监听事件设置
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 报名监听
     */
    public interface OnBaoMingClickListener {
        void onBaoMingClick(int position);
    }

    /**
     * 报名事件设置
     * @param onBaoMingClickListener
     */
    public void OnBaoMingClickListener(OnBaoMingClickListener onBaoMingClickListener) {
        this.onBaoMingClickListener = onBaoMingClickListener;
    }

    @Override
    protected FreeLookAdapterBinding onBindingView(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row itself. The parent is passed
        // so that layout params from the XML root are applied.
        return FreeLookAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<FreeLookAdapterBinding> holder, T data, final int position) {
        // Forces the row to size to its content, whatever height the inflated layout declares.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Unchecked cast, so every item in this adapter's data must be a FreeLookListModel or
        // binding throws ClassCastException.
        FreeLookListModel freeLookListModel = (FreeLookListModel) data;
        if (freeLookListModel != null) {
            // Indexes 0 to 2 are read without a size check, so images_arr needs at least three
            // entries. Each element's toString gives the string passed to the loader.
            mImageManager.loadADUrlRadiusImage(freeLookListModel.getImages_arr().get(0).toString(), holder.getViewBinding().ivImageOne);
            mImageManager.loadADUrlRadiusImage(freeLookListModel.getImages_arr().get(1).toString(), holder.getViewBinding().ivImageTwo);
            mImageManager.loadADUrlRadiusImage(freeLookListModel.getImages_arr().get(2).toString(), holder.getViewBinding().ivImageThree);

            List<String> label = new ArrayList<>();
            // Keeps only the first four labels. For example, with six labels i = 0..3 are added
            // and 4 and 5 are skipped.
            for (int i = 0; i < freeLookListModel.getBusiness_label().size(); i++) {
                if (i < 4) {
                    label.add(freeLookListModel.getBusiness_label().get(i));
                }
            }
            genTag(label, holder.getViewBinding().rvTag);

            holder.getViewBinding().tvTitle.setText(freeLookListModel.getBorough_name());
            // The hot badge shows only for exactly "1". Null and any other value hide it, which
            // also resets a recycled row that showed it before.
            if (freeLookListModel.getIs_hot() != null && freeLookListModel.getIs_hot().equals("1"))
            {
                holder.getViewBinding().ivHot.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.getViewBinding().ivHot.setVisibility(View.GONE);
            }
            holder.getViewBinding().tvAvgprice.setText(freeLookListModel.getBorough_avgprice());
            // The unit is shown with 起 appended, so a unit U becomes "U起".
            holder.getViewBinding().tvPriceunit.setText(freeLookListModel.getPriceunit() + "起");
            holder.getViewBinding().tvAddress.setText(freeLookListModel.getBorough_address());

            holder.getViewBinding().tvMiaoshu.setText(freeLookListModel.getHuodong_miaoshu());

            // Only "0" means not yet signed up, and any other value gets the signed-up background
            // and text. Both branches set text and background, so a recycled row never keeps the
            // previous item's state.
            if (freeLookListModel.getIs_baoming().equals("0")) {
                holder.getViewBinding().btnBaoming.setBackgroundResource(R.mipmap.ic_baoming_false);
                holder.getViewBinding().btnBaoming.setText("立即报名");
            } else {
                holder.getViewBinding().btnBaoming.setBackgroundResource(R.mipmap.ic_baoming_true);
                holder.getViewBinding().btnBaoming.setText("已报名");
            }

            // A new listener on each bind replaces the previous one on a recycled row. The
            // position is the bind-time value captured by the final parameter, unlike row taps,
            // which read the live position.
            holder.getViewBinding().btnBaoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBaoMingClickListener.onBaoMingClick(position);
                }
            });
        }

        // The tag and listener are set even when the item is null, so such a row still forwards
        // taps.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Rebuilds the tag container from scratch on each bind. A null or empty list leaves it empty.
     */
    private void genTag(List<String> tag, FluidLayout scrollView)
    {
        // Clears the tags left from the row's previous item before new ones are added.
        scrollView.removeAllViews();
        scrollView.setGravity(Gravity.CENTER);

        if (tag != null && tag.size() > 0)
        {
            for (int i = 0; i < tag.size(); i++) {
                TextView textView = new TextView(mContext);
                //  设置控件所显示的文字内容
                textView.setText(tag.get(i));
                // setTextSize(float) uses scaled pixels, so 9 follows the user's font scale.
                textView.setTextSize(9);
                textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                textView.setBackgroundResource(R.drawable.text_bg_freelooktag);

                //  定义容器的布局参数
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                        FluidLayout.LayoutParams.WRAP_CONTENT,
                        FluidLayout.LayoutParams.WRAP_CONTENT);
                //  设置外边距
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 2), DensityUtil.dip2px(mContext, 1),
                        DensityUtil.dip2px(mContext, DensityUtil.dip2px(mContext, 2)),
                        DensityUtil.dip2px(mContext, 1));
                //  把textView控件添加到流式布局容器中，同时设定该控件的布局参数
                scrollView.addView(textView, layoutParams);
            }
        }
    }

}
