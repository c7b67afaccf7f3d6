/*
 * Stand-in for androidx.percentlayout's PercentFrameLayout (not served here). The app only uses it
 * as the root of activity_main and sets no percent attributes on its children, so a FrameLayout
 * that lays them out by their ordinary sizes does the same job.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This class has no nested LayoutParams, unlike androidx's PercentFrameLayout, whose LayoutParams
 * read the percent attributes.
 */
public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
