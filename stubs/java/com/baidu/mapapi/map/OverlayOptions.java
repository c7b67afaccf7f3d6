// Stand-in for the Baidu map SDK (not served here): the description of an overlay for
// BaiduMap.addOverlay; MarkerOptions is the one kind here.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    int zIndex;

    /** Makes the overlay this describes. */
    abstract Overlay newOverlay();
}
