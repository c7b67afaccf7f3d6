// Stand-in for the Tencent map SDK (not served here): where the camera looks (target) and how
// close (zoom level).
package com.tencent.tencentmap.mapsdk.maps.model;

public class CameraPosition {
    /** Null when a Builder was not given a target: moving there keeps the map's current target. */
    public final LatLng target;
    /** NaN when a Builder was not given a zoom: moving there keeps the map's current zoom. */
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
