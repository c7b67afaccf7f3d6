// Stand-in for the Tencent location SDK (not served here): receives location results from
// TencentLocationManager. error is TencentLocation.ERROR_OK for a fix, another code otherwise.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
