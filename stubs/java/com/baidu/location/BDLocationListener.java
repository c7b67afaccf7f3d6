// Stand-in for the Baidu location SDK (not served here): receives LocationClient's results; a
// null location means no fix could be had.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
