// Stand-in for the Baidu map SDK (not served here): the map view, inflatable from XML. It renders
// no map tiles: it draws a plain background with a grid that moves with the map, each marker's
// icon at its position (bottom centre on it), the location layer's dot, and the map status as
// text. A tap on a marker is a marker click; a drag pans, a pinch or double tap zooms the map.
package com.baidu.mapapi.map;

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

public class MapView extends View {
    private static final int BACKGROUND = 0xFFF2EFE9;
    private static final int GRID = 0xFFE0DBD1;
    private static final int MARKER = 0xFFE5533D;
    private static final int LOCATION = 0xFF3D8BFF;

    private final BaiduMap map;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private boolean moved;
    private boolean paused;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        map = new BaiduMap(this);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tapAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                map.zoomBy(1);
                map.gestureEnded();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!scaler.isInProgress()) {
                    map.panBy(dx, dy);
                    moved = true;
                }
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                map.zoomBy((float) (Math.log(detector.getScaleFactor()) / Math.log(2)));
                moved = true;
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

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
     * Ends the map: overlays, listeners and pending callbacks are dropped. Calls on the map
     * afterwards are harmless.
     */
    public void onDestroy() {
        map.destroy();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.attached();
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
            map.gestureEnded();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        drawGrid(canvas);
        for (Marker marker : map.markers()) {
            RectF bounds = markerBounds(marker);
            Bitmap icon = marker.icon == null ? null : marker.icon.bitmap(getResources());
            if (icon != null) {
                canvas.drawBitmap(icon, bounds.left, bounds.top, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(MARKER);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
            }
        }
        MyLocationData location = map.shownLocation();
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

    /** Where a marker's icon lies on the view: its bottom centre on the marker's position. */
    RectF markerBounds(Marker marker) {
        float x = map.screenX(marker.getPosition().longitude);
        float y = map.screenY(marker.getPosition().latitude);
        Bitmap icon = marker.icon == null ? null : marker.icon.bitmap(getResources());
        float halfWidth = icon != null ? icon.getWidth() / 2f : 8 * density;
        float height = icon != null ? icon.getHeight() : 16 * density;
        return new RectF(x - halfWidth, y - height, x + halfWidth, y);
    }

    /** Lines every 128 dp of the world, so that panning and zooming show. */
    private void drawGrid(Canvas canvas) {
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
