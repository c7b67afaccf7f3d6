/*
 * The constructor builds a Baidu LocationClient on the application context and registers a
 * listener that forwards every non-null fix to LocationCallback.deliver. It then sets the location
 * options and starts the client, so constructing the object is what turns location on.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.LocationCallback;

/**
 * Starts continuous Baidu location for the whole app (not an Android Service: the map launchers
 * create one instance with new and keep it in the static field) and hands every fix to the
 * LocationCallback subscribers.
 */
public class BaiduLocationStartupService {
    /**
     * The one running instance; the launchers create it on the first tap that has the location
     * permissions.
     */
    public static BaiduLocationStartupService baiduLocationStartupService;

    /**
     * Milliseconds between two fixes.
     */
    private static final int SCAN_SPAN = 5000;

    private final LocationClient locationClient;

    public BaiduLocationStartupService() {
        // The application context keeps the client independent of any activity's lifetime.
        locationClient = new LocationClient(APPApplication.getInstance());
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Null fixes are dropped, so subscribers only ever see non-null locations.
                if (location != null) {
                    LocationCallback.deliver(location);
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // With a span set, fixes keep arriving through the listener every 5000 ms, not just once.
        option.setScanSpan(SCAN_SPAN);
        option.setOpenGps(true);
        // Asks for address details to be included in each fix.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }
}
