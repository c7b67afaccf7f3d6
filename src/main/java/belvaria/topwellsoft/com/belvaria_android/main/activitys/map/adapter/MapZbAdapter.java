/*
 * Displays map search results from the location search library's SearchResultData as rows of
 * title, address and distance, and turns row taps into position-and-id callbacks. The constructor
 * creates one click handler that every bound row shares. onBindingData stores the row's holder as
 * the view tag and attaches that handler. The nested OnClickListener reads the tag back to find
 * the holder's current position and item id. The item listener is looked up only when a tap
 * arrives, so setOnItemClickListener may be called before or after rows are bound.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lbssearch.object.result.SearchResultObject;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.MapzbAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class MapZbAdapter<T> extends BaseViewBindAdapter<T, MapzbAdapterBinding> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;
    protected ImageManager mImageManager;

    public MapZbAdapter(Context context) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }

    private void initListener() {
        // Taps that arrive while no item listener is set are silently ignored.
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
        return this.mImageManager;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected MapzbAdapterBinding onBindingView(ViewGroup parent) {
        return MapzbAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<MapzbAdapterBinding> holder, T entity, int position) {
        // Recycled rows are reset to wrap their content, so row height follows the bound text.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Every item must be a SearchResultData; any other T fails here with a ClassCastException.
        SearchResultObject.SearchResultData data = (SearchResultObject.SearchResultData) entity;

        holder.getViewBinding().tvTitle.setText(data.title.toString());
        holder.getViewBinding().tvAddress.setText(data.address.toString());
        // The distance is truncated to whole metres, so 152.9 shows as "152M".
        holder.getViewBinding().tvDistance.setText((int)data.distance + "M");

        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The position is read at tap time rather than captured at bind, so it stays correct
            // after inserts or moves. It can be RecyclerView.NO_POSITION (-1) while a removed row
            // is still on screen.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
