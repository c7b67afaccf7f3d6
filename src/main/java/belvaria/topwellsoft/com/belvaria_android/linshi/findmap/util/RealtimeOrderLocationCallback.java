/*
 * Moves the Baidu map to each location fix and keeps a single marker at the latest position.
 * currentLocation centres the camera on the fix at zoom 16, then replaces the previous marker with
 * a new one. The method is synchronized so that two fixes cannot interleave their remove and add
 * steps. mBaiduMap must be assigned before the first fix arrives.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.LocationCallback;

public class RealtimeOrderLocationCallback extends LocationCallback {
    private MarkerOptions markerOptions;
    private Marker marker;
    public BaiduMap mBaiduMap;
    @Override
    public synchronized void currentLocation(BDLocation bdLocation) {
        // Any exception, including one from a null mBaiduMap, is swallowed silently, so a failing
        // fix neither moves the map nor reports anything.
        try {
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // The MyLocationData only carries the fix's latitude and longitude into this LatLng.
            LatLng newPoint = new LatLng(locData.latitude, locData.longitude);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus
                    (new MapStatus.Builder().zoom(16f).target(newPoint).build());
            mBaiduMap.animateMapStatus(mapStatusUpdate);

            int posImg = R.mipmap.my_position;

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(posImg);
            markerOptions = new MarkerOptions().icon(bitmap).position(newPoint);
            // The previous marker is removed and a new one is added for this fix.
            if (marker != null) {
                marker.remove();
            }
            marker = (Marker) (mBaiduMap.addOverlay(markerOptions));
        }catch (Exception e){}
    }

}
