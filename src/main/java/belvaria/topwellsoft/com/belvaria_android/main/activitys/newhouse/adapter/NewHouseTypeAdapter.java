/*
 * Binds floor-plan rows in a RecyclerView from HouseHuXingModel items. Each row shows an image
 * loaded by URL through the application-wide ImageManager, a title, base info, a sale-status badge
 * and a main-plan marker. onBindingView inflates the row binding and onBindingData fills it. Each
 * row's click goes through one shared OnClickListener, which reads the holder from the row tag and
 * forwards the live position and id to the optional OnItemClickListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewHousetypeAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseHuXingModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class NewHouseTypeAdapter<T> extends BaseViewBindAdapter<T, NewHousetypeAdapterBinding> {

    protected ImageManager mImageManager;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    public NewHouseTypeAdapter(Context context) {
        this.mContext = context;
        // The image manager comes from the application singleton, so the application instance must
        // exist before this adapter is built. getManager hands the same instance to callers.
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener(){
        onClickListener = new OnClickListener(){
            @Override
            public void onClick(int position, long id) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    public ImageManager getManager() {
        return mImageManager;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, long id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected NewHousetypeAdapterBinding onBindingView(ViewGroup parent) {
        return NewHousetypeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    protected void onBindingData(BaseHolder<NewHousetypeAdapterBinding> holder, T items, int position) {

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // WRAP_CONTENT makes the row size itself to its content rather than to the height set at
        // inflation.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        HouseHuXingModel model = (HouseHuXingModel) items;
        if(model != null){
            mImageManager.loadUrlImage(model.getPic_url(),holder.getViewBinding().imageView);
            holder.getViewBinding().tvTitle.setText(model.getHuxing_title());
            holder.getViewBinding().tvMessage.setText(model.getBaseinfo());
            // A null or empty status hides the badge. "1", "2" and "3" choose the on-sale, waiting
            // and over icons. Any other non-empty value leaves the badge visible with whatever
            // background it already had, which on a recycled row is the previous item's.
            if(model.getSale_status() != null && !model.getSale_status().equals("")){
                holder.getViewBinding().ivStatus.setVisibility(View.VISIBLE);
                if(model.getSale_status().equals("1")){
                    holder.getViewBinding().ivStatus.setBackgroundResource(R.mipmap.icon_state_onsale);

                }else if(model.getSale_status().equals("2")){
                    holder.getViewBinding().ivStatus.setBackgroundResource(R.mipmap.icon_state_wait);

                }else if(model.getSale_status().equals("3")){
                    holder.getViewBinding().ivStatus.setBackgroundResource(R.mipmap.icon_state_over);

                }
            }else{
                holder.getViewBinding().ivStatus.setVisibility(View.GONE);
            }
            // Only the exact value "1" shows the main marker. Null or any other value hides it, so
            // a recycled row's marker is always reset.
            if(model.getIs_main() != null && model.getIs_main().equals("1")){
                holder.getViewBinding().ivMain.setVisibility(View.VISIBLE);
            }else{
                holder.getViewBinding().ivMain.setVisibility(View.GONE);
            }
        }

        // The tag carries the holder so the static listener can look up the binding position at
        // click time. A tap on a row that is no longer bound reports RecyclerView.NO_POSITION.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }


    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
