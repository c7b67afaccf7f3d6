/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): ShadeImageView, an avatar ImageView with
 * rounded corners. The app only places it in layout_im_setting and calls none of its own members.
 */
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class ShadeImageView extends ImageView {

    public ShadeImageView(Context context) {
        super(context);
        init();
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final float radius = 4 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
