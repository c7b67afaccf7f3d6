/*
 * Feeds a RecyclerView with station rows and highlights every row whose title appears in a list
 * supplied by the caller. onCreate inflates a row, tags the row view with its holder and attaches
 * one shared click listener; onBind fills title and tag from FilterAreaModel.Child.NewChild items
 * and switches text colour and background by list membership. A click passes the holder's adapter
 * position and item id to the registered OnItemClickListener and then redraws all rows. Since the
 * adapter holds the caller's own list, editing that list inside the item listener is enough for
 * the redraw to show the new selection.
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

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.adapter.BaseRecyclerAdapter;

/**
 * Multi-choice list of stations. The click listener keeps selectedId, and rows whose title is in
 * the list are drawn highlighted.
 */
public class MetroStationAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Null until setSelectedId is called. onBind and resetSelected dereference it, so
     * set it before the list is shown.
     */
    protected ArrayList<String> selectedId;
    /**
     * Used only to get a LayoutInflater in onCreate.
     */
    private Context mContext;
    /**
     * One instance, created in the constructor and attached to every row.
     */
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    public MetroStationAdapter(Context mContext) {
        this.mContext = mContext;

        initListener();
    }


    /**
     * The null check runs on each click, so setOnItemClickListener may be called at any time, or
     * not at all.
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
        // Clears the list the caller passed in, so the caller's own list is emptied too.
        selectedId.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置选中项
     *
     * @param selectedId selectedId
     */
    public void setSelectedId(ArrayList<String> selectedId) {
        // The list is kept, not copied, so the caller's later changes show on the next redraw.
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            // The holder comes from the tag onCreate put on the row view.
            onClick(holder.getAdapterPosition(), holder.getItemId());
            // Redraws after the callback so any change the listener made to the selection list
            // shows immediately.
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
        final RecyclerView.ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.metro_station_adapter, parent, false));
        // Lets the shared listener find the holder from the clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, T item) {
        ViewHolder h = (ViewHolder) holder;
        String title = "";
        String keyword = "";
        // Only NewChild items supply text; any other item shows an empty title.
        if (item instanceof FilterAreaModel.Child.NewChild) {
            title = ((FilterAreaModel.Child.NewChild) item).getTitle();
            keyword = ((FilterAreaModel.Child.NewChild) item).getValue();
        }
        // For a null item the text and tag are left as they were on the recycled row; only colour
        // and background are reset.
        if (item != null) {
            h.tvTitle.setText(title);
            h.tvTitle.setTag(keyword);
            // contains matches with String.equals, so a row is highlighted only by an exact entry;
            // for example the list ["A", "B"] highlights the rows titled A and B.
            if (selectedId.contains(title)) {
                h.tvTitle.setTextColor(0xFFFFFFFF);
                h.tvTitle.setBackgroundResource(R.drawable.metro_bg);
            } else {
                h.tvTitle.setTextColor(0xFF333333);
                // Removing the background here is what stops a recycled row from keeping the
                // highlight drawable.
                h.tvTitle.setBackground(null);
            }
        } else {
            h.tvTitle.setTextColor(0xFF333333);
            h.tvTitle.setBackground(null);
        }
        // Sets again the listener onCreate already attached.
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position and id the item id of the clicked holder.
         */
        void onItemClick(int position, long id);
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
