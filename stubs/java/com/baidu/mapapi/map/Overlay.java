// Stand-in for the Baidu map SDK (not served here): something drawn on the map, made by
// BaiduMap.addOverlay; the map draws overlays in rising zIndex, then in the order added, until
// the overlay is removed.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final int zIndex;
    BaiduMap map;

    Overlay(int zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
