// Stand-in for the Baidu map SDK (not served here): the map's camera, the point at the centre
// (target) and the zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The SDK's MapStatus also carries rotate and overlook. This one has only target and zoom.
 */
public class MapStatus {
    /** Null when a Builder was not given a target: moving there keeps the map's current target. */
    public final LatLng target;
    /** NaN when a Builder was not given a zoom: moving there keeps the map's current zoom. */
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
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

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
