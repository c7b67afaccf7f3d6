/*
 * Binds house-update rows in a RecyclerView. Each row shows a status icon chosen by update type,
 * the details text, the creation time and a toggle that expands or collapses the details. The base
 * adapter inflates a row through onBindingView and fills it through onBindingData, which casts
 * each item to HouseDongTaiModel. Row clicks go through one shared OnClickListener built in the
 * constructor. It reads the holder from the row's tag and forwards the current position and id to
 * whatever OnItemClickListener is set when the click happens.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.NewHousedynamicinfoAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseDongTaiModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

public class NewHouseDynamicInFoAdapter<T> extends BaseViewBindAdapter<T, NewHousedynamicinfoAdapterBinding> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;


    /**
     * Building the forwarding listener here means every bound row shares one instance. An item
     * listener set or replaced later takes effect without rebinding, because the forwarder checks
     * the field on each click.
     */
    public NewHouseDynamicInFoAdapter(Context context) {
        this.mContext = context;
        initListener();
    }


    private void initListener(){
        onClickListener = new OnClickListener(){
            @Override
            public void onClick(int position, long id) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }
    public interface OnItemClickListener{
        void onItemClick(int position, long id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected NewHousedynamicinfoAdapterBinding onBindingView(ViewGroup parent) {
        return NewHousedynamicinfoAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    protected void onBindingData(BaseHolder<NewHousedynamicinfoAdapterBinding> holder, T items, int position) {
        // Forcing WRAP_CONTENT lets a row grow when its details are expanded, instead of keeping
        // the height it got when it was inflated.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        HouseDongTaiModel model = (HouseDongTaiModel) items;
        if(model != null){
            // Types "1", "2" and "3" pick the sale, open and over icons. Any other value,
            // including an empty string, falls back to the presale icon.
            if(model.getDongtai_type().equals("1")){
                holder.getViewBinding().ivStatus.setBackgroundResource(R.mipmap.icon_dt_sale);
            }else if(model.getDongtai_type().equals("2")){
                holder.getViewBinding().ivStatus.setBackgroundResource(R.mipmap.icon_dt_open);
            }else if(model.getDongtai_type().equals("3")){
                holder.getViewBinding().ivStatus.setBackgroundResource(R.mipmap.icon_dt_over);
            }else{
                holder.getViewBinding().ivStatus.setBackgroundResource(R.mipmap.icon_dt_presale);
            }
            holder.getViewBinding().tvValue.setText(model.getDetails());
            holder.getViewBinding().tvTime.setText(model.getCreated());


            // The expand state lives only in the views, not in the model. If the label currently
            // reads the collapse text, a click truncates the details to three lines with an end
            // ellipsis. Otherwise it removes the ellipsis and the line limit, then swaps the label
            // and the arrow icon.
            holder.getViewBinding().tvUpDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("收起".contentEquals(holder.getViewBinding().tvUpDown.getText())){
                        holder.getViewBinding().tvValue.setEllipsize(TextUtils.TruncateAt.END);
                        holder.getViewBinding().tvValue.setLines(3);
                        holder.getViewBinding().tvUpDown.setText("展开");
                        holder.getViewBinding().ivUpDown.setBackgroundResource(R.mipmap.icon_dongtai_down);
                    }else{
                        holder.getViewBinding().tvValue.setEllipsize(null);
                        holder.getViewBinding().tvValue.setSingleLine(false);
                        holder.getViewBinding().tvUpDown.setText("收起");
                        holder.getViewBinding().ivUpDown.setBackgroundResource(R.mipmap.icon_dongtai_up);
                    }
                }
            });

        }

        // Storing the holder as the tag is what lets the static OnClickListener find the row's
        // adapter position when it is clicked.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }


    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The position is read at click time with getBindingAdapterPosition. It therefore
            // reflects inserts or removals made since the row was bound, not the position passed
            // to onBindingData.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)v.getTag();
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
