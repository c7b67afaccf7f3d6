// Stand-in for the Tencent location SDK (not served here): one location result, handed to
// TencentLocationListener.onLocationChanged together with an error code (ERROR_OK on a fix).
package com.tencent.map.geolocation;

public interface TencentLocation {
    /** The error code of a successful fix. */
    int ERROR_OK = 0;

    /** "gps" or "network". */
    String getProvider();

    double getLatitude();

    double getLongitude();

    /** Accuracy radius in metres. */
    float getAccuracy();
}
