// Stand-in for the Tencent place-search SDK (lbssearch, not served here): a keyword search around
// a point (Nearby), one page of pageSize places (10 unless set, at most 20).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    private final String keyword;
    private final Nearby nearby;
    private int pageSize = 10;

    public SearchParam(String keyword, Nearby nearby) {
        this.keyword = keyword;
        this.nearby = nearby;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = Math.max(1, Math.min(20, pageSize));
        return this;
    }

    /** Read by the TencentSearch stand-in. */
    public String getKeyword() {
        return keyword;
    }

    /** Read by the TencentSearch stand-in. */
    public Nearby getNearby() {
        return nearby;
    }

    /** Read by the TencentSearch stand-in. */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * A circle: centre and radius in metres. With autoExtend (the default), a circle with no
     * match grows to 1, 2 and 5 km and then to the whole city.
     */
    public static class Nearby {
        private final LatLng point;
        private final int radius;
        private boolean autoExtend = true;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        /** Read by the TencentSearch stand-in. */
        public LatLng getPoint() {
            return point;
        }

        /** Read by the TencentSearch stand-in. */
        public int getRadius() {
            return radius;
        }

        /** Read by the TencentSearch stand-in. */
        public boolean isAutoExtend() {
            return autoExtend;
        }
    }
}
