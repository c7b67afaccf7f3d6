/*
 * Shows ranked HouseModel entries with a rounded image, a name and a crown-and-medal pair chosen
 * from the row's position. Position 0 gets the gold images, 1 gets the silver ones and every later
 * position gets the copper ones. Taps reach the optional OnItemClickListener through one shared
 * forwarder that reads the holder from the row's tag.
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
import belvaria.topwellsoft.com.belvaria_android.databinding.VillagePopularityAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class VillagePopularityAdapter<T> extends BaseViewBindAdapter<T, VillagePopularityAdapterBinding> {
    private Context mContext;
    protected ImageManager mImageManager;
    private VillagePopularityAdapter.OnItemClickListener onItemClickListener;
    private VillagePopularityAdapter.OnClickListener onClickListener;

    public VillagePopularityAdapter(Context context) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    /**
     * The forwarder reads onItemClickListener when a tap arrives, so a listener set after
     * construction still gets taps, and with none set the taps are ignored.
     */
    private void initListener() {
        onClickListener = new VillagePopularityAdapter.OnClickListener() {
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

    public void setOnItemClickListener(VillagePopularityAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected VillagePopularityAdapterBinding onBindingView(@NonNull ViewGroup parent) {
        return VillagePopularityAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(@NonNull BaseHolder<VillagePopularityAdapterBinding> holder, T item, int position) {
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items must be HouseModel instances; the cast throws for any other type.
        HouseModel popularityModel = (HouseModel) item;
        mImageManager.loadADUrlRadiusImage(popularityModel.getBorough_thumb(), holder.getViewBinding().ivImg);
        holder.getViewBinding().tvBoroughName.setText(popularityModel.getBorough_name());
        // The rank art follows the bind position, not a field of the item: with five items, rows 0
        // and 1 get gold and silver, and rows 2, 3 and 4 all get copper. Every branch sets both
        // images, so a recycled row never keeps the art of its old position.
        if(position==0) {
            holder.getViewBinding().ivAncrown.setBackgroundResource(R.mipmap.ic_popularity_ancrown);
            holder.getViewBinding().ivGold.setBackgroundResource(R.mipmap.ic_popularity_gold);
        }else if(position==1) {
            holder.getViewBinding().ivAncrown.setBackgroundResource(R.mipmap.ic_popularity_silvercrown);
            holder.getViewBinding().ivGold.setBackgroundResource(R.mipmap.ic_popularity_silver);
        }else {
            holder.getViewBinding().ivAncrown.setBackgroundResource(R.mipmap.ic_popularity_coppercrown);
            holder.getViewBinding().ivGold.setBackgroundResource(R.mipmap.ic_popularity_copper);
        }
        // Storing the holder as the tag lets the shared forwarder map a tapped view back to its
        // row.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The position is read at tap time through getAdapterPosition and can be NO_POSITION
            // if the row is being removed.
            RecyclerView.ViewHolder holder= (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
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
