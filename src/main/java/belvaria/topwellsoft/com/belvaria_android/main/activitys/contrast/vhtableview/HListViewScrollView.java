package belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.vhtableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of one table row (or of the header row) of a VHTableView. The scroller the
 * user touches reports its position to the table, which moves every other scroller to the same
 * position, so all columns stay aligned.
 */
public class HListViewScrollView extends HorizontalScrollView {
    private VHTableView table;
    /**
     * Position this scroller must show; applied again after layout, because a scroller that has
     * not been laid out yet cannot scroll.
     */
    private int wantedX = 0;

    public HListViewScrollView(Context context) {
        this(context, null);
    }

    public HListViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Joins the scroller to its table.
     */
    void attach(VHTableView table) {
        this.table = table;
    }

    /**
     * Moves this scroller to x without reporting the move back to the table.
     */
    void syncTo(int x) {
        wantedX = x;
        if (getScrollX() != x) {
            scrollTo(x, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        takeTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        takeTouch(ev);
        return super.onTouchEvent(ev);
    }

    private void takeTouch(MotionEvent ev) {
        if (table != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            table.setCurrentTouchView(this);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (table != null && table.isCurrentTouchView(this)) {
            wantedX = l;
            table.onScrolled(this, l);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollX() != wantedX) {
            scrollTo(wantedX, 0);
        }
    }
}
