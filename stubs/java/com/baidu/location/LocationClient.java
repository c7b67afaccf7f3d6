// Stand-in for the Baidu location SDK (not served here): there is no device position to find, so
// the client delivers the position set for the run, the system property stubs.location
// ("lat,lng"). With it unset (or unreadable) each result is null, no fix. From start() to stop()
// the registered listeners get a result on the main looper: the first one second
// (FIRST_FIX_DELAY) after start, as a device takes a moment to locate (under Robolectric's paused
// looper, advance the clock: ShadowLooper.idleFor), then one per scan span when the option asks
// for repeated results (span of 1000 ms or more).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import belvaria.stubs.StubLocation;

/**
 * The SDK's client also has unRegisterLocationListener and isStarted. Here a listener stays
 * registered for the client's whole life, and a second registration of the same listener is
 * ignored.
 */
public class LocationClient {
    /** Milliseconds from start() to the first result. */
    private static final long FIRST_FIX_DELAY = 1000;

    private final Handler handler;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            LocationClientOption current = option;
            if (current.scanSpan >= 1000) {
                handler.postDelayed(this, current.scanSpan);
            } else {
                started = false;
            }
            BDLocation location = stubLocation(current.openGps ? 10f : 40f);
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Used from the next result on. */
    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.postDelayed(locate, FIRST_FIX_DELAY);
    }

    /** No result comes after this until start() again. */
    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    /** The stubs.location position, or null when unset or not a position. */
    private static BDLocation stubLocation(float radius) {
        double[] position = StubLocation.read();
        return position == null ? null : new BDLocation(position[0], position[1], radius);
    }
}
