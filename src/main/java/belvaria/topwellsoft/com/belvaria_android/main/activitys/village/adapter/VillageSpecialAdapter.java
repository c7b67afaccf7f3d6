/*
 * Shows SpecialModel entries as rows that hold only a rounded cover image, loaded from the item's
 * house cover. Taps go through one shared forwarder that reads the holder from the row's tag and
 * passes the position and id to the optional OnItemClickListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.VillageSpecialAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.SpecialModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class VillageSpecialAdapter<T> extends BaseViewBindAdapter<T, VillageSpecialAdapterBinding> {
    private Context mContext;
    protected ImageManager mImageManager;
    private VillageSpecialAdapter.OnItemClickListener onItemClickListener;
    private VillageSpecialAdapter.OnClickListener onClickListener;

    public VillageSpecialAdapter(Context context) {
        this.mContext = context;
        // The loader is taken from the application instance once, and getManager exposes it to
        // callers.
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener() {
        // The forwarder checks for a listener only when tapped, so taps before
        // setOnItemClickListener, or with none set, are dropped.
        onClickListener = new VillageSpecialAdapter.OnClickListener() {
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

    public void setOnItemClickListener(VillageSpecialAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected VillageSpecialAdapterBinding onBindingView(@NonNull ViewGroup parent) {
        return VillageSpecialAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(@NonNull BaseHolder<VillageSpecialAdapterBinding> holder, T item, int position) {
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items must be SpecialModel instances; the cast throws for any other type.
        SpecialModel recommendBean = (SpecialModel) item;
        // No text is bound, so the cover image is the row's only per-item content.
        mImageManager.loadADUrlRadiusImage(recommendBean.getHouse_cover(), holder.getViewBinding().ivImg);
        // Keeping the holder as the tag lets the shared forwarder map the tapped view back to its
        // row.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder= (RecyclerView.ViewHolder) v.getTag();
            // The position is the one inside the adapter that bound the holder, read at tap time;
            // it is NO_POSITION (-1) during a removal.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
        public abstract void onClick(int pos, long id);
    }
    /**
     * 定义click监听接口
     */
    public interface OnItemClickListener {
        // item被点击了
        void onItemClick(int pos, long id);
    }
}
