/*
 * Shows HouseModel entries as rows with a rounded thumbnail, a name, an average price and two info
 * lines, using the VillageAdapterBinding layout. Each row shares one click forwarder, made in the
 * constructor, that reads the holder from the row's tag and passes the position and id to the
 * OnHouseItemClickListener if one is set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.VillageAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;
import belvaria.topwellsoft.com.belvaria_android.util.listener.OnHouseItemClickListener;

public class VillagePeripheryAdapter<T> extends BaseViewBindAdapter<T, VillageAdapterBinding> {
    private Context mContext;
    protected ImageManager mImageManager;
    private OnHouseItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    public VillagePeripheryAdapter(Context context) {
        this.mContext = context;
        // The image loader is read from the application instance, so every adapter that does this
        // uses the same loader.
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

    public void setOnItemClickListener(OnHouseItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected VillageAdapterBinding onBindingView(@NonNull ViewGroup parent) {
        return VillageAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(@NonNull BaseHolder<VillageAdapterBinding> holder, T item, int position) {
        // Resets the reused row's height so it fits the text bound below.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Each item must be a HouseModel; the cast is unchecked and any other type throws here.
        HouseModel recommendBean = (HouseModel) item;
        mImageManager.loadADUrlRadiusImage(recommendBean.getBorough_thumb(), holder.getViewBinding().ivPic);
        holder.getViewBinding().tvTitle.setText(recommendBean.getBorough_name());
        holder.getViewBinding().tvPrice.setText(recommendBean.getBorough_avg());
        holder.getViewBinding().tvArea.setText(recommendBean.getBase_info());
        holder.getViewBinding().tvNum.setText(recommendBean.getBase_info2());
        // The holder is kept as the tag so the shared forwarder can look up this row's position at
        // tap time.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder= (RecyclerView.ViewHolder) v.getTag();
            // getBindingAdapterPosition gives the position within the adapter that bound this
            // holder, which differs from the overall position when the list is nested in a
            // ConcatAdapter; it can be NO_POSITION during a removal.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
        public abstract void onClick(int pos, long id);
    }
}
