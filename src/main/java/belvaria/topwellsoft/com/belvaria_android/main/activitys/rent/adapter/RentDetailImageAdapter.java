/*
 * Lists image URLs through a view-binding RecyclerView adapter and reports taps on them. Every
 * bound row stores its holder as the view's tag and gets the one shared click listener. On a tap,
 * the listener reads the tag back to get the adapter position and item id, then passes them to
 * whichever OnItemClickListener is set at that moment.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.rent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.RentdetailimageAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class RentDetailImageAdapter <T extends Object> extends BaseViewBindAdapter<T, RentdetailimageAdapterBinding> {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    protected ImageManager mImageManager;//图片加载器
    /**
     * Built once in the constructor and shared by every row.
     */
    private RentDetailImageAdapter.OnClickListener onClickListener;
    public RentDetailImageAdapter(Context context) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        initListener();
    }
    private void initListener() {
        // Reads onItemClickListener on each click, so setting it after rows are bound still works.
        // The first argument is the adapter position, despite its name.
        onClickListener = new RentDetailImageAdapter.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected RentdetailimageAdapterBinding onBindingView(ViewGroup parent) {
        return RentdetailimageAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<RentdetailimageAdapterBinding> holder, T res, int position) {
        // Forces wrap-content height so each row sizes to its content rather than to the inflated
        // layout height.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items must be Strings whatever T is declared as; any other type throws
        // ClassCastException here.
        String item = (String) res;
        mImageManager.loadUrlImage(item.toString(), holder.getViewBinding().rentImage);
        // OnClickListener.onClick casts this tag back to a ViewHolder, so it must be set for every
        // row that gets the listener.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }


    /**
     * 图片ITEM点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }


    public static abstract class OnClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION if the holder is no longer bound when
            // the tap arrives.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
