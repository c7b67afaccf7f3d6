/*
 * Feeds a RecyclerView with one-title rows and tracks a single selected title. onCreate inflates a
 * row, tags the row view with its holder and attaches one shared click listener; onBind fills the
 * title from FilterAreaModel.Child items and colours it by comparing with selectedId. A click
 * reads the holder back from the row tag, passes its adapter position and item id to the
 * registered OnItemClickListener, then redraws every row. Within this class the selection changes
 * only through setSelectedId and resetSelected, so the item listener must call one of them for the
 * highlight to follow a tap.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

/**
 * Single-choice list of metro lines. A row is highlighted when its title equals selectedId.
 * Items that are not FilterAreaModel.Child show an empty title.
 */
public class MetroLineAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Holds one id string, and empty means nothing is selected. onBind matches with
     * String.equals, so this is an equality test, not a substring test.
     */
    protected String selectedId = "";
    /**
     * Used only to get a LayoutInflater in onCreate.
     */
    private Context mContext;
    /**
     * Built once in the constructor and shared by every row.
     */
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    public MetroLineAdapter(Context mContext) {
        this.mContext = mContext;

        initListener();
    }


    /**
     * The null check runs at click time, so a listener set after construction, or never set, is
     * handled.
     */
    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, id);
            }
        };
    }

    /**
     * 设置条目点击事件
     *
     * @param onItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 将选中的恢复默认值
     */
    public void resetSelected() {
        selectedId = "";
        notifyDataSetChanged();
    }

    /**
     * 设置选中项
     *
     * @param selectedId selectedId
     */
    public void setSelectedId(String selectedId) {
        // Must not be null, since onBind calls equals on it for every row.
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Relies on onCreate having stored the holder as the row view's tag.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            String keyword = (String) ((ViewHolder) holder).tvTitle.getTag();
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating; it is passed on unchanged.
            onClick(holder.getAdapterPosition(), holder.getItemId());
            // Runs after the callback so a selection change made inside it shows at once.
            notifyDataSetChanged();
        }

        /**
         * 重写onItemClickListener方法
         *
         * @param position 位置
         * @param id       ID
         */
        public abstract void onClick(int position, long id);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.metro_adapter, parent, false));
        // The tag lets the shared listener get the holder back from the clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, T item) {
        ViewHolder h = (ViewHolder) holder;
        // Items that are not Child keep these empty defaults.
        String title = "";
        String keyword = "";
        if (item instanceof FilterAreaModel.Child) {
            title = ((FilterAreaModel.Child) item).getTitle();
            keyword = ((FilterAreaModel.Child) item).getValue();
        }
        // A null item skips setText and setTag, so a recycled row keeps its previous text and tag
        // and only its colour is reset.
        if (item != null) {
            h.tvTitle.setText(title);
            h.tvTitle.setTag(keyword);
            if (selectedId.equals(title)) {
                // Every other branch sets the default colour, so a recycled row never keeps a
                // highlight from an earlier item.
                h.tvTitle.setTextColor(0xFF079DDA);
            } else {
                h.tvTitle.setTextColor(0xFF333333);
            }
        } else {
            h.tvTitle.setTextColor(0xFF333333);
        }
        // Attaches the same listener instance onCreate already set.
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        /**
         * position is the holder's adapter position and id its item id at the moment of the click.
         */
        void onItemClick(int position, long id);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle through the ViewBinding class; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
