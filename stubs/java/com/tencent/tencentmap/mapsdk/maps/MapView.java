// Stand-in for the Tencent map SDK (not served here): the map view, inflatable from XML. It is a
// PlainMapView (belvaria.stubs.map): it renders no map tiles, and draws a plain background with a
// grid that moves with the camera, each marker's icon at its position (centred on it), the
// location layer's dot, and the camera as text. A tap on a marker is a marker click; a drag pans,
// a pinch or double tap zooms the camera.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;

import belvaria.stubs.map.PlainMapView;

public class MapView extends PlainMapView {
    private final TencentMap map;

    /**
     * Unlike the SDK's MapView, this stub has no Context-only constructor.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new TencentMap(this);
    }

    @Override
    public TencentMap getMap() {
        return map;
    }
}
