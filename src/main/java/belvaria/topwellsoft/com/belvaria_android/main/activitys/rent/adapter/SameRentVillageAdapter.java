/*
 * Shows rental listings (HouseModel items) in a view-binding RecyclerView adapter. Each row gets a
 * cover image, title, subtitle, price, a short strip of feature chips and a badge chosen by the
 * label code. Row clicks go through one shared View.OnClickListener. It recovers the holder from
 * the view tag and passes the adapter position and item id to an OnHouseItemClickListener, if one
 * is set. The application's image loader is fetched once in the constructor, and the context
 * passed in is used to build chip views.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter;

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
import belvaria.topwellsoft.com.belvaria_android.databinding.RentAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.DensityUtil;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public class SameRentVillageAdapter <T extends Object> extends BaseViewBindAdapter<T, RentAdapterBinding> {
    /**
     * May stay null; clicks are then dropped.
     */
    private OnHouseItemClickListener onItemClickListener;
    private Context mContext;
    protected ImageManager mImageManager;//图片加载器
    /**
     * Created once in initView and attached to every bound row.
     */
    private OnClickListener onClickListener;
    public SameRentVillageAdapter(Context context) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }
    private void initListener() {
        // The first argument is the adapter position; it is forwarded only when a listener is set.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int viewType, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(viewType, id);
                }
            }
        };
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    public void setOnItemClickListener(OnHouseItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected RentAdapterBinding onBindingView(ViewGroup parent) {
        return RentAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<RentAdapterBinding> holder, T res, int position) {
        // Resets the height to wrap-content on each bind, so a recycled row never keeps a fixed
        // height from its layout.
        holder.itemView.getLayoutParams().height=ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items must be HouseModel instances; any other T throws ClassCastException. A null item
        // leaves the row's views as the recycled holder had them, but still wires the click
        // listener.
        HouseModel item = (HouseModel) res;
        if(item!=null){
            mImageManager.loadADUrlRadiusImage(item.getHouse_cover(), holder.getViewBinding().ivPic);
            holder.getViewBinding().tvTitle.setText(item.getHouse_title());
            holder.getViewBinding().tvPlace.setText(item.getHouse_subtitle());
            // Shows at most two features plus a "..." chip when there are three or more. For
            // example, [A,B,C] gives [A,B,...] and [A] gives [A]. The feature list must not be
            // null.
            ArrayList<String> items=new ArrayList<>();
            for (int i=0;i<item.getHouse_feature().size();i++){
                if(i<2){
                    items.add(item.getHouse_feature().get(i));
                }else if (i==2){
                    items.add("...");
                }
            }
            genTag(items,holder.getViewBinding().rvTag);
            holder.getViewBinding().tvPrice.setText(item.getHouse_price());
            // "0" hides the badge; "1", "2" and "3" choose one of three mipmap backgrounds. Other
            // codes show the badge with its previous background left in place. A null label throws
            // here.
            if (item.getHouse_label().equals("0")){
                holder.getViewBinding().ivType.setVisibility(View.GONE);
            }else {
                holder.getViewBinding().ivType.setVisibility(View.VISIBLE);
                if (item.getHouse_label().equals("1")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.ic_jujiao);
                }else if(item.getHouse_label().equals("2")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.ic_youxuan);
                }else if(item.getHouse_label().equals("3")){
                    holder.getViewBinding().ivType.setBackgroundResource(R.mipmap.ic_renqi);
                }
            }
        }
        // The holder is stored as the tag because OnClickListener.onClick casts v.getTag() to a
        // ViewHolder; the tag must be in place before a tap can arrive.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Clears old chips first, since the layout comes from a recycled row. Each entry then becomes
     * a 10sp TextView with a fixed text colour, a background drawable and 3dp margins on every
     * side, turned into pixels by DensityUtil. A null or empty list leaves the layout cleared.
     */
    private void genTag(List<String> text, FluidLayout layout){
        layout.removeAllViews();
        layout.setGravity(Gravity.CENTER);
        if(text!=null&&text.size()>0){
            for (int i=0;i<text.size();i++){
                TextView twoTitleView = new TextView(mContext);
                twoTitleView.setText(text.get(i));
                twoTitleView.setTextSize(10);
                twoTitleView.setTextColor(Color.parseColor("#FF56A0BD"));
                twoTitleView.setBackgroundResource(R.drawable.text_bg_secondhousetag);
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 3));
                layout.addView(twoTitleView, layoutParams);
            }
        }
    }

    public static abstract class OnClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION if the row was unbound between the tap
            // and this call.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
