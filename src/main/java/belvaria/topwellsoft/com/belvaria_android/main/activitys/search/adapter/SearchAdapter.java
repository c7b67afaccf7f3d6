/*
 * Shows search-history entries as a RecyclerView list of single-line titles and turns row taps
 * into position and item-id callbacks. onCreate inflates item_search, tags each row view with its
 * holder and attaches one shared click listener. onBind picks the title text according to which
 * history type the item is. The nested abstract OnClickListener reads the holder back from the
 * view tag, and the adapter's instance forwards to whatever OnItemClickListener is set at tap
 * time.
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
import belvaria.topwellsoft.com.belvaria_android.dao.SearchHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchNewHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchRentHouseHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchSchoolHistory;
import belvaria.topwellsoft.com.belvaria_android.dao.SearchVillageHistory;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

/**
 * 描述：搜索适配器
 */
public class SearchAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Read at click time, so it may be set after rows exist; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;
    private Context mContext;

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    public SearchAdapter(Context context){
        super();
        mContext = context;
        initListener();
    }

    private  void initListener(){
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position,id);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search,parent,false));
        // OnClickListener.onClick(View) casts this tag back to a ViewHolder, so the tag must stay
        // the holder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, T data) {

        ViewHolder holder = (ViewHolder)viewHolder;
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Each of the five history types supplies its getSearchKey value, a String item is shown
        // as is, and any other type yields an empty title.
        String tvTitle = (data instanceof SearchHouseHistory) ? ((SearchHouseHistory) data).getSearchKey() :
                (data instanceof SearchRentHouseHistory) ? ((SearchRentHouseHistory)data).getSearchKey() :
                        (data instanceof SearchNewHouseHistory) ? ((SearchNewHouseHistory)data).getSearchKey() :
                                (data instanceof SearchVillageHistory) ? ((SearchVillageHistory)data).getSearchKey() :
                                        (data instanceof SearchSchoolHistory) ? ((SearchSchoolHistory)data).getSearchKey() :
                                                (data  instanceof String) ? data.toString():"";

        // For null data the title is not set, so a recycled row keeps its previous text.
        if (data != null){
            holder.tvTitle.setText(tvTitle);
        }
        holder.itemView.setOnClickListener(onClickListener);
    }

    public interface OnItemClickListener{
        void onItemClick(int adapterPosition, long itemId);
    }

    public static abstract class OnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) view.getTag();
            // getAdapterPosition can be RecyclerView.NO_POSITION while layout updates are pending;
            // it is passed on unchanged.
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

        public abstract void onClick(int adapterPosition, long itemId);
    }


}
