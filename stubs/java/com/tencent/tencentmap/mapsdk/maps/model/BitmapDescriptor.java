// Stand-in for the Tencent map SDK (not served here): a marker icon, held as a Bitmap.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The icon image; read by the MapView stand-in to draw the marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
