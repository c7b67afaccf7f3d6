// Stand-in for the Tencent map SDK (not served here): a provider of the device position that the
// map's location layer asks for. The map calls activate(listener) when its location layer is on
// and a source is set, deactivate() when it goes off or the source is replaced, and shows the
// positions handed to the listener (see TencentMap.setMyLocationEnabled / setLocationSource).
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
