/*
 * Joins pull-to-refresh and end-of-list paging on one listener. The layout finds its list on each
 * layout pass and hooks a scroll listener to it. That listener calls onReachBottom, which always
 * reports onScrollToBottom and starts onLoadMore only when canLoadMore is set, no page is loading
 * and no pull refresh is running. isOnLoading stays set until the screen calls onComplete, so a
 * failed load must call it too, or paging stops.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayDeque;

/**
 * Pull-to-refresh layout of the list screens that also pages: a pull calls onRefreshing, and
 * scrolling the list inside (the first RecyclerView found in it) to its end calls
 * onScrollToBottom and, while loading more is allowed and nothing is loading, onLoadMore.
 * A screen calls setCanLoadMore(true) and onComplete() when a page has arrived; onComplete ends
 * both the pull spinner and the running load, so the next end-of-list scroll loads again.
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout {
    private SuperRefreshLayoutListener listener;
    /**
     * True from the start, so paging is on until a screen turns it off.
     */
    private boolean canLoadMore = true;
    private boolean isOnLoading = false;
    private RecyclerView recyclerView;

    /**
     * Callbacks of the layout. The int of onRefreshing is the side the refresh came from; it is
     * always 0 (the top).
     */
    public interface SuperRefreshLayoutListener {
        void onRefreshing(int fromLocation);

        void onLoadMore();

        void onScrollToBottom();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // Only a downward scroll (or a layout that fills the list) can reach a new end.
            if (dy > 0 && !rv.canScrollVertically(1)) {
                onReachBottom();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Catches the list coming to rest at its end. The canScrollVertically(-1) check skips
            // lists too short to scroll at all, so a short first page does not trigger a load
            // here.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)
                    && rv.canScrollVertically(-1)) {
                onReachBottom();
            }
        }
    };

    public RecyclerRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A pull goes through onPulled so that the case with no listener can stop the spinner.
        setOnRefreshListener(this::onPulled);
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Whether reaching the end of the list asks for the next page.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * A refresh or a page load has finished: hides the spinner and allows the next load.
     */
    public void onComplete() {
        isOnLoading = false;
        setRefreshing(false);
    }

    private void onPulled() {
        if (listener != null) {
            listener.onRefreshing(0);
        } else {
            // Without a listener nobody would call onComplete, so the spinner is stopped here
            // rather than left spinning.
            setRefreshing(false);
        }
    }

    private void onReachBottom() {
        if (listener == null) return;
        listener.onScrollToBottom();
        // Reaching the bottom during a pull refresh or while a page loads is only reported, never
        // turned into a second request.
        if (canLoadMore && !isOnLoading && !isRefreshing()) {
            isOnLoading = true;
            listener.onLoadMore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The list may be inflated or swapped in after construction; follow the first one found.
        RecyclerView found = findRecyclerView(this);
        // Runs on every layout pass. The listener is moved only when a different list (or none) is
        // found, so it is never added twice to the same list.
        if (found != recyclerView) {
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            recyclerView = found;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Breadth-first search of the descendants of root, not root itself, so the shallowest
     * RecyclerView wins; returns null when there is none.
     */
    @Nullable
    private static RecyclerView findRecyclerView(ViewGroup root) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            queue.add(root.getChildAt(i));
        }
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof RecyclerView) {
                return (RecyclerView) v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    queue.add(g.getChildAt(i));
                }
            }
        }
        return null;
    }
}
