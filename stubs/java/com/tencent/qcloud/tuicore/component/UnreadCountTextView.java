/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): UnreadCountTextView, a TextView drawn as
 * a red badge (a circle, or a pill for longer text) for an unread count.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnreadCountTextView extends TextView {

    public UnreadCountTextView(Context context) {
        super(context);
        init();
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnreadCountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#F74C31"));
        // A radius past half the height rounds the ends fully.
        badge.setCornerRadius(1000f);
        setBackground(badge);
        int pad = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }
}
