/*
 * Binds house rows in a RecyclerView: each item is cast to MyHouseListModel.MyHouseModel and shows
 * its community name, house info and customer info. The type string passed to the constructor
 * picks the delete button text for the whole list. A row tap goes through the nested
 * OnClickListener, which reads the holder stored as the row tag and forwards its adapter position
 * and item id to the OnItemClickListener. The delete area reports the bound position to the
 * OnDelClickListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.administration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import belvaria.topwellsoft.com.belvaria_android.databinding.MyhouseAdapterBinding;
import belvaria.topwellsoft.com.belvaria_android.main.model.MyHouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseHolder;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseViewBindAdapter;

/**
 * Items must be MyHouseListModel.MyHouseModel instances, since T is only cast in onBindingData.
 */
public class MyHouseAdapter<T> extends BaseViewBindAdapter<T, MyhouseAdapterBinding> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnDelClickListener onDelClickListener;
    private OnClickListener onClickListener;
    /**
     * Fixed at construction: "1" selects one delete label and any other value selects the other,
     * for every row.
     */
    private String type;

    public MyHouseAdapter(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
        initListener();
    }

    private void initListener() {
        // Checks onItemClickListener at tap time, so taps do nothing until a listener is set.
        onClickListener = new OnClickListener() {

            @Override
            public void onClick(int position, long subItemPosition) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, subItemPosition);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    protected MyhouseAdapterBinding onBindingView(ViewGroup parent) {
        return MyhouseAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<MyhouseAdapterBinding> holder, T t, int position) {
        // Sets the row height to wrap content on every bind, so a recycled view sizes to its
        // current content.
        holder.itemView.getLayoutParams().height =ViewGroup.LayoutParams.WRAP_CONTENT;
        MyHouseListModel.MyHouseModel myHouseModel = (MyHouseListModel.MyHouseModel) t;
        if (myHouseModel != null) {
            holder.getViewBinding().tvTitle.setText(myHouseModel.getCommunity_name());
            holder.getViewBinding().tvInfo.setText(myHouseModel.getHouse_info());
            holder.getViewBinding().tvCustomer.setText(myHouseModel.getCustomer_info());
            // The label depends only on the adapter-wide type, not on the item, so every row shows
            // the same delete text.
            if(type.equals("1")){
                holder.getViewBinding().tvDel.setText("删除\n房产");
            }else{
                holder.getViewBinding().tvDel.setText("取消\n委托");
            }
            // Captures the position from this bind, unlike the row click, which reads the position
            // at tap time.
            holder.getViewBinding().llDel.setOnClickListener(view -> onDelClickListener.onDelClick(position));
        }
        // The holder tag is read back in OnClickListener.onClick(View) to find the tapped row; it
        // must be a RecyclerView.ViewHolder for that cast.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
    }

    public interface OnItemClickListener{
        void onItemClick(int position, long subItemPosition);
    }



    public interface OnDelClickListener{
        void onDelClick(int position);
    }



    public static abstract class OnClickListener implements View.OnClickListener {


        public abstract void onClick(int position, long subItemPosition);

        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
            // longer bound to this adapter.
            onClick(holder.getBindingAdapterPosition(), holder.getItemId());
        }
    }
}
