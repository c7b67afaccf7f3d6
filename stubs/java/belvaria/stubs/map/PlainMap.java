// A shared core of the map stand-ins (the Baidu BaiduMap and the Tencent TencentMap extend it):
// the map object behind a PlainMapView, with no renderer. It keeps the camera (target, zoom),
// projects with Web Mercator (256-dp tiles), places the markers' icons on the view, takes the
// view's gestures (tap, pan, zoom) and posts the map's load once the view is first attached to a
// window. What differs between the SDKs (their markers and icons, the anchor, the location layer,
// the listeners) is left to the small hooks below.
package belvaria.stubs.map;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** @param <M> the SDK's marker class */
public abstract class PlainMap<M> {

    /** The location layer's dot: a position and an accuracy radius in metres. */
    protected static final class LocationDot {
        final double latitude;
        final double longitude;
        final float accuracy;

        public LocationDot(double latitude, double longitude, float accuracy) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
        }
    }

    private static final double MAX_LATITUDE = 85.05112878;

    protected final PlainMapView view;
    /** Callbacks run here, on the main looper, after the call that caused them. */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final float minZoom;
    private final float maxZoom;

    /** The camera: the point at the view's centre and the zoom level. */
    protected double targetLat;
    protected double targetLng;
    protected float zoom;

    private boolean loadPosted;
    private boolean loaded;
    private boolean destroyed;

    /** A fresh map looks at (latitude, longitude) at the zoom given, until the camera is moved. */
    protected PlainMap(PlainMapView view, double latitude, double longitude, float zoom, float minZoom,
            float maxZoom) {
        this.view = view;
        this.targetLat = latitude;
        this.targetLng = longitude;
        this.zoom = zoom;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    // ---- hooks: what each SDK's map does its own way ----

    /** The markers bottom to top: drawn in this order, a tap goes to the topmost one. */
    protected abstract List<M> markers();

    /** A marker's icon image, or null for a plain dot. */
    protected abstract Bitmap icon(M marker);

    protected abstract double latitudeOf(M marker);

    protected abstract double longitudeOf(M marker);

    /** Where a marker's position lies on its icon, down from the top: 0.5 centred, 1 bottom centre. */
    protected abstract float anchorY();

    /** The location layer's dot to draw, or null when none is shown. */
    protected abstract LocationDot shownLocation();

    /** A tap on a marker, the topmost one at the spot. */
    protected abstract void markerTapped(M marker);

    /** A pan or zoom gesture moved the camera (the view is already redrawing). */
    protected abstract void gestureMoved();

    /** The end of a pan or zoom gesture. */
    protected abstract void gestureEnded();

    /** The map has loaded: once, on the loop after the view was first attached, unless destroyed. */
    protected abstract void onLoaded();

    /** The view's onDestroy, before the map ends: let go of markers and listeners. */
    protected abstract void drop();

    /** The latitude a pan gesture moves the camera to; the one under the view's centre as it is. */
    protected double pannedLatitude(double latitude) {
        return latitude;
    }

    // ---- for the SDKs' maps ----

    protected final boolean isLoaded() {
        return loaded;
    }

    protected final boolean isDestroyed() {
        return destroyed;
    }

    /** The zoom, held within the map's zoom range. */
    protected final float clampZoom(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    /** The latitude, held within what Web Mercator reaches. */
    protected static double clampLatitude(double latitude) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
    }

    /** The longitude at x pixels from the view's left edge. */
    protected final double longitudeAt(float x) {
        return targetLng + (x - view.getWidth() / 2.0) / worldSize() * 360.0;
    }

    /** The latitude at y pixels from the view's top edge. */
    protected final double latitudeAt(float y) {
        double my = mercatorY(targetLat) + (y - view.getHeight() / 2.0) / worldSize();
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
    }

    // ---- for PlainMapView ----

    void attached() {
        // onLoaded comes one main-loop turn after the first attach, with nothing fetched or drawn
        // first. The SDKs' maps, by contrast, call back only once their map has loaded.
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
                onLoaded();
            }
        });
    }

    /** Ends the map: drop() lets go, then pending callbacks are dropped. */
    void destroy() {
        drop();
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    /** A drag by (dx, dy) pixels: the camera follows. */
    void panBy(float dx, float dy) {
        double latitude = latitudeAt(view.getHeight() / 2f + dy);
        double longitude = longitudeAt(view.getWidth() / 2f + dx);
        targetLat = pannedLatitude(latitude);
        targetLng = longitude;
        view.invalidate();
        gestureMoved();
    }

    void zoomBy(float levels) {
        zoom = clampZoom(zoom + levels);
        view.invalidate();
        gestureMoved();
    }

    /** A tap at (x, y): the topmost marker there, if any, is tapped. */
    void tapAt(float x, float y) {
        List<M> markers = markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            M marker = markers.get(i);
            if (markerBounds(marker).contains(x, y)) {
                markerTapped(marker);
                return;
            }
        }
    }

    /** Where a marker's icon (or a 16-dp dot) lies on the view: its anchor on the marker's position. */
    RectF markerBounds(M marker) {
        float x = screenX(longitudeOf(marker));
        float y = screenY(latitudeOf(marker));
        Bitmap icon = icon(marker);
        float width = icon != null ? icon.getWidth() : 16 * view.density;
        float height = icon != null ? icon.getHeight() : 16 * view.density;
        float anchor = anchorY();
        return new RectF(x - width / 2f, y - height * anchor, x + width / 2f, y + height * (1 - anchor));
    }

    float screenX(double longitude) {
        return (float) ((longitude - targetLng) / 360.0 * worldSize() + view.getWidth() / 2.0);
    }

    float screenY(double latitude) {
        return (float) ((mercatorY(latitude) - mercatorY(targetLat)) * worldSize() + view.getHeight() / 2.0);
    }

    /** Ground metres per pixel at the camera target. */
    double metresPerPixel() {
        return Math.cos(Math.toRadians(targetLat)) * 2 * Math.PI * 6378137.0 / worldSize();
    }

    String caption() {
        return String.format(java.util.Locale.US, "%.5f, %.5f  zoom %.1f", targetLat, targetLng, zoom);
    }

    // ---- private ----

    private double worldSize() {
        return 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    /** Web Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(clampLatitude(latitude)));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
