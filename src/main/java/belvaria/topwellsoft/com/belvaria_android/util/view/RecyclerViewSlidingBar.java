/*
 * Mirrors a RecyclerView's horizontal scroll state in a drawn bar. bindRecyclerView attaches a
 * scroll listener, an adapter observer and a layout-change listener. All three lead to update,
 * which reads range, extent and offset from the list, turns them into two ratios and shows or
 * hides the bar. onDraw paints from those ratios alone, and nothing follows a list until
 * bindRecyclerView has been called.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small horizontal scroll indicator under a sideways-scrolling RecyclerView (the home shortcut
 * grid): a grey track with a coloured thumb whose width is the visible share of the list and
 * whose position follows the list's scroll offset. Hidden while the whole list fits.
 */
public class RecyclerViewSlidingBar extends View {
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int THUMB_COLOR = 0xFF1E88E5;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;
    /**
     * The adapter whose observer is registered, kept so the next bind unregisters from that same
     * adapter even if the list has since been given another one.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    /**
     * Visible share of the list (0..1) and how far it is scrolled (0..1).
     */
    private float extentRatio = 1f;
    private float offsetRatio = 0f;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            update();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            postUpdate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            postUpdate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            postUpdate();
        }
    };

    public RecyclerViewSlidingBar(Context context) {
        super(context);
        init();
    }

    public RecyclerViewSlidingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerViewSlidingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trackPaint.setColor(TRACK_COLOR);
        thumbPaint.setColor(THUMB_COLOR);
    }

    /**
     * Follows the given list from now on (its adapter may be set before or after this call).
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Detaches the scroll listener and the observer of a previous bind, so the old list stops
        // driving this bar.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        // An adapter set after this call gets no observer; its changes reach the bar only through
        // the layout-change listener below.
        if (recyclerView.getAdapter() != null) {
            observedAdapter = recyclerView.getAdapter();
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        // Layout changes (first layout, new items, size change) move the thumb too.
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update());
        postUpdate();
    }

    private void postUpdate() {
        // Defers the read to a later main-thread message instead of reading the list's sizes
        // inside the adapter callback or during bind.
        post(this::update);
    }

    private void update() {
        if (recyclerView == null) return;
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // With no range, or a list that fits its view, the bar is hidden; INVISIBLE keeps its
        // space, so views below do not shift.
        if (range <= 0 || extent >= range) {
            extentRatio = 1f;
            offsetRatio = 0f;
            setVisibility(INVISIBLE);
        } else {
            extentRatio = (float) extent / range;
            // Example: range 3000, extent 1000 and offset 500 give extentRatio 1000 / 3000 = 0.33
            // and offsetRatio 500 / 2000 = 0.25. The clamp keeps an overscrolled offset inside
            // 0..1.
            offsetRatio = Math.max(0f, Math.min(1f, (float) offset / (range - extent)));
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The thumb is at least as wide as the bar is tall, so it stays round on very long lists.
        // For a 300px bar, 0.33 gives a 100px thumb, and offset 0.25 puts its left edge at (300 -
        // 100) * 0.25 = 50px.
        float thumbWidth = Math.max(h, w * extentRatio);
        float left = (w - thumbWidth) * offsetRatio;
        rect.set(left, 0, left + thumbWidth, h);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
