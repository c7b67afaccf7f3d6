// Stand-in for the Tencent location SDK (not served here): how often to locate and whether GPS
// may be used.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    /** Milliseconds between results of requestLocationUpdates; 0 or less means one result. */
    long interval = 10000;
    boolean allowGps;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** With GPS allowed, fixes come as GPS fixes (provider "gps", 10 m); else network (40 m). */
    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }
}
