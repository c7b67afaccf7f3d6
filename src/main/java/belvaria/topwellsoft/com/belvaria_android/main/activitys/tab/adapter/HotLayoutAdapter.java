/*
 * List adapter for hot-listing items that binds a thumbnail, name and address to each row and
 * shows a VR badge and a hot badge as the item's flags require. Every row view gets one click
 * listener, built in the constructor, which hands clicks to the item listener once one is set.
 * Item views are reused, so each flag sets the badge's visibility in both of its branches.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.HotItemBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HotModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.adapter.OnClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;

public class HotLayoutAdapter<T> extends BaseViewBindAdapter<T, HotItemBinding> {
    private Context mContext;
    private BasePresenter presenter;
    private OnClickListener onClickListener;
    protected ImageManager mImageManager;


    public HotLayoutAdapter(Context context, BasePresenter presenter) {
        mContext = context;
        this.presenter = presenter;
        this.mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private OnClickListener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int v, long position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        };
    }

    @Override
    protected HotItemBinding onBindingView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return HotItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<HotItemBinding> holder, T item, int position) {


        // Items are cast to HotModel, so binding any other type throws ClassCastException.
        mImageManager.loadUrlRadiusImage(((HotModel) item).getBorough_thumb(), holder.getViewBinding().ivPic);
        // Only the exact string "1" shows the VR badge, and a null flag falls to the else branch
        // without error.
        if ("1".equals(((HotModel) item).getIs_vr())) {
            holder.getViewBinding().iconVr.setVisibility(View.VISIBLE);
            // A fresh animation drawable is set on each bind and is then set to loop and started;
            // the cast holds only because animation_list2 is an animation list.
            holder.getViewBinding().iconVr.setImageResource(R.drawable.animation_list2);
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.getViewBinding().iconVr.getDrawable();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        } else {
            // Hiding the badge here keeps a reused view from showing the badge of the item it held
            // before.
            holder.getViewBinding().iconVr.setVisibility(View.GONE);
        }
        holder.getViewBinding().tvAddress.setText(((HotModel) item).getInfo_address());
        holder.getViewBinding().tvName.setText(((HotModel) item).getBorough_name());
        // The null check comes first because equals is called on the flag itself; any value other
        // than "1" hides the hot badge.
        if (((HotModel) item).getIs_hot() != null && ((HotModel) item).getIs_hot().equals("1")) {
            holder.getViewBinding().ivHot.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().ivHot.setVisibility(View.GONE);
        }


        // The holder goes into the tag before the shared listener is attached, so code that has
        // only the clicked view can reach the holder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
}
