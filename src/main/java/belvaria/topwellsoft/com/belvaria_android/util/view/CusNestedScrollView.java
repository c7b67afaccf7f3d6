/*
 * A NestedScrollView that forwards each scroll change to one optional listener, passing only the
 * vertical offsets. The callback runs after the base class has handled the change, for any change
 * of scroll position: dragging, fling or a scroll set by code.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView of the detail screens that reports every vertical scroll change, so the
 * screen can fade its title bar in as the page scrolls.
 */
public class CusNestedScrollView extends NestedScrollView {
    /**
     * Only one listener is held; a new one replaces the old, and null turns reporting off.
     */
    private OnScrollListener onScrollListener;

    /**
     * Vertical scroll position after and before a change, in px.
     */
    public interface OnScrollListener {
        void onScrollChanged(int scrollY, int oldScrollY);
    }

    public CusNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CusNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CusNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so its handling of the change is done before the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // The horizontal offsets are dropped. For example, a scroll from 120 px to 150 px
            // arrives as onScrollChanged(150, 120).
            onScrollListener.onScrollChanged(t, oldt);
        }
    }
}
