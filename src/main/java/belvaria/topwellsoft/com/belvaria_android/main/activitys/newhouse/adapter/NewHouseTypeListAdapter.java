/*
 * Binds a richer floor-plan row from HouseHuXingModel items: image, title, subtitle, price with
 * two surrounding labels, a hot marker, an animated VR icon and a wrapping row of feature tags.
 * onBindingData fills the inflated binding and calls genTag to rebuild the tags on every bind.
 * Clicks take the same path as the other list adapters. The row's tag holds its holder, and one
 * shared OnClickListener reads the live adapter position from it. It then forwards the position
 * and id to the OnItemClickListener if one is set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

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

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewHousetypelistAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseHuXingModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public class NewHouseTypeListAdapter<T> extends BaseViewBindAdapter<T, NewHousetypelistAdapterBinding> {

    protected ImageManager mImageManager;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    public NewHouseTypeListAdapter(Context context) {
        this.mContext = context;
        // Image loading uses the application's shared ImageManager. mContext is kept because
        // genTag creates TextViews and converts dp values with it.
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected NewHousetypelistAdapterBinding onBindingView(ViewGroup parent) {
        return NewHousetypelistAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<NewHousetypelistAdapterBinding> holder, T items, int position) {

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        HouseHuXingModel model = (HouseHuXingModel) items;
        if (model != null) {
            mImageManager.loadUrlImage(model.getPic_url(), holder.getViewBinding().ivPic);
            holder.getViewBinding().tvTitle.setText(model.getHuxing_title());
            holder.getViewBinding().tvSubTitle.setText(model.getBaseinfo());

            // When the price equals the placeholder no-price text, the two labels beside the price
            // are hidden so only that text shows. Any other price shows both labels. In both
            // branches the price text itself is set.
            if (model.getPrice().equals("暂无价格")) {
                holder.getViewBinding().tvOne.setVisibility(View.GONE);
                holder.getViewBinding().tvTwo.setVisibility(View.GONE);
                holder.getViewBinding().tvPrice.setText(model.getPrice());
            } else {
                holder.getViewBinding().tvOne.setVisibility(View.VISIBLE);
                holder.getViewBinding().tvTwo.setVisibility(View.VISIBLE);
                holder.getViewBinding().tvPrice.setText(model.getPrice());
            }

            // is_main and is_vr are compared by calling equals on the model's values, so these
            // values must be non-null. Only "1" shows the marker or icon, and any other value
            // hides it.
            if (model.getIs_main().equals("1")) {
                holder.getViewBinding().ivHot.setVisibility(View.VISIBLE);
            } else {
                holder.getViewBinding().ivHot.setVisibility(View.GONE);
            }

            // For VR plans the animation-list drawable is set and started, and setOneShot(false)
            // makes its frames loop. Rows that are not VR just hide the icon.
            if(model.getIs_vr().equals("1")){
                holder.getViewBinding().iconVr.setVisibility(View.VISIBLE);
                holder.getViewBinding().iconVr.setImageResource(R.drawable.animation_list2);
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.getViewBinding().iconVr.getDrawable();
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            }else{
                holder.getViewBinding().iconVr.setVisibility(View.GONE);
            }

            // Tags are rebuilt on each bind, so chips left from the previous item on a recycled
            // row are cleared before the new ones are added.
            genTag(model.getFeature(), holder.getViewBinding().rvTag);
        }

        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The holder comes from the row tag set in onBindingData. The position is read when
            // the click happens, not captured at bind time.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    /**
     * Rebuilds the tag row from scratch. All child views are removed first, then one TextView is
     * added per feature string, with 10 sp text, a fixed colour and the tag background. A null or
     * empty list leaves the layout empty. For example, features ["A", "B"] give two chips, each
     * with 3 dp horizontal and 0 dp vertical margins.
     */
    private void genTag(ArrayList<String> list, FluidLayout vg_tag){
        vg_tag.removeAllViews();
        vg_tag.setGravity(Gravity.CENTER);
        if(list != null && list.size() > 0){
            for(int i = 0; i < list.size(); i++){
                TextView textView = new TextView(mContext);
                textView.setText(list.get(i));
                textView.setTextSize(10);
                textView.setTextColor(Color.parseColor("#FF56A0BD"));
                textView.setBackgroundResource(R.drawable.text_bg_secondhousetag);

                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                        FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);

                // Margins are given in dp and converted to pixels by DensityUtil, so spacing stays
                // the same across screen densities. With 3 dp on each side, neighbouring tags sit
                // 6 dp apart.
                layoutParams.setMargins(DensityUtil.dip2px(mContext,3),
                        DensityUtil.dip2px(mContext,0),
                        DensityUtil.dip2px(mContext,3),
                        DensityUtil.dip2px(mContext,0));
                vg_tag.addView(textView,layoutParams);
            }
        }
    }

}
