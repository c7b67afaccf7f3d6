/*
 * Binds HouseModel items into recommend_house_adapter rows, showing the thumbnail, VR animation,
 * name, place, up to two business tags, price, hot badge, and sale-status and type icons. Each
 * bound row is tagged with its own holder and shares one OnClickListener. That listener reads the
 * tag to get the row's adapter position and item id, then forwards them to the
 * OnHouseItemClickListener if one is set. genTag turns the tag strings into small TextViews inside
 * a FluidLayout.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.RecommendHouseAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public class RecommendHouseAdapter<T> extends BaseViewBindAdapter<T, RecommendHouseAdapterBinding> {

    private Context mContext;
    /**
     * Taken from the application singleton and used to load each thumbnail with rounded corners.
     */
    protected ImageManager mImageManager;

    public RecommendHouseAdapter(Context context) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        // Runs in the constructor so the shared click listener exists before any row is bound.
        initListener();
    }

    private OnHouseItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    private void initListener() {
        // One instance serves every row. It checks onItemClickListener at click time, so a
        // listener set after binding still gets clicks.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if (RecommendHouseAdapter.this.onItemClickListener != null) {
                    RecommendHouseAdapter.this.onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }

    /**
     * 条目点击回调
     */
    public  static abstract class OnClickListener implements View.OnClickListener {
        public abstract void onClick(int position, long id);

        @Override
        public void onClick(View v) {
            // Relies on the item view's tag being its ViewHolder, which onBindingData sets on
            // every bind.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }
    }




    public ImageManager getManager() {
        return mImageManager;
    }

    public void setOnItemClickListener(OnHouseItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected RecommendHouseAdapterBinding onBindingView(ViewGroup viewType) {
        return RecommendHouseAdapterBinding.inflate(LayoutInflater.from(viewType.getContext()),viewType,false);
    }

    @Override
    protected void onBindingData(BaseHolder<RecommendHouseAdapterBinding> holder, T item, int position) {
        // Height is reset to wrap content on each bind.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Items are assumed to be HouseModel, whatever T is. A null item skips all field binding.
        HouseModel houseModel= (HouseModel) item;
        if (houseModel!=null){
            mImageManager.loadADUrlRadiusImage(houseModel.getBorough_thumb(),holder.getViewBinding().ivPic);
            // Only the value "1" shows the VR icon, with its frame animation looping. Any other
            // value or null hides it.
            if(houseModel.getIs_vr()!=null && houseModel.getIs_vr().equals("1")){
                holder.getViewBinding().iconVr.setVisibility(View.VISIBLE);
                holder.getViewBinding().iconVr.setImageResource(R.drawable.animation_list2);
                AnimationDrawable animationDrawable2 = (AnimationDrawable) holder.getViewBinding().iconVr.getDrawable();
                animationDrawable2.setOneShot(false);
                animationDrawable2.start();
            }else{
                holder.getViewBinding().iconVr.setVisibility(View.GONE);
            }
            holder.getViewBinding().tvTitle.setText(houseModel.getBorough_name());
            holder.getViewBinding().tvPlace.setText(houseModel.getInfo1());
            // Tags are shortened to two plus an ellipsis. For example, four labels a, b, c and d
            // become a, b, "...". Three labels become a, b, "..." too. Two labels stay a, b.
            if(houseModel.getBusiness_label()!=null && houseModel.getBusiness_label().size()>0){
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < houseModel.getBusiness_label().size(); i++) {
                    if (i < 2) {
                        arrayList.add((String) houseModel.getBusiness_label().get(i));
                    } else if (i == 2) {
                        arrayList.add("...");
                    }
                }
                genTag(arrayList,holder.getViewBinding().rvTag);
            }else{
                // A recycled row must not keep chips from its earlier item, so an empty label list
                // clears them.
                holder.getViewBinding().rvTag.removeAllViews();
            }
            // Price and unit are set only when the average price is non-empty; otherwise they are cleared.
            if(houseModel.getBorough_avgprice()!=null && !houseModel.getBorough_avgprice().equals("")){
                holder.getViewBinding().tvPrice.setText(houseModel.getBorough_avgprice());
                holder.getViewBinding().tvPriceunit.setText(houseModel.getPriceunit());
            }else{
                holder.getViewBinding().tvPrice.setText("");
                holder.getViewBinding().tvPriceunit.setText("");
            }
            // Only "1" shows the hot badge. Any other value or null hides it.
            if(houseModel.getIs_hot()!=null && houseModel.getIs_hot().equals("1")){
                holder.getViewBinding().iconHot.setVisibility(View.VISIBLE);
            }else{
                holder.getViewBinding().iconHot.setVisibility(View.GONE);
            }
            if (houseModel.getSale_status()!=null){
                // Sale status "1", "2" and "3" pick the on-sale, waiting and finished icons. Any
                // other non-null value hides the icon.
                if (houseModel.getSale_status().equals("1")){
                    holder.getViewBinding().ivState.setBackgroundResource(R.mipmap.icon_state_onsale);
                }else if(houseModel.getSale_status().equals("2")){
                    holder.getViewBinding().ivState.setBackgroundResource(R.mipmap.icon_state_wait);
                }else if (houseModel.getSale_status().equals("3")){
                    holder.getViewBinding().ivState.setBackgroundResource(R.mipmap.icon_state_over);
                }else {
                    holder.getViewBinding().ivState.setVisibility(View.GONE);
                }
            }

            if (houseModel.getBorough_type()!=null){
                // Type "1" to "4" pick the house, villa, office and business icons. Any other
                // non-null value hides the icon.
                if (houseModel.getBorough_type().equals("1")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_house);
                }else if(houseModel.getBorough_type().equals("2")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_villa);
                }else if (houseModel.getBorough_type().equals("3")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_office);
                }else if (houseModel.getBorough_type().equals("4")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.icon_type_business);
                }else {
                    holder.getViewBinding().ivType.setVisibility(View.GONE);
                }
            }
        }
        // Set outside the null check, so every bound row, even one with a null item, forwards
        // clicks.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);

    }

    /**
     * Clears the layout first, so calling genTag again replaces the chips rather than adding to
     * them. Each string becomes a 10 sp grey chip sized wrap_content (-2), with margins of 3, 3,
     * 10 and 3 px.
     */
    private void genTag(List<String> list, FluidLayout fluidLayout) {
        fluidLayout.removeAllViews();
        fluidLayout.setGravity(Gravity.CENTER);
        if (list != null && list.size() > 0) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                TextView txt = new TextView(mContext);
                txt.setText(list.get(i2));
                txt.setTextSize(10);
                txt.setTextColor(Color.parseColor("#FF9EA1AC"));
                txt.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(-2, -2);
                params.setMargins(3, 3, 10, 3);
                fluidLayout.addView(txt, params);
            }
        }
    }
}
