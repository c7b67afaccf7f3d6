/*
 * Shows BaseInfoModel entries as title/value text rows inside each row of VillageDecodeAdapter,
 * which creates one instance per row and feeds it through setDatas. Taps go through one shared
 * forwarder that reads the holder from the row's tag and passes the position and id to the
 * optional item listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.village.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.databinding.VillageDecodevalueAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class VillageDecodeValueAdapter<T> extends BaseViewBindAdapter<T, VillageDecodevalueAdapterBinding> {
    private Context mContext;
    private VillageDecodeValueAdapter.OnItemClickListener onItemClickListener;
    private VillageDecodeValueAdapter.OnClickListener onClickListener;

    public VillageDecodeValueAdapter(Context context) {
        this.mContext = context;
        initListener();
    }

    private void initListener() {
        // The forwarder checks onItemClickListener only at tap time, so with no listener set a tap
        // is simply dropped.
        onClickListener = new VillageDecodeValueAdapter.OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }
    public void setOnItemClickListener(VillageDecodeValueAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected VillageDecodevalueAdapterBinding onBindingView(@NonNull ViewGroup parent) {
        return VillageDecodevalueAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }


    @Override
    protected void onBindingData(@NonNull BaseHolder<VillageDecodevalueAdapterBinding> holder, T item, int position) {
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Items of any other type leave both text views as an earlier bind set them.
        if(item instanceof BaseInfoModel) {
            holder.getViewBinding().tvTitle.setText(((BaseInfoModel) item).getTitle());
            // The value must be a CharSequence such as a String, or null; any other type makes
            // this cast throw a ClassCastException.
            holder.getViewBinding().tvValue.setText((CharSequence) ((BaseInfoModel) item).getValue());
        }
        // Tagging the holder lets the shared forwarder recover this row's position when it is
        // tapped.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The position is read when tapped, so it follows later moves of the row; it can be
            // NO_POSITION while the row is being removed.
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
