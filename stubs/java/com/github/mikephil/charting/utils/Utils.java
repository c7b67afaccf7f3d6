/*
 * Stand-in for MPAndroidChart (not served here): unit conversion shared by the chart classes.
 * Sizes given to the chart's setters are in dp (text sizes in sp) and kept in pixels.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class Utils {

    private Utils() {
    }

    /** dp to pixels on this device's display. */
    public static float convertDpToPixel(float dp) {
        // Needs no init; MPAndroidChart returns dp unconverted before Utils.init.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
