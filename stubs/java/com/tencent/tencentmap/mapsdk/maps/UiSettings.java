// Stand-in for the Tencent map SDK (not served here): the map's gesture settings.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * The stand-in's plain map view knows no rotate gesture (it pans, zooms and takes taps), so
     * the setting is only kept.
     */
    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
