/*
 * Binds appointment rows in a RecyclerView list. Each item is cast to HouseModel and fills a
 * view-binding layout with a cover image, title, feature tags, prices, a label badge, the
 * appointment status and contact details. The host registers three callbacks through setters. A
 * row tap goes through the nested OnClickListener, which reads the holder stored as the row's tag
 * and forwards its adapter position and item id. The status button and the call button report the
 * bound position with the appointment type or the phone number, and feature tags are rebuilt as
 * TextViews inside a FluidLayout on every bind.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.adapter;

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
import belvaria.topwellsoft.com.belvaria_android.databinding.MyappointmentAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/**
 * T is only a placeholder, because onBindingData casts every item to HouseModel; the list must
 * hold HouseModel instances or that cast throws ClassCastException.
 */
public class MyAppointmentAdapter<T> extends BaseViewBindAdapter<T, MyappointmentAdapterBinding> {

    private Context mContext;
    /**
     * Taken from the application singleton at construction and handed out through getManager, so
     * callers use the same loader this adapter binds images with.
     */
    protected ImageManager mImageManager;
    private OnItemClickListener onItemClickListener;
    private OnTypeClickListener onTypeClickListener;
    private OnCallClickListener onCallClickListener;
    /**
     * A single instance is created in initListener and reused for every row, instead of a new
     * listener on each bind.
     */
    private OnClickListener onClickListener;

