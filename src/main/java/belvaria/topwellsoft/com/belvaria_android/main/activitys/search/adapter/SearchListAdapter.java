/*
 * Lists search results as rows with a name and a second line whose content depends on the type
 * string passed to the constructor. onCreate inflates item_search_list, stores the holder as the
 * row's tag and hooks up one shared listener. onBind reads name, total and price from a
 * SearchListModel and formats the second line. Taps go through the nested OnClickListener, which
 * recovers the holder from the tag and forwards position and item id to the current
 * OnItemClickListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.SearchListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

/**
 * 描述：搜索
 */
public class SearchListAdapter<T> extends BaseRecyclerAdapter<T> {

    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;
    private Context mContext;
    /**
     * Chooses the second-line format in onBind: 0 and 1 wrap the total in sale or rent wording,
     * and 2 shows the price.
     */
    private String type = "";


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public SearchListAdapter(Context context, String type) {
        super();
        mContext = context;
        initListener();
        this.type = type;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // Checked on each tap, so clicks made before setOnItemClickListener is called, or
                // after it is set to null, are dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_list, parent, false));
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, T data) {

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        String tvTitle,tvTotal,tvPrice;
        // Items that are not a SearchListModel get empty strings, so the row shows a blank name.
        if (data instanceof SearchListModel){
            tvTitle = ((SearchListModel) data).getName();
            tvTotal = ((SearchListModel) data).getTotal();
            tvPrice = ((SearchListModel) data).getPrice();
        }else {
            tvTitle = "";
            tvTotal = "";
            tvPrice = "";
        }

        if (data != null) {
            holder.tvTitle.setText(tvTitle);
            // Worked case: type 0 with total 12 gives 在售约12套. Any type other than 0, 1 or 2 leaves
            // tvTotal untouched, so a recycled row keeps its old text.
            if (type.equals("0")){
                holder.tvTotal.setText("在售约"+tvTotal+"套");
            }else if (type.equals("1")){
                holder.tvTotal.setText("在租约"+tvTotal+"套");
            }else if (type.equals("2")){
                holder.tvTotal.setText(tvPrice);
            }

        }
        holder.itemView.setOnClickListener(onClickListener);
    }

    public interface OnItemClickListener {
        void onItemClick(int adapterPosition, long itemId);
    }

    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Relies on onCreate having set the holder as the tag of the clicked row view.
            final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) view.getTag();
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

        public abstract void onClick(int adapterPosition, long itemId);
    }


}
