// A shared core of the map stand-ins (the Baidu and the Tencent MapView extend it): a plain view
// for a PlainMap. It renders no map tiles: it draws a plain background with a grid that moves with
// the camera, each marker's icon at its position (anchored as the map says), the location layer's
// dot, and the camera as text. A tap on a marker goes to the map; a drag pans, a pinch or double
// tap zooms the camera; while paused it takes no gestures.
package belvaria.stubs.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public abstract class PlainMapView extends View {
    private static final int BACKGROUND = 0xFFF2EFE9;
    private static final int GRID = 0xFFE0DBD1;
    private static final int MARKER = 0xFFE5533D;
    private static final int LOCATION = 0xFF3D8BFF;

    final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private boolean moved;
    private boolean paused;

    protected PlainMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                getMap().tapAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                getMap().zoomBy(1);
                getMap().gestureEnded();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!scaler.isInProgress()) {
                    getMap().panBy(dx, dy);
                    moved = true;
                }
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                getMap().zoomBy((float) (Math.log(detector.getScaleFactor()) / Math.log(2)));
                moved = true;
                return true;
            }
        });
    }

    /** The map this view shows; each SDK's MapView gives its own map class. */
    public abstract PlainMap<?> getMap();

    /** Back from onPause: the map takes gestures again and redraws. */
    public void onResume() {
        paused = false;
        invalidate();
    }

    /** While paused the map takes no gestures. */
    public void onPause() {
        paused = true;
    }

    /**
     * Ends the map: what the map holds (markers or overlays, listeners, and for Tencent the
     * location source, which is deactivated) and pending callbacks are dropped. Calls on the map
     * afterwards are harmless.
     */
    public void onDestroy() {
        getMap().destroy();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getMap().attached();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paused || !isEnabled()) {
            return false;
        }
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moved) {
            moved = false;
            getMap().gestureEnded();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PlainMap<?> map = getMap();
        canvas.drawColor(BACKGROUND);
        drawGrid(canvas, map);
        drawMarkers(canvas, map);
        PlainMap.LocationDot location = map.shownLocation();
        if (location != null) {
            float x = map.screenX(location.longitude);
            float y = map.screenY(location.latitude);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LOCATION & 0x33FFFFFF);
            canvas.drawCircle(x, y, (float) (location.accuracy / map.metresPerPixel()), paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, y, 8 * density, paint);
            paint.setColor(LOCATION);
            canvas.drawCircle(x, y, 6 * density, paint);
        }
        paint.setColor(0xFF888888);
        paint.setTextSize(11 * density);
        canvas.drawText(map.caption(), 6 * density, getHeight() - 6 * density, paint);
    }

    private <M> void drawMarkers(Canvas canvas, PlainMap<M> map) {
        for (M marker : map.markers()) {
            RectF bounds = map.markerBounds(marker);
            Bitmap icon = map.icon(marker);
            if (icon != null) {
                canvas.drawBitmap(icon, bounds.left, bounds.top, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(MARKER);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
            }
        }
    }

    /** Lines every 128 dp of the world, so that panning and zooming show. */
    private void drawGrid(Canvas canvas, PlainMap<?> map) {
        float step = 128 * density;
        float startX = ((map.screenX(0) % step) + step) % step;
        float startY = ((map.screenY(0) % step) + step) % step;
        paint.setColor(GRID);
        paint.setStrokeWidth(1);
        for (float x = startX; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = startY; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