    public MyAppointmentAdapter(Context mContext) {
        this.mContext = mContext;
        this.mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener() {
        // The listener checks onItemClickListener at tap time, so one set after binding still gets
        // taps, and while it is null, taps do nothing.
        onClickListener = new OnClickListener() {

            @Override
            public void onClick(int position, long subItemPosition) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, subItemPosition);
                }
            }
        };
    }


    public ImageManager getManager() {
        return mImageManager;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    public void setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
    }

    @Override
    protected MyappointmentAdapterBinding onBindingView(ViewGroup parent) {
        return MyappointmentAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<MyappointmentAdapterBinding> holder, T t, int position) {
        // Sets the row height to wrap content on every bind, so a recycled view sizes to its
        // current content.
        holder.itemView.getLayoutParams().height =ViewGroup.LayoutParams.WRAP_CONTENT;
        HouseModel houseModel = (HouseModel) t;
        if (houseModel != null) {
            // Only the value "1" shows the VR icon. The animation-list resource is set again on
            // each bind so that getDrawable returns an AnimationDrawable, and setOneShot(false)
            // makes it loop.
            if(houseModel.getIs_vr().equals("1")){
                holder.getViewBinding().iconVr.setVisibility(View.VISIBLE);
                holder.getViewBinding().iconVr.setImageResource(R.drawable.animation_list2);
                AnimationDrawable animationDrawable2 = (AnimationDrawable) holder.getViewBinding().iconVr.getDrawable();
                animationDrawable2.setOneShot(false);
                animationDrawable2.start();
            }else{
                // GONE also removes the icon's space from the layout for rows without VR.
                holder.getViewBinding().iconVr.setVisibility(View.GONE);
            }
            mImageManager.loadADUrlRadiusImage(houseModel.getHouse_cover(),holder.getViewBinding().ivPic);
            holder.getViewBinding().tvTitle.setText(houseModel.getHouse_title());
            holder.getViewBinding().tvPlace.setText(houseModel.getHouse_subtitle());
            // Keeps at most the first two features and appends "..." once when there is a third or
            // more; for example, features [a, b, c, d] become [a, b, "..."], while [a, b] stays
            // [a, b].
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < houseModel.getHouse_feature().size(); i++) {
                if ( i < 2 )
                    arrayList.add( houseModel.getHouse_feature().get( i ) );
                else if ( i == 2 )
                    arrayList.add( "..." );
            }
            genTag(arrayList,holder.getViewBinding().rvTag);
            holder.getViewBinding().tvPrice.setText(houseModel.getHouse_price());
            holder.getViewBinding().tvAvgPrice.setText(houseModel.getAvg_price());
            // Label "0" hides the badge, and "1", "2" and "3" each pick a mipmap background; any
            // other value leaves the badge visible with whatever background the recycled view
            // already had.
            if(houseModel.getHouse_label().equals("0")){
                holder.getViewBinding().ivType.setVisibility(View.GONE);
            }else{
                holder.getViewBinding().ivType.setVisibility(View.VISIBLE);
                if(houseModel.getHouse_label().equals("1")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.ic_jujiao);
                }else if(houseModel.getHouse_label().equals("2")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.ic_youxuan);
                }else if(houseModel.getHouse_label().equals("3")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.ic_renqi);
                }
            }
            // Types "1" and "2" each get their own background, status text, button icon and button
            // text; every other value falls into the last branch, which uses the blue background.
            if(houseModel.getYy_type().equals("1")){
                holder.getViewBinding().tvType.setBackgroundResource(R.drawable.yytype_red_bg);
                holder.getViewBinding().tvType.setText("待看房");
                holder.getViewBinding().btnType.setBackgroundResource(R.mipmap.ic_yy_close);
                holder.getViewBinding().btnType.setText("取消预约");
            }else if(houseModel.getYy_type().equals("2")){
                holder.getViewBinding().tvType.setBackgroundResource(R.drawable.yytype_blue_bg);
                holder.getViewBinding().tvType.setText("待评价");
                holder.getViewBinding().btnType.setBackgroundResource(R.mipmap.ic_start);
                holder.getViewBinding().btnType.setText("评价");
            }else{
                holder.getViewBinding().tvType.setBackgroundResource(R.drawable.yytype_blue_bg);
                holder.getViewBinding().tvType.setText("已评价");
                holder.getViewBinding().btnType.setBackgroundResource(R.mipmap.ic_msg);
                holder.getViewBinding().btnType.setText("聊一聊");
            }

            holder.getViewBinding().tvName.setText(houseModel.getRealname());
            holder.getViewBinding().tvPhone.setText(houseModel.getPhone());
            holder.getViewBinding().tvTime.setText("预约时间："+houseModel.getLook_time());
            // These lambdas capture the position passed to this bind, whereas the row click below
            // reads the holder's position at tap time.
            holder.getViewBinding().btnType.setOnClickListener(view -> {
                onTypeClickListener.onTypeClick(position,houseModel.getYy_type());
            });
            holder.getViewBinding().btnCall.setOnClickListener(view -> {
                onCallClickListener.onCallClick(position,houseModel.getPhone());
            });
        }
        // Storing the holder as the tag lets OnClickListener.onClick(View) recover the position
        // and item id; the tag must be a RecyclerView.ViewHolder or the cast there fails.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    public interface OnItemClickListener{
        void onItemClick(int position, long subItemPosition);
    }

    public interface OnTypeClickListener{
        void onTypeClick(int position,String type);
    }

    public interface OnCallClickListener{
        void onCallClick(int position,String phone);
    }

    /**
     * Turns the platform View.OnClickListener into a position-based callback, so subclasses
     * implement only the two-argument onClick.
     */
    public static abstract class OnClickListener implements View.OnClickListener {


        public abstract void onClick(int position, long subItemPosition);

        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            // getBindingAdapterPosition gives the position at tap time, which is
            // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
    }
    private void genTag(List<String> items, FluidLayout llTag) {
        // Clearing first keeps a recycled row from stacking new tags on top of the ones from its
        // previous item.
        llTag.removeAllViews();
        llTag.setGravity(Gravity.CENTER);
        // A null or empty list leaves the tag layout empty.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                TextView tag = new TextView(mContext);
                tag.setText(items.get(i));
                tag.setTextSize(10);
                tag.setTextColor(Color.parseColor("#FF56A0BD"));
                tag.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams
                        (FluidLayout.LayoutParams.WRAP_CONTENT,
                                FluidLayout.LayoutParams.WRAP_CONTENT);
                // Each tag gets a 3 dp margin on all four sides, converted to pixels through
                // DensityUtil.dip2px.
                params.setMargins(DensityUtil.dip2px( mContext, 3 ), DensityUtil.dip2px( mContext, 3 ),
                        DensityUtil.dip2px( mContext, 3 ), DensityUtil.dip2px( mContext, 3 ));
                llTag.addView(tag, params);
            }
        }
    }
}
