// Stand-in for the Baidu map SDK (not served here): the map object behind a MapView. It is a
// PlainMap (belvaria.stubs.map): there is no renderer; it keeps the map status (target, zoom), the
// overlays, the location layer's data and the listeners, projects with Web Mercator (256-dp
// tiles), and calls the listeners as the SDK does: the status listener after each
// animateMapStatus (and after pan/zoom gestures), the loaded callback once the view is first
// attached to a window, marker clicks when the view is tapped on a marker. Callbacks run on the
// main looper, after the call that caused them.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import belvaria.stubs.map.PlainMap;

/**
 * The SDK's BaiduMap also has map types, traffic, info windows and more. Only the calls shown
 * exist here.
 */
public class BaiduMap extends PlainMap<Marker> {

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

    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;

    private boolean myLocationEnabled;
    private MyLocationData myLocationData;

    private boolean changePending;
    private boolean gestureStarted;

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

    /** A fresh map looks at Beijing, zoom 12, until the status is changed. */
    BaiduMap(MapView view) {
        super(view, 39.914935, 116.403119, 12f, MIN_ZOOM, MAX_ZOOM);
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
        if (isLoaded() && callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed() && loadedCallback != null) {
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
        if (!changePending && !isDestroyed()) {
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
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    /** Removes every overlay; the location layer stays. */
    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    // ---- for Projection ----

    LatLng fromScreen(float x, float y) {
        return new LatLng(latitudeAt(y), longitudeAt(x));
    }

    // ---- the PlainMap hooks ----

    /** The markers bottom to top: rising zIndex, then the order added. */
    @Override
    protected List<Marker> markers() {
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

    @Override
    protected Bitmap icon(Marker marker) {
        return marker.icon == null ? null : marker.icon.bitmap(view.getResources());
    }

    @Override
    protected double latitudeOf(Marker marker) {
        return marker.getPosition().latitude;
    }

    @Override
    protected double longitudeOf(Marker marker) {
        return marker.getPosition().longitude;
    }

    /** A marker's icon stands with its bottom centre on the position. */
    @Override
    protected float anchorY() {
        return 1f;
    }

    /** The location layer's position while it is shown, else null. */
    @Override
    protected LocationDot shownLocation() {
        MyLocationData data = myLocationEnabled ? myLocationData : null;
        // The SDK's layer can show a heading arrow. This dot ignores data.direction.
        return data == null ? null : new LocationDot(data.latitude, data.longitude, data.accuracy);
    }

    @Override
    protected void markerTapped(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
    }

    /** A drag keeps the target within what Web Mercator reaches. */
    @Override
    protected double pannedLatitude(double latitude) {
        return clampLatitude(latitude);
    }

    /** A pan or zoom: the listener hears start (once a gesture) and change now. */
    @Override
    protected void gestureMoved() {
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

    /** The end of a gesture: the listener hears the change finished. */
    @Override
    protected void gestureEnded() {
        gestureStarted = false;
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    @Override
    protected void onLoaded() {
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    /** Overlays, listeners and (by the PlainMap) pending callbacks are dropped. */
    @Override
    protected void drop() {
        overlays.clear();
        loadedCallback = null;
        statusListener = null;
        markerClickListener = null;
    }
}
