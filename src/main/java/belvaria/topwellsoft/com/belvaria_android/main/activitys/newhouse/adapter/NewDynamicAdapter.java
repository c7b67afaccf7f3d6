/*
 * Binds rows of the project news list. Each item is cast to HouseDongTaiModel, its type code picks
 * one of four badge backgrounds, and the title and creation time fill the text views. Row taps
 * reach the host through a shared OnClickListener. It reads the ViewHolder stored in the row tag
 * and forwards the live adapter position and item id to OnItemClickListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewDynamicAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseDongTaiModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

/**
 * Desc: 楼盘动态列表适配器
 */
public class NewDynamicAdapter<T> extends BaseViewBindAdapter<T, NewDynamicAdapterBinding> {

    private Context mContext;
    /**
     * Built once in initListener and attached to every row.
     */
    private OnClickListener onClickListener;

    private OnItemClickListener onItemClickListener;

    public NewDynamicAdapter(Context context) {
        super();
        this.mContext = context;

        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // The null check makes the item listener optional.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, id);
            }
        };
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        public abstract void onClick(int position, long id);

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The position is read at click time, so it follows moves made after binding. It is
            // NO_POSITION (-1) if the item has been removed.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
    }

    /**
     * 条目点击监听事件设置
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    protected NewDynamicAdapterBinding onBindingView(ViewGroup parent) {
        return NewDynamicAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<NewDynamicAdapterBinding> holder, T data, final int position) {
        // Makes the row wrap its content, whatever height the inflated layout declares.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Unchecked cast, so every item must be a HouseDongTaiModel.
        HouseDongTaiModel houseDongTaiModel = (HouseDongTaiModel) data;
        if (houseDongTaiModel != null) {
            // Codes "1", "2" and "3" pick the sale, open and over badges. Any other value,
            // including an empty string, falls through to the presale badge, so every bound row
            // gets a background.
            if (houseDongTaiModel.getDongtai_type().equals("1"))
            {
                holder.getViewBinding().ivDtType.setBackgroundResource(R.mipmap.icon_dt_sale);
            }
            else if (houseDongTaiModel.getDongtai_type().equals("2"))
            {
                holder.getViewBinding().ivDtType.setBackgroundResource(R.mipmap.icon_dt_open);
            }
            else if (houseDongTaiModel.getDongtai_type().equals("3"))
            {
                holder.getViewBinding().ivDtType.setBackgroundResource(R.mipmap.icon_dt_over);
            }
            else {
                holder.getViewBinding().ivDtType.setBackgroundResource(R.mipmap.icon_dt_presale);
            }
            holder.getViewBinding().tvTitle.setText(houseDongTaiModel.getTitle());
            // The creation value is shown as received, with no formatting.
            holder.getViewBinding().tvTime.setText(houseDongTaiModel.getCreated());
        }

        // The tag must be the holder, because OnClickListener casts it back to a ViewHolder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
}
