/*
 * Binds nearby-place search results into rows with a category icon, the place name and a
 * whole-metre distance. The icon is chosen from the type string given to the constructor and, for
 * type "1", also from each result's own type field. Row taps go through one shared handler
 * attached at bind time, with the holder stored as the view tag. On each tap, the current position
 * and item id are passed to whichever item listener is set at that moment.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lbssearch.object.result.SearchResultObject;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.MapzbInfoAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class MapZbInfoAdapter<T> extends BaseViewBindAdapter<T, MapzbInfoAdapterBinding> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;
    protected ImageManager mImageManager;
    /**
     * Compared with equals on every bind, so a null type passed to the constructor throws a
     * NullPointerException on the first bound row.
     */
    private String types = "";

    public MapZbInfoAdapter(Context context, String type) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        this.types = type;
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
        return this.mImageManager;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected MapzbInfoAdapterBinding onBindingView(ViewGroup parent) {
        return MapzbInfoAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<MapzbInfoAdapterBinding> holder, T entity, int position) {
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        SearchResultObject.SearchResultData data = (SearchResultObject.SearchResultData) entity;

        // With types "1", a result whose type is "2" gets icon_metro and any other result gets
        // icon_bug. Types "2" gives icon_school and "3" gives icon_hospital for every row. Any
        // other types value sets no background, so ivImg keeps whatever the view already had.
        if (types.equals("1")) {
            // A result with a null type throws here, but only under types "1".
            if (data.type.equals("2")) {
                holder.getViewBinding().ivImg.setBackgroundResource(R.mipmap.icon_metro);
                holder.getViewBinding().idName.setText(data.title.toString());
                // The (int) cast truncates toward zero, so a distance of 87.6 is shown as "87M".
                holder.getViewBinding().tvDistance.setText((int)data.distance + "M");
            } else {
                holder.getViewBinding().ivImg.setBackgroundResource(R.mipmap.icon_bug);
                holder.getViewBinding().idName.setText(data.title.toString());
                holder.getViewBinding().tvDistance.setText((int)data.distance + "M");
            }
        } else if (types.equals("2")) {

            holder.getViewBinding().ivImg.setBackgroundResource(R.mipmap.icon_school);
            holder.getViewBinding().idName.setText(data.title.toString());
            holder.getViewBinding().tvDistance.setText((int)data.distance + "M");
        } else if (types.equals("3")) {
            holder.getViewBinding().ivImg.setBackgroundResource(R.mipmap.icon_hospital);
            holder.getViewBinding().idName.setText(data.title.toString());
            holder.getViewBinding().tvDistance.setText((int)data.distance + "M");
        } else {

            holder.getViewBinding().idName.setText(data.title.toString());
            holder.getViewBinding().tvDistance.setText((int)data.distance + "M");
        }


        // The tag has to hold the holder, because OnClickListener casts it back to a ViewHolder on
        // each tap.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getBindingAdapterPosition reflects the row's current place in the adapter, which may
            // be NO_POSITION (-1) if the item was removed after binding.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
