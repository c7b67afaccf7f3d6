/*
 * Converts density-independent pixels to physical pixels using the display metrics of the given
 * context.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;

/**
 * Converts dp to pixels for the screen's density.
 */
public class DensityUtil {

    /**
     * Rounded to the nearest pixel: 10 dp at density 3 gives 30.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results half up: 1.5 dp at density 1.5 is
        // 2.25 + 0.5 = 2.75, which truncates to 2.
        return (int) (dpValue * scale + 0.5f);
    }
}
