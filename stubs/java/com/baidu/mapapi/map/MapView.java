// Stand-in for the Baidu map SDK (not served here): the map view, inflatable from XML. It is a
// PlainMapView (belvaria.stubs.map): it renders no map tiles, and draws a plain background with a
// grid that moves with the map, each marker's icon at its position (bottom centre on it), the
// location layer's dot, and the map status as text. A tap on a marker is a marker click; a drag
// pans, a pinch or double tap zooms the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

import belvaria.stubs.map.PlainMapView;

/**
 * The SDK's MapView needs SDKInitializer.initialize before it is created. This one inflates with
 * no setup.
 */
public class MapView extends PlainMapView {
    private final BaiduMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
    }

    @Override
    public BaiduMap getMap() {
        return map;
    }
}
