/*
 * Shows HouseModel entries as rows with a rounded thumbnail, a name, an average price and two info
 * lines, topped by a rank badge on the first three positions. It uses the same
 * VillageAdapterBinding layout as VillagePeripheryAdapter. The badge choice depends only on the
 * bind position. Taps go through one shared forwarder that reads the holder from the row's tag and
 * passes the position and id to the optional item listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.VillageAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class VillagePopularityListAdapter<T> extends BaseViewBindAdapter<T, VillageAdapterBinding> {
    private Context mContext;
    protected ImageManager mImageManager;
    private VillagePopularityListAdapter.OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    public VillagePopularityListAdapter(Context context) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener() {
        // Built once in the constructor; it looks up onItemClickListener at tap time, so a
        // listener set later still takes effect.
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

    public void setOnItemClickListener(VillagePopularityListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected VillageAdapterBinding onBindingView(@NonNull ViewGroup parent) {
        return VillageAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(@NonNull BaseHolder<VillageAdapterBinding> holder, T item, int position) {
        // Resets the reused row to wrap its content before the new text is bound.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items must be HouseModel instances; any other type makes this cast throw.
        HouseModel recommendBean = (HouseModel) item;
        // Only positions 0, 1 and 2 show a badge; a reused row further down has its badge cleared.
        if(position==0) {
            // Example: in a list of four items, rows 0 to 2 show the one, two and three badges,
            // and row 3 has no background.
            holder.getViewBinding().ivTop.setBackgroundResource(R.mipmap.ic_top_one);
        }else if(position==1) {
            holder.getViewBinding().ivTop.setBackgroundResource(R.mipmap.ic_top_two);
        }else if(position==2) {
            holder.getViewBinding().ivTop.setBackgroundResource(R.mipmap.ic_top_three);
        }else {
            holder.getViewBinding().ivTop.setBackground(null);
        }
        mImageManager.loadADUrlRadiusImage(recommendBean.getBorough_thumb(), holder.getViewBinding().ivPic);
        holder.getViewBinding().tvTitle.setText(recommendBean.getBorough_name());
        holder.getViewBinding().tvPrice.setText(recommendBean.getBorough_avg());
        holder.getViewBinding().tvArea.setText(recommendBean.getBase_info());
        holder.getViewBinding().tvNum.setText(recommendBean.getBase_info2());
        // Tagging the holder lets the shared forwarder find the tapped row's position.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder= (RecyclerView.ViewHolder) v.getTag();
            // Uses the position within the adapter that bound the holder, read at tap time; while
            // the row is being removed it is NO_POSITION, and the listener then gets -1.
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
