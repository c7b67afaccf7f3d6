// Stand-in for the Baidu map SDK (not served here): makes marker icons.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * Lacks the SDK's fromAsset, fromFile and fromView.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
