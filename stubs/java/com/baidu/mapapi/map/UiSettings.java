// Stand-in for the Baidu map SDK (not served here): the map's gesture settings.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean rotateGesturesEnabled = true;
    private boolean overlookingGesturesEnabled = true;

    UiSettings() {
    }

    /** The stand-in's plain map view knows no rotate gesture, so the setting is only kept. */
    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    /** The stand-in's plain map view knows no tilt (overlook) gesture, so the setting is only kept. */
    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
