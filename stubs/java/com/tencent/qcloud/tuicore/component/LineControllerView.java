/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): LineControllerView, a settings row. The
 * app only places it in layout_im_setting and calls none of its own members, so it is a plain
 * horizontal row for whatever is put in it.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LineControllerView extends LinearLayout {

    public LineControllerView(Context context) {
        super(context);
        init();
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }
}
