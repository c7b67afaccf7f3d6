// Stand-in for the Tencent map SDK (not served here): the map object behind a MapView. It is a
// PlainMap (belvaria.stubs.map): there is no renderer; it keeps the camera (target, zoom), the
// markers, the location layer and the listeners, projects with Web Mercator (256-dp tiles), and
// calls the listeners as the SDK does: camera listeners after each moveCamera (and after pan/zoom
// gestures), the loaded callbacks once the view is first attached to a window, marker clicks when
// the view is tapped on a marker. Callbacks run on the main looper, after the call that caused
// them.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import belvaria.stubs.map.PlainMap;

public class TencentMap extends PlainMap<Marker> {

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

    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    /** Drawing order: later markers lie on top and take a tap first. */
    final List<Marker> markers = new ArrayList<>();
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private boolean centredOnFix;
    /** The last position from the location source while the location layer is on, else null. */
    Location myLocation;

    private boolean cameraChangePending;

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

    /** A fresh map looks at Beijing, zoom 10, until the camera is moved. */
    TencentMap(MapView view) {
        super(view, 39.908823, 116.39747, 10f, MIN_ZOOM, MAX_ZOOM);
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
        if (isLoaded()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed()) {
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

    // ---- for Projection ----

    LatLng fromScreen(float x, float y) {
        return new LatLng(latitudeAt(y), longitudeAt(x));
    }

    // ---- the PlainMap hooks ----

    @Override
    protected List<Marker> markers() {
        return markers;
    }

    @Override
    protected Bitmap icon(Marker marker) {
        return marker.getIcon() == null ? null : marker.getIcon().getBitmap();
    }

    @Override
    protected double latitudeOf(Marker marker) {
        return marker.getPosition().latitude;
    }

    @Override
    protected double longitudeOf(Marker marker) {
        return marker.getPosition().longitude;
    }

    /** A marker's icon is centred on the position. */
    @Override
    protected float anchorY() {
        return 0.5f;
    }

    @Override
    protected LocationDot shownLocation() {
        Location at = myLocation;
        return at == null ? null : new LocationDot(at.getLatitude(), at.getLongitude(), at.getAccuracy());
    }

    @Override
    protected void markerTapped(Marker marker) {
        if (markerClickListener != null) {
            // False asks for the default handling, which for this plain map is nothing more: it
            // draws no info windows.
            markerClickListener.onMarkerClick(marker);
        }
    }

    /** A pan or zoom: listeners hear onCameraChange now. */
    @Override
    protected void gestureMoved() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(getCameraPosition());
        }
    }

    /** The end of a gesture: listeners hear the change finished. */
    @Override
    protected void gestureEnded() {
        cameraMoved();
    }

    @Override
    protected void onLoaded() {
        for (OnMapLoadedCallback callback : new ArrayList<>(loadedCallbacks)) {
            callback.onMapLoaded();
        }
    }

    /**
     * The location source is deactivated; markers, listeners and (by the PlainMap) pending
     * callbacks are dropped.
     */
    @Override
    protected void drop() {
        deactivateSource();
        markers.clear();
        loadedCallbacks.clear();
        markerClickListener = null;
        cameraChangeListener = null;
    }

    // ---- private ----

    private void activateSource() {
        if (locationSource == null || sourceActive || isDestroyed()) {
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

    /** Several moves before the main looper runs again are reported once, with the last camera. */
    private void cameraMoved() {
        view.invalidate();
        if (cameraChangePending || isDestroyed()) {
            return;
        }
        cameraChangePending = true;
        handler.post(cameraChanged);
    }
}
