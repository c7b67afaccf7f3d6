// Stand-in for the Baidu map SDK (not served here): a camera change for
// BaiduMap.animateMapStatus, made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
