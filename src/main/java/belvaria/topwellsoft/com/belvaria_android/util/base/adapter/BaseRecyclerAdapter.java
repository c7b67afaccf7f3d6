/*
 * Keeps a RecyclerView's items in a private list and routes RecyclerView's create and bind calls
 * to a subclass's onCreate and onBind, handing onBind the item at the bound position. Callers
 * change the list only through setDatas, addDatas, clear and the package-private removeItem. All
 * of these except removeItem tell RecyclerView what changed.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items for rows built by hand (ButterKnife holders): a
 * subclass makes the holder in onCreate and fills it in onBind. The adapter owns its own list.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> mDatas = new ArrayList<>();

    public BaseRecyclerAdapter() {
    }

    /**
     * Replaces the items and redraws; null empties the list.
     */
    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items after the ones already shown.
     */
    public void addDatas(List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Taken before addAll so the notified range starts at the first new row: 10 items plus 5
        // gives notifyItemRangeInserted(10, 5).
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public T getItem(int position) {
        // Out-of-range positions, such as -1 for a row no longer in the adapter, return null
        // instead of throwing.
        if (position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    /** Drops the item at position from the list, without redrawing. */
    void removeItem(int position) {
        // The caller must notify RecyclerView itself; a position outside the list throws
        // IndexOutOfBoundsException.
        mDatas.remove(position);
    }

    /**
     * Empties the list and redraws.
     */
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBind(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, T item);
}
