/*
 * Builds on BaseRecyclerAdapter so a subclass only supplies a row binding and a fill method:
 * onCreate wraps the binding from onBindingView in a BaseHolder, and onBind casts the holder back
 * and calls onBindingData with the item before the position.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * RecyclerView adapter over a list of items whose rows are view bindings: a subclass inflates the
 * row binding in onBindingView and fills it in onBindingData. The list is BaseRecyclerAdapter's own,
 * so a caller's list can change afterwards without touching the rows.
 */
public abstract class BaseViewBindAdapter<T, VB extends ViewBinding> extends BaseRecyclerAdapter<T> {

    public BaseViewBindAdapter() {
    }

    /**
     * Removes the item at position and redraws. A full redraw, so a caller that also announces
     * the removal (notifyItemRemoved) does not leave the list inconsistent.
     */
    public void deleteData(int position) {
        // Out-of-range positions are ignored, so a stale index removes nothing and triggers no
        // redraw.
        if (position >= 0 && position < getItemCount()) {
            removeItem(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BaseHolder<>(onBindingView(parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBind(RecyclerView.ViewHolder holder, int position, T item) {
        // The cast holds because onCreate is the only place holders are made, always as a
        // BaseHolder around a VB.
        onBindingData((BaseHolder<VB>) holder, item, position);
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
