// Stand-in for the Baidu map SDK (not served here): a marker on the map. The map draws its icon
// with the bottom centre on its position and hands it to the marker-click listener when tapped;
// extra info is a Bundle the caller keeps with it.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    /**
     * The position is final here. The SDK's Marker can be moved with setPosition.
     */
    private final LatLng position;
    final BitmapDescriptor icon;
    private Bundle extraInfo;

    Marker(MarkerOptions options) {
        super(options.zIndex);
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
