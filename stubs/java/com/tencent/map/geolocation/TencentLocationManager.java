// Stand-in for the Tencent location SDK (not served here): there is no device position to find,
// so the manager delivers the position set for the run, the system property stubs.location
// ("lat,lng"). With it unset (or unreadable) every result is a failure: a location with no
// coordinates and a code other than TencentLocation.ERROR_OK. Results go to the listener on the
// given looper: the first one second (FIRST_FIX_DELAY) after the request, as a device takes a
// moment to locate (under Robolectric's paused looper, advance the clock: ShadowLooper.idleFor),
// then one per request interval, until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import belvaria.stubs.StubLocation;

public class TencentLocationManager {
    /** The SDK's ERROR_BAD_JSON: no GPS, Wi-Fi or cell evidence to locate with. */
    private static final int ERROR_NO_EVIDENCE = 2;
    /** Milliseconds from a request to its first result. */
    private static final long FIRST_FIX_DELAY = 1000;
    /** Returned by the request methods: the listener is registered. */
    private static final int REGISTERED = 0;

    private static TencentLocationManager instance;

    private final List<Request> requests = new CopyOnWriteArrayList<>();
    /** 0 WGS84, 1 GCJ-02. The set position is delivered as it is, whichever is asked. */
    private int coordinateType = 1;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /** One fresh result, whatever the request's interval; request may be null. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        start(new Request(request, listener, looper, false));
        return REGISTERED;
    }

    /**
     * Results every request interval until removeUpdates; a listener's earlier updates request
     * is replaced. Returns 0 (registered).
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        for (Request old : requests) {
            if (old.listener == listener && old.repeating) {
                old.cancel();
            }
        }
        start(new Request(request, listener, looper, true));
        return REGISTERED;
    }

    /** Stops every result still due to the listener. */
    public void removeUpdates(TencentLocationListener listener) {
        for (Request request : requests) {
            if (request.listener == listener) {
                request.cancel();
            }
        }
    }

    private void start(Request request) {
        requests.add(request);
        request.handler.postDelayed(request, FIRST_FIX_DELAY);
    }


    private final class Request implements Runnable {
        final TencentLocationListener listener;
        final Handler handler;
        final boolean repeating;
        final long interval;
        final boolean gps;

        Request(TencentLocationRequest request, TencentLocationListener listener, Looper looper, boolean updates) {
            TencentLocationRequest options = request != null ? request : TencentLocationRequest.create();
            this.listener = listener;
            this.interval = options.interval;
            this.gps = options.allowGps;
            this.repeating = updates && options.interval > 0;
            if (looper == null) {
                looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            }
            this.handler = new Handler(looper);
        }

        void cancel() {
            handler.removeCallbacks(this);
            requests.remove(this);
        }

        @Override
        public void run() {
            if (!requests.contains(this)) {
                return;
            }
            if (repeating) {
                handler.postDelayed(this, interval);
            } else {
                requests.remove(this);
            }
            String provider = gps ? "gps" : "network";
            double[] position = StubLocation.read();
            if (position != null) {
                listener.onLocationChanged(new Fix(provider, position[0], position[1], gps ? 10f : 40f),
                        TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(new Fix(provider, 0, 0, 0f), ERROR_NO_EVIDENCE,
                        "定位失败：没有可用的定位依据（未设置 stubs.location）");
            }
        }
    }

    private static final class Fix implements TencentLocation {
        private final String provider;
        private final double latitude;
        private final double longitude;
        private final float accuracy;

        Fix(String provider, double latitude, double longitude, float accuracy) {
            this.provider = provider;
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
        }

        @Override
        public String getProvider() {
            return provider;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            return accuracy;
        }
    }
}
