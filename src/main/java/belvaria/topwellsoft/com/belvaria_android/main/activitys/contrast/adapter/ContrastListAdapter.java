/*
 * Binds house records into list rows whose check marks reflect one set of picked ids, selectedId.
 * onBindingData fills each row from a HouseModel, marks the check view selected when its id is in
 * the set, and stores the holder and the house id as view tags. A tap goes through the inner
 * OnClickListener, which reads those tags and toggles the id in selectedId. It then passes the
 * position and item id to the caller's OnItemClickListener and notifies that all data changed, as
 * resetSelected and setSelectedId also do after replacing the set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ContrastlistHouseAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/**
 * Each bound item is cast to HouseModel, so the adapter's items must be HouseModel instances or
 * binding throws a ClassCastException.
 */
public class ContrastListAdapter<T> extends BaseViewBindAdapter<T, ContrastlistHouseAdapterBinding> {
    private Context mContext;
    protected ImageManager mImageManager;
    /**
     * Picked house ids; taps add an id only when it is absent, but setSelectedId copies the given
     * list as is, duplicates included.
     */
    protected List<String> selectedId = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    /**
     * The listener has to exist before the first bind, because onBindingData attaches it to each
     * row.
     */
    public ContrastListAdapter(Context mContext) {
        this.mContext = mContext;
        mImageManager = APPApplication.getInstance().imageManager;

        initListener();
    }

    private void initListener() {
        // Shared by all rows; the forward is skipped while no item listener is set, but the
        // selection still toggles.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Clears the picks and notifies the change so that all check marks are redrawn as unselected.
     */
    public void resetSelected() {
        selectedId.clear();

        notifyDataSetChanged();
    }

    public void setSelectedId(ArrayList<String> ids) {
        selectedId.clear();
        selectedId.addAll(ids);
        notifyDataSetChanged();
    }




    @Override
    protected ContrastlistHouseAdapterBinding onBindingView(ViewGroup parent) {
        return ContrastlistHouseAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    protected void onBindingData(BaseHolder<ContrastlistHouseAdapterBinding> holder, T item, int index) {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, giving the row its content's height.
        holder.itemView.getLayoutParams().height = -2;
        final HouseModel model = (HouseModel) item;

        if (model != null) {

            mImageManager.loadUrlImage(model.getBorough_thumb(),holder.getViewBinding().ivPic);
            // A VR house gets the looping animation started on each bind; other houses hide the
            // icon so that recycled rows don't show it.
            if(model.getIs_vr().equals("1")){
                holder.getViewBinding().iconVr.setVisibility(View.VISIBLE);
                holder.getViewBinding().iconVr.setImageResource(R.drawable.animation_list2);
                AnimationDrawable anim = (AnimationDrawable) holder.getViewBinding().iconVr.getDrawable();
                anim.setOneShot(false);
                anim.start();
            }else {
                holder.getViewBinding().iconVr.setVisibility(View.GONE);
            }
            holder.getViewBinding().tvTitle.setText(model.getBorough_name());
            holder.getViewBinding().tvPlace.setText(model.getInfo1());
            // Called even when labels are null or empty: genTag clears the container first and
            // then adds nothing.
            genTag(model.getBusiness_label(), holder.getViewBinding().rvTag);
            // An empty or null average price is replaced by placeholder text with no unit.
            if(model.getBorough_avgprice() != null && !model.getBorough_avgprice().equals("")) {
                holder.getViewBinding().tvPrice.setText( model.getBorough_avgprice());
                holder.getViewBinding().tvPriceunit.setText(model.getPriceunit());
            } else {
                holder.getViewBinding().tvPrice.setText("价格待定");
                holder.getViewBinding().tvPriceunit.setText("");
            }
            if(model.getIs_hot()!=null&&model.getIs_hot().equals("1")){
                holder.getViewBinding().iconHot.setVisibility(View.VISIBLE);
            }else {
                holder.getViewBinding().iconHot.setVisibility(View.GONE);
            }
            // The icon is made visible again first, since a recycled row may have had it hidden.
            // Status "1" to "3" and type "1" to "4" each pick an icon, and any other value hides
            // it.
            holder.getViewBinding().ivState.setVisibility(View.VISIBLE);
            if(model.getSale_status().equals("1")){
                holder.getViewBinding().ivState.setBackgroundResource(R.mipmap.icon_state_onsale);
            }else if(model.getSale_status().equals("2")){
                holder.getViewBinding().ivState.setBackgroundResource(R.mipmap.icon_state_wait);
            }else if(model.getSale_status().equals("3")){
                holder.getViewBinding().ivState.setBackgroundResource(R.mipmap.icon_state_over);
            }else {
                holder.getViewBinding().ivState.setVisibility(View.GONE);
            }
            holder.getViewBinding().ivType.setVisibility(View.VISIBLE);
            if(model.getBorough_type().equals("1")){
                holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_house);
            }else if(model.getBorough_type().equals("2")){
                holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_villa);
            }else if(model.getBorough_type().equals("3")){
                holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_office);
            }else if(model.getBorough_type().equals("4")){
                holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_business);
            }else {
                holder.getViewBinding().ivType.setVisibility(View.GONE);
            }
            // The click handler reads this id to toggle the selection, so it needs no reference to
            // the model.
            holder.getViewBinding().tvTitle.setTag(model.getId());
            // The check mark uses the view's selected state rather than a background resource.
            if (selectedId.contains(model.getId()))
                holder.getViewBinding().ivCheck.setSelected(true);
            else
                holder.getViewBinding().ivCheck.setSelected(false);

        } else {
            holder.getViewBinding().ivCheck.setSelected(false);
        }

        // The holder is kept on the row so the shared listener can recover the binding and
        // position.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Old tag views are removed first because rows are reused; each label then becomes a
     * wrap-content TextView with 10sp text, a fixed color and the tag background.
     */
    private void genTag(List<String> tags, FluidLayout flContent) {
        flContent.removeAllViews();
        flContent.setGravity(Gravity.CENTER);
        if (tags != null && tags.size() > 0) {
            for (int i=0;i<tags.size();i++) {
                TextView textView = new TextView(mContext);

                textView.setText(tags.get(i));
                textView.setTextSize(10);
                textView.setTextColor(Color.parseColor("#FF56A0BD"));
                textView.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                        FluidLayout.LayoutParams.WRAP_CONTENT,
                        FluidLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtil.dip2px(mContext,3), DensityUtil.dip2px(mContext,3), DensityUtil.dip2px(mContext,DensityUtil.dip2px(mContext,3)), DensityUtil.dip2px(mContext,3));


                flContent.addView(textView, layoutParams);



            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    /**
     * An inner class so it can reach selectedId and notifyDataSetChanged; subclasses supply only
     * the position-and-id callback.
     */
    public abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reads back the tags set in onBindingData: the holder from the row, then the house id
            // from the title.
            BaseHolder<ContrastlistHouseAdapterBinding> holder = (BaseHolder<ContrastlistHouseAdapterBinding>) v.getTag();
            String id = (String) holder.getViewBinding().tvTitle.getTag();
            // Example: with selectedId [3], tapping 3 leaves [] and tapping 8 gives [3, 8].
            if(selectedId.contains(id))
                selectedId.remove(id);
            else {

                    selectedId.add(id);


            }


            // The callback runs after the toggle, and the change notification after it redraws
            // each row's check state.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());

            notifyDataSetChanged();
        }

        public abstract void onClick(int position, long id);
    }
}
