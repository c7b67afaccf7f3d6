/*
 * Binds HouseModel listings into cards showing a cover image, title, subtitle, up to two feature
 * tags, price, average price and badge icons, with a looping animated icon for VR listings. Images
 * load through the application-wide ImageManager taken in the constructor. Each card's item view
 * carries its holder as a tag, so a single shared OnClickListener can report the clicked position
 * and item id to the registered OnHouseItemClickListener. Unlike the appointment adapters, it
 * keeps no selection state.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.second.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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
import belvaria.topwellsoft.com.belvaria_android.databinding.SecondAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public class SameVillageAdapter<T> extends BaseViewBindAdapter<T, SecondAdapterBinding> {
    private Context mContext;   
    private OnClickListener onClickListener;
    protected ImageManager mImageManager;
    /**
     * Null until setOnItemClickListener is called; until then card clicks are ignored.
     */
    private OnHouseItemClickListener onItemClickListener;

    public SameVillageAdapter(Context context) {
        mContext = context;
        // Taken from the application instance, so every adapter uses the same image loader.
        mImageManager = (APPApplication.getInstance()).imageManager;
        initListener();
    }

    //初始化监听
    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }
    /**
     * Exposes the shared loader so callers can reuse it.
     */
    public ImageManager getManager() {
        return mImageManager;
    }
    //点击事件
    public void setOnItemClickListener(OnHouseItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected SecondAdapterBinding onBindingView(ViewGroup parent) {
        return SecondAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
    @Override
    protected void onBindingData(BaseHolder<SecondAdapterBinding> baseHolder, T t, int position) {
        baseHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items must be HouseModel or null; any other type throws ClassCastException here.
        HouseModel itemModel = (HouseModel) t;
        if (itemModel != null) {
            // Only the exact string "1" counts as VR; every other value hides the icon.
            if (itemModel.getIs_vr().equals("1")){
                baseHolder.getViewBinding().iconVr.setVisibility(View.VISIBLE);
                baseHolder.getViewBinding().iconVr.setImageResource(R.drawable.animation_list2);
                AnimationDrawable animationDrawable = (AnimationDrawable) baseHolder.getViewBinding().iconVr.getDrawable();
                // Loops the frame animation until the view is rebound or hidden.
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            }else {
                baseHolder.getViewBinding().iconVr.setVisibility(View.GONE);
            }
            mImageManager.loadADUrlRadiusImage(itemModel.getHouse_cover(), baseHolder.getViewBinding().ivPic);
            baseHolder.getViewBinding().tvTitle.setText(itemModel.getHouse_title());
            baseHolder.getViewBinding().tvPlace.setText(itemModel.getHouse_subtitle());
            List<String> tagList = new ArrayList<>();
            //设置房源宣传词
            for (int i = 0; i <itemModel.getHouse_feature().size(); i++) {
                // Keeps the first two features and adds "..." once when a third exists. Example:
                // five features give [f0, f1, "..."]; two give [f0, f1]; none leaves the tag row
                // empty.
                if (i < 2) {
                    tagList.add((String) itemModel.getHouse_feature().get(i));
                } else if (i == 2) {
                    tagList.add("...");
                }
            }
            genTag(tagList, baseHolder.getViewBinding().rvTag);
            baseHolder.getViewBinding().tvPrice.setText(itemModel.getHouse_price());
            baseHolder.getViewBinding().tvAvgPrice.setText(itemModel.getAvg_price());
            // A single is_pinzhi flag equal to 1 shows all three badges together; any other value
            // hides all three.
            baseHolder.getViewBinding().iconPriceReduction.setVisibility(itemModel.getIs_pinzhi() ==1 ? View.VISIBLE : View.GONE);
            baseHolder.getViewBinding().iconGoodRoom.setVisibility(itemModel.getIs_pinzhi() ==1?  View.VISIBLE : View.GONE);
            baseHolder.getViewBinding().iconPinzhi.setVisibility(itemModel.getIs_pinzhi() ==1 ? View.VISIBLE : View.GONE);

        }
        // Set even when the model is null, so an empty card still reports clicks.
        baseHolder.itemView.setTag(baseHolder);
        baseHolder.itemView.setOnClickListener(onClickListener);
    }
    //生成tag标签
    private void genTag(List<String> tags, FluidLayout vllFilter) {
        // Clears tags left from the previous listing the recycled card showed before adding new
        // ones.
        vllFilter.removeAllViews();
        vllFilter.setGravity(Gravity.CENTER);
        // A null or empty list leaves the layout empty.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                // Each tag is a fresh TextView with 10sp text, a fixed color and a tag background,
                // added with wrap-content size and small margins.
                TextView tv = new TextView(mContext);
                tv.setText(tags.get(i));
                tv.setTextSize(10);
                tv.setTextColor(Color.parseColor("#FF56A0BD"));
                tv.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(
                        FluidLayout.LayoutParams.WRAP_CONTENT,
                        FluidLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, DensityUtil.dip2px(mContext, 3)),
                        DensityUtil.dip2px(mContext, 3));
                vllFilter.addView(tv, params);
            }
        }
    }
    /**
     * Static and stateless: it only turns a view click into the holder's adapter position and item
     * id.
     */
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Relies on onBindingData having tagged the item view with its holder.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long itemId);
    }
}
