// Stand-in for the Tencent map SDK (not served here): the description of a marker to add to a
// TencentMap (position, icon, and a caller's tag object that the Marker hands back).
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Read by the map stand-in when it makes the Marker. */
    public LatLng getPosition() {
        return position;
    }

    /** Read by the map stand-in when it makes the Marker. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Read by the map stand-in when it makes the Marker. */
    public Object getTag() {
        return tag;
    }
}
