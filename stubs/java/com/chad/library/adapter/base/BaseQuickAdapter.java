/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here; the served 3.x has another
 * API): a RecyclerView.Adapter over a data list. Subclasses name one item layout and fill each
 * item in convert. It reports item clicks, and pages with a load-more footer: when the footer
 * comes into view the adapter asks its RequestLoadMoreListener for the next page, and the caller
 * ends that request with loadMoreComplete (more pages may follow) or loadMoreEnd (no more pages).
 * There are no headers or empty views, so an item's adapter position is its index in the data.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Asked for the next page when the load-more footer comes into view. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Told about a click on an item; position is the item's index in the data. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private static final int ITEM_VIEW = 0;
    private static final int LOAD_MORE_VIEW = 0x00000222;

    /** Footer states: waiting to be scrolled to, a page request running, no further pages. */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    /**
     * There is no failed state in this stub, unlike BaseRecyclerViewAdapterHelper 2.x, whose
     * loadMoreFail shows a footer that asks again when tapped; here a page can only be ended with
     * loadMoreComplete or loadMoreEnd.
     */
    private static final int STATUS_END = 3;

    /** The context of the RecyclerView, set before the first convert. */
    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    /** Fills one item's views from its data. */
    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Turns paging on. The RecyclerView is the one this adapter is (or will be) set on; page
     * requests are posted to it, so they never run inside its layout pass.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
    }

    /** Shows or removes the load-more footer; while it is off no page is requested. */
    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(mData.size());
        } else if (oldCount == 0 && newCount == 1) {
            // A request cut short by switching paging off may ask again.
            if (mLoadMoreStatus == STATUS_LOADING) {
                mLoading = false;
                mLoadMoreStatus = STATUS_DEFAULT;
            }
            notifyItemInserted(mData.size());
        }
    }

    /** The running page request has ended and more pages may follow. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(mData.size());
    }

    /** There are no more pages: the footer says so and asks for nothing until new data is set. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_END;
        notifyItemChanged(mData.size());
    }

    /** Replaces the data (null empties the list) and starts paging afresh. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    /** Appends a page of data after the items already shown. */
    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
    }

    /** The item at this position, or null outside the data. */
    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? ITEM_VIEW : LOAD_MORE_VIEW;
    }

    // All the app's adapters use BaseViewHolder itself as K, which is what is created here.
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == LOAD_MORE_VIEW) {
            return (K) new BaseViewHolder(new LoadMoreFooter(mContext));
        }
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        K holder = (K) new BaseViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                    && position < mData.size()) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == LOAD_MORE_VIEW) {
            requestNextPageIfWaiting(holder.itemView);
            ((LoadMoreFooter) holder.itemView).show(mLoadMoreStatus);
            return;
        }
        convert(holder, mData.get(position));
    }

    /** In a grid, the footer takes a whole row. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOAD_MORE_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /** The footer is there while paging is on and there is data to page after. */
    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    private void requestNextPageIfWaiting(View footer) {
        if (mLoading || mLoadMoreStatus != STATUS_DEFAULT || mRequestLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mLoadMoreStatus = STATUS_LOADING;
        RequestLoadMoreListener listener = mRequestLoadMoreListener;
        View target = mRecyclerView != null ? mRecyclerView : footer;
        target.post(() -> {
            // Paging may have been switched off or restarted before the post ran.
            if (mLoading && mLoadMoreStatus == STATUS_LOADING && getLoadMoreViewCount() == 1) {
                listener.onLoadMoreRequested();
            }
        });
    }

    /** The footer row: a spinner with "正在加载..." while a page loads, "没有更多了" at the end. */
    private static final class LoadMoreFooter extends LinearLayout {
        private final ProgressBar progress;
        private final TextView text;

        LoadMoreFooter(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    context.getResources().getDisplayMetrics());
            setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, height));
            int spinner = height / 2;
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            LayoutParams progressParams = new LayoutParams(spinner, spinner);
            progressParams.rightMargin = spinner / 2;
            addView(progress, progressParams);
            text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            text.setTextColor(Color.parseColor("#FF999999"));
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void show(int status) {
            if (status == STATUS_END) {
                progress.setVisibility(GONE);
                text.setText("没有更多了");
            } else {
                progress.setVisibility(VISIBLE);
                text.setText("正在加载...");
            }
        }
    }
}
