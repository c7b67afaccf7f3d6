/*
 * Stand-in for the gzuliyujiang WheelView library (not served here): what a WheelView tells its
 * listener while it is dragged and when it settles on an item.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    /** The wheel moved; offset is how far, in pixels, it is from its selected item's place. */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel settled on the item at this index of the data given to setData. */
    void onWheelSelected(WheelView view, int position);

    /** The wheel went idle (0), started being dragged (1) or is settling by itself (2). */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A cyclic wheel went past its last item; this wheel is not cyclic, so it is never told. */
    void onWheelLoopFinished(WheelView view);
}
