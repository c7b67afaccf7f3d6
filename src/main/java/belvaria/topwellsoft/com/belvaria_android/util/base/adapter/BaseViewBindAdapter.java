package belvaria.topwellsoft.com.belvaria_android.util.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items whose rows are view bindings: a subclass inflates the
 * row binding in onBindingView and fills it in onBindingData. The adapter owns its own list, so a
 * caller's list can change afterwards without touching the rows.
 */
public abstract class BaseViewBindAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseHolder<VB>> {
    private final List<T> mDatas = new ArrayList<>();

    public BaseViewBindAdapter() {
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
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    /**
     * Removes the item at position and redraws. A full redraw, so a caller that also announces
     * the removal (notifyItemRemoved) does not leave the list inconsistent.
     */
    public void deleteData(int position) {
        if (position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder<>(onBindingView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<VB> holder, int position) {
        onBindingData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Inflates one row's binding (attachToParent false).
     */
    protected abstract VB onBindingView(ViewGroup parent);

    /**
     * Fills the row at position with item.
     */
    protected abstract void onBindingData(BaseHolder<VB> holder, T item, int position);
}
