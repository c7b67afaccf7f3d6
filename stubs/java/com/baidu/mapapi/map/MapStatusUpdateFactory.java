// Stand-in for the Baidu map SDK (not served here): makes MapStatusUpdates.
package com.baidu.mapapi.map;

/**
 * Lacks the SDK's newLatLng and zoomTo.
 */
public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    /** A change to the status's target and zoom; a part the status leaves unset stays as it is. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
