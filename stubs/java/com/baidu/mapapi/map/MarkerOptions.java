// Stand-in for the Baidu map SDK (not served here): the description of a marker (position, icon,
// zIndex, perspective) to add with BaiduMap.addOverlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * There is no anchor() here. Icons always stand bottom centre, which is the SDK's default anchor.
 */
public class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    private boolean perspective;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** Whether the icon shrinks with distance on a tilted map; the stand-in's map never tilts. */
    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Marker(this);
    }
}
