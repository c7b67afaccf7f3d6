// Stand-in for the Tencent map SDK (not served here): a marker on the map, made by
// TencentMap.addMarker from MarkerOptions. The map draws its icon at its position and hands it
// to the marker-click listener when it is tapped.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Object tag;
    private boolean infoWindowEnable = true;

    /** Made by the map stand-in (TencentMap.addMarker); apps add markers through the map. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.tag = options.getTag();
    }

    /** The tag given with MarkerOptions.tag, or null. */
    public Object getTag() {
        return tag;
    }

    /**
     * Whether a tap may open the marker's info window. The stand-in draws no info windows (no
     * caller gives a marker a title), so the flag is only kept.
     */
    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
    }

    /** Read by the map stand-in to draw and hit-test the marker. */
    public LatLng getPosition() {
        return position;
    }

    /** Read by the map stand-in to draw and hit-test the marker; null means a plain dot. */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
