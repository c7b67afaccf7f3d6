/*
 * Binds SchoolModel items into school_view_adapter rows, showing the cover image, name, base info,
 * and counts of nearby estates and new projects. Each row is tagged with its holder and shares one
 * OnClickListener, which resolves the tapped row's binding-adapter position and item id. It passes
 * them to this class's own OnItemClickListener when one is set.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.SchoolViewAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolModel;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class SchoolViewAdapter<T> extends BaseViewBindAdapter<T, SchoolViewAdapterBinding> {

    private Context mContext;
    protected ImageManager mImageManager;

    public SchoolViewAdapter(Context context) {
        this.mContext = context;
        mImageManager = APPApplication.getInstance().imageManager;
        // Creates the shared click listener before any row can be bound.
        initListener();
    }

    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    private void initListener() {
        // Reads onItemClickListener when clicked, so the listener may be set or replaced after
        // rows are bound.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if (SchoolViewAdapter.this.onItemClickListener != null) {
                    SchoolViewAdapter.this.onItemClickListener.onItemClick(position, itemId);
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
            // The tag must be the ViewHolder, which onBindingData sets on every bound row.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
    }




    public ImageManager getManager() {
        return mImageManager;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected SchoolViewAdapterBinding onBindingView(ViewGroup viewType) {
        return SchoolViewAdapterBinding.inflate(LayoutInflater.from(viewType.getContext()),viewType,false);
    }

    @Override
    protected void onBindingData(BaseHolder<SchoolViewAdapterBinding> holder, T item, int position) {
        // Height is reset to wrap content on each bind.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Items are cast to SchoolModel with no null check, unlike the house adapters.
        SchoolModel schoolModel = (SchoolModel) item;
        mImageManager.loadADUrlRadiusImage(schoolModel.getSchool_cover(),holder.getViewBinding().ivPic);
        holder.getViewBinding().tvTitle.setText(schoolModel.getSchool_name());
        holder.getViewBinding().tvArea.setText(schoolModel.getBase_info());
        // The count goes inside the parentheses of the fixed label. For example, a boro_count of
        // 12 gives "周边小区(12)".
        holder.getViewBinding().tvBorocount.setText("周边小区("+schoolModel.getBoro_count()+")");
        holder.getViewBinding().tvNewhousenum.setText("周边楼盘("+schoolModel.getNewhouse_num()+")");
        // Tags the row with its holder so the shared listener can find the position.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);

    }
    /**
     * 条目点击回调接口
     */
    public interface OnItemClickListener {

        /**
         * Receives the tapped row's position and its item id.
         */
        void onItemClick(int position, long id);
    }
}
