/*
 * Keeps a static, lock-guarded list of weak references to every LocationCallback built. deliver
 * prunes cleared entries and calls the rest with each fix.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.baidumap;

import com.baidu.location.BDLocation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receiver of Baidu location fixes. Every instance subscribes itself when it is created and gets
 * each fix that BaiduLocationStartupService (linshi.findmap.util) receives, until it is garbage
 * collected (subscriptions are weak, so a screen's callback does not outlive the screen).
 */
public abstract class LocationCallback {
    private static final List<WeakReference<LocationCallback>> SUBSCRIBERS = new ArrayList<>();

    protected LocationCallback() {
        synchronized (SUBSCRIBERS) {
            SUBSCRIBERS.add(new WeakReference<>(this));
        }
    }

    /**
     * One location fix (Baidu bd09ll coordinates).
     */
    public abstract void currentLocation(BDLocation bdLocation);

    /**
     * Hands one fix to every live subscriber; called by BaiduLocationStartupService.
     */
    public static void deliver(BDLocation bdLocation) {
        List<LocationCallback> live = new ArrayList<>();
        synchronized (SUBSCRIBERS) {
            // Walking backwards lets remove(i) drop cleared references without shifting the
            // entries still to visit.
            for (int i = SUBSCRIBERS.size() - 1; i >= 0; i--) {
                LocationCallback callback = SUBSCRIBERS.get(i).get();
                if (callback == null) {
                    SUBSCRIBERS.remove(i);
                } else {
                    // Inserting at the front restores subscription order, since the walk runs from
                    // newest to oldest.
                    live.add(0, callback);
                }
            }
        }
        // Callbacks run after the lock is released, so other threads can subscribe meanwhile. A
        // subscriber created during this loop is not in live and gets only later fixes.
        for (LocationCallback callback : live) {
            callback.currentLocation(bdLocation);
        }
    }
}
