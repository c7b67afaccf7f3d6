/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): ITitleBarLayout, what a title bar
 * offers, and where a title goes.
 */
package com.tencent.qcloud.tuicore.component.interfaces;

import android.widget.ImageView;
import android.widget.LinearLayout;

public interface ITitleBarLayout {

    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    /** The back area at the start; tapping it closes the screen. */
    LinearLayout getLeftGroup();

    ImageView getRightIcon();

    void setRightIcon(int resId);

    void setTitle(String title, Position position);
}
