/*
 * Renders Android views into bitmaps for use as map marker icons; it keeps no state, and its
 * private constructor leaves only the static method.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.baidumap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Map helper shared by the Baidu and Tencent map screens: turns a marker view into a bitmap for
 * BitmapDescriptorFactory.fromBitmap.
 */
public class BaiduMapHelper {

    private BaiduMapHelper() {
    }

    /**
     * Renders a view that was inflated on its own and never attached to a window: it is measured
     * at its wanted size, laid out at that size and drawn into a new ARGB bitmap. Called again on
     * the same view after its text or look changed, it renders the new state.
     */
    public static Bitmap getViewBitmap(View view) {
        // Size 0 with UNSPECIFIED lets the view take its full content size with no limit.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // createBitmap rejects zero sizes, so an empty view measured 0 x 40 becomes 1 x 40.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // Without layout, a detached view keeps zero bounds and draw would paint nothing.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
