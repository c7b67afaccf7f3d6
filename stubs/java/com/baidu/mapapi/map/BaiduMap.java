// Stand-in for the Baidu map SDK (not served here): the map object behind a MapView. There is no
// renderer: it keeps the map status (target, zoom), the overlays, the location layer's data and
// the listeners, projects with Web Mercator (256-dp tiles), and calls the listeners as the SDK
// does: the status listener after each animateMapStatus (and after pan/zoom gestures), the loaded
// callback once the view is first attached to a window, marker clicks when the view is tapped on
// a marker. Callbacks run on the main looper, after the call that caused them.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Change reasons of onMapStatusChangeStart, as the SDK numbers them. */
    private static final int REASON_GESTURE = 1;
    private static final int REASON_DEVELOPER_ANIMATION = 3;
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;

    /** A fresh map looks at Beijing, zoom 12, until the status is changed. */
    private double targetLat = 39.914935;
    private double targetLng = 116.403119;
    private float zoom = 12f;

    private boolean myLocationEnabled;
    private MyLocationData myLocationData;

    private boolean loadPosted;
    private boolean loaded;
    private boolean changePending;
    private boolean gestureStarted;
    private boolean destroyed;

    private final Runnable statusChanged = new Runnable() {
        @Override
        public void run() {
            changePending = false;
            OnMapStatusChangeListener listener = statusListener;
            if (listener != null) {
                MapStatus status = getMapStatus();
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            }
        }
    };

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    /** Called once when the map has loaded; right away (on the next loop) if it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && loadedCallback != null) {
                        loadedCallback.onMapLoaded();
                    }
                }
            });
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Moves the camera. The map jumps to the new status at once (getMapStatus gives it); the
     * listener hears start, change and finish on the next loop, once for several calls in a row.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus status = update.status;
        if (status.target != null) {
            targetLat = clampLatitude(status.target.latitude);
            targetLng = status.target.longitude;
        }
        if (!Float.isNaN(status.zoom)) {
            zoom = clampZoom(status.zoom);
        }
        view.invalidate();
        if (!changePending && !destroyed) {
            changePending = true;
            handler.post(statusChanged);
        }
    }

    public MapStatus getMapStatus() {
        return new MapStatus(new LatLng(targetLat, targetLng), zoom);
    }

    /** Shows or hides the location layer (the position of setMyLocationData). */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** Removes every overlay; the location layer stays. */
    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    // ---- for MapView ----

    /** The markers bottom to top: rising zIndex, then the order added. */
    List<Marker> markers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        return markers;
    }

    /** The location layer's position while it is shown, else null. */
    MyLocationData shownLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    void attached() {
        if (loaded || loadPosted || destroyed) {
            return;
        }
        loadPosted = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (loadedCallback != null) {
                    loadedCallback.onMapLoaded();
                }
            }
        });
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        overlays.clear();
        loadedCallback = null;
        statusListener = null;
        markerClickListener = null;
    }

    /** A drag by (dx, dy) pixels: the map follows, the listener hears start and change now. */
    void panBy(float dx, float dy) {
        LatLng target = fromScreen(view.getWidth() / 2f + dx, view.getHeight() / 2f + dy);
        targetLat = clampLatitude(target.latitude);
        targetLng = target.longitude;
        gestureMoved();
    }

    void zoomBy(float levels) {
        zoom = clampZoom(zoom + levels);
        gestureMoved();
    }

    /** The end of a gesture: the listener hears the change finished. */
    void gestureEnded() {
        gestureStarted = false;
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    /** A tap at (x, y): the topmost marker there, if any, goes to the marker-click listener. */
    void tapAt(float x, float y) {
        List<Marker> markers = markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            if (view.markerBounds(markers.get(i)).contains(x, y)) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(markers.get(i));
                }
                return;
            }
        }
    }

    double worldSize() {
        return 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    float screenX(double longitude) {
        return (float) ((longitude - targetLng) / 360.0 * worldSize() + view.getWidth() / 2.0);
    }

    float screenY(double latitude) {
        return (float) ((mercatorY(latitude) - mercatorY(targetLat)) * worldSize() + view.getHeight() / 2.0);
    }

    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double lng = targetLng + (x - view.getWidth() / 2.0) / size * 360.0;
        double my = mercatorY(targetLat) + (y - view.getHeight() / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }

    /** Ground metres per pixel at the map's centre. */
    double metresPerPixel() {
        return Math.cos(Math.toRadians(targetLat)) * 2 * Math.PI * 6378137.0 / worldSize();
    }

    String caption() {
        return String.format(java.util.Locale.US, "%.5f, %.5f  zoom %.1f", targetLat, targetLng, zoom);
    }

    // ---- private ----

    private void gestureMoved() {
        view.invalidate();
        if (statusListener == null) {
            return;
        }
        MapStatus status = getMapStatus();
        if (!gestureStarted) {
            gestureStarted = true;
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, REASON_GESTURE);
        }
        statusListener.onMapStatusChange(status);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static double clampLatitude(double latitude) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
    }

    /** Web Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(clampLatitude(latitude)));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
