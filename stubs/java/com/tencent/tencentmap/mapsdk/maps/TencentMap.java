// Stand-in for the Tencent map SDK (not served here): the map object behind a MapView. There is
// no renderer: it keeps the camera (target, zoom), the markers, the location layer and the
// listeners, projects with Web Mercator (256-dp tiles), and calls the listeners as the SDK does:
// camera listeners after each moveCamera (and after pan/zoom gestures), the loaded callbacks once
// the view is first attached to a window, marker clicks when the view is tapped on a marker.
// Callbacks run on the main looper, after the call that caused them.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    /** Drawing order: later markers lie on top and take a tap first. */
    final List<Marker> markers = new ArrayList<>();
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;

    /** A fresh map looks at Beijing, zoom 10, until the camera is moved. */
    private double targetLat = 39.908823;
    private double targetLng = 116.39747;
    float zoom = 10f;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private boolean centredOnFix;
    /** The last position from the location source while the location layer is on, else null. */
    Location myLocation;

    private boolean loadPosted;
    private boolean loaded;
    private boolean cameraChangePending;
    private boolean destroyed;

    private final Runnable cameraChanged = new Runnable() {
        @Override
        public void run() {
            cameraChangePending = false;
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener != null) {
                CameraPosition position = getCameraPosition();
                listener.onCameraChange(position);
                listener.onCameraChangeFinished(position);
            }
        }
    };

    private final LocationSource.OnLocationChangedListener locationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (!sourceActive || location == null) {
                        return;
                    }
                    myLocation = location;
                    // The location layer brings the first fix after it is switched on into view.
                    if (!centredOnFix) {
                        centredOnFix = true;
                        targetLat = location.getLatitude();
                        targetLng = location.getLongitude();
                        cameraMoved();
                    }
                    view.invalidate();
                }
            };

    TencentMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Called once when the map has loaded; right away (on the next loop) if it already has. */
    public void addOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback == null) {
            return;
        }
        loadedCallbacks.add(callback);
        if (loaded) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        callback.onMapLoaded();
                    }
                }
            });
        }
    }

    /** Replaces the location source; the old one is deactivated if it was active. */
    public void setLocationSource(LocationSource source) {
        deactivateSource();
        locationSource = source;
        if (myLocationEnabled) {
            activateSource();
        }
    }

    /** Switches the location layer: on activates the source (if set), off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            activateSource();
        } else {
            deactivateSource();
        }
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.position;
        if (position.target != null) {
            targetLat = clampLatitude(position.target.latitude);
            targetLng = position.target.longitude;
        }
        if (!Float.isNaN(position.zoom)) {
            zoom = clampZoom(position.zoom);
        }
        cameraMoved();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition.Builder().target(new LatLng(targetLat, targetLng)).zoom(zoom).build();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. The location layer is not an overlay and stays. */
    public void clearAllOverlays() {
        markers.clear();
        view.invalidate();
    }

    // ---- for MapView ----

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
                for (OnMapLoadedCallback callback : new ArrayList<>(loadedCallbacks)) {
                    callback.onMapLoaded();
                }
            }
        });
    }

    void destroy() {
        deactivateSource();
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        markers.clear();
        loadedCallbacks.clear();
        markerClickListener = null;
        cameraChangeListener = null;
    }

    /** A drag by (dx, dy) pixels: the camera follows, listeners hear onCameraChange now. */
    void panBy(float dx, float dy) {
        LatLng target = fromScreen(view.getWidth() / 2f + dx, view.getHeight() / 2f + dy);
        targetLat = target.latitude;
        targetLng = target.longitude;
        gestureMoved();
    }

    void zoomBy(float levels) {
        zoom = clampZoom(zoom + levels);
        gestureMoved();
    }

    /** The end of a gesture: listeners hear the change finished. */
    void gestureEnded() {
        cameraMoved();
    }

    /** A tap at (x, y): the topmost marker there, if any, goes to the marker-click listener. */
    void tapAt(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (view.markerBounds(marker).contains(x, y)) {
                if (markerClickListener != null) {
                    // False asks for the default handling, which for this plain map is nothing
                    // more: it draws no info windows.
                    markerClickListener.onMarkerClick(marker);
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

    /** Ground metres per pixel at the camera target. */
    double metresPerPixel() {
        return Math.cos(Math.toRadians(targetLat)) * 2 * Math.PI * 6378137.0 / worldSize();
    }

    String caption() {
        return String.format(java.util.Locale.US, "%.5f, %.5f  zoom %.1f", targetLat, targetLng, zoom);
    }

    // ---- private ----

    private void activateSource() {
        if (locationSource == null || sourceActive || destroyed) {
            return;
        }
        sourceActive = true;
        centredOnFix = false;
        locationSource.activate(locationListener);
    }

    private void deactivateSource() {
        if (!sourceActive) {
            return;
        }
        sourceActive = false;
        myLocation = null;
        locationSource.deactivate();
        view.invalidate();
    }

    private void gestureMoved() {
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(getCameraPosition());
        }
    }

    /** Several moves before the main looper runs again are reported once, with the last camera. */
    private void cameraMoved() {
        view.invalidate();
        if (cameraChangePending || destroyed) {
            return;
        }
        cameraChangePending = true;
        handler.post(cameraChanged);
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
