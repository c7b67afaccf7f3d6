/*
 * Draws and drives a two-thumb slider whose positions are integer stop indexes, not values.
 * setDatas fixes the stop count; touch handling turns x positions into stops through stopAt;
 * moveTo clamps and stores them; and valueOf turns stops back into values for the listener.
 * Drawing and hit-testing share xOf, so both use the same track geometry. Until setDatas is
 * called, the range is 0..100 in steps of 1.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Two-thumb range bar of the price filters. setDatas gives the range and the step: the thumbs
 * snap to min, min + step, min + 2 * step, ... and the last stop is max itself. Both thumbs start
 * at the ends; each drag that moves a thumb to another stop reports the chosen [low, high] to the
 * listener. The left thumb stays left of the right one.
 */
public class RangeBarView extends View {
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int RANGE_COLOR = 0xFF1E88E5;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, cached so every size below can be given in dp.
     */
    private final float density;

    private int minValue = 0;
    private int maxValue = 100;
    private int step = 1;
    /**
     * Number of steps between the ends, and the stops the two thumbs sit on (0..stops).
     */
    private int stops = 100;
    private int lowStop = 0;
    private int highStop = 100;
    /**
     * Thumb being dragged: 0 none, 1 low, 2 high.
     */
    private int dragging = 0;
    private OnMoveValueListener onMoveValueListener;

    /**
     * The chosen range after a thumb moved, in the units given to setDatas.
     */
    public interface OnMoveValueListener {
        void onMoveValue(int min, int max);
    }

    public RangeBarView(Context context) {
        this(context, null);
    }

    public RangeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(TRACK_COLOR);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(RANGE_COLOR);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(THUMB_COLOR);
        thumbBorderPaint.setColor(RANGE_COLOR);
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(2 * density);
    }

    /**
     * Sets the range [min, max] and the step, puts both thumbs at the ends and keeps the listener.
     */
    public void setDatas(int min, int max, int step, OnMoveValueListener listener) {
        // Reversed bounds are swapped rather than rejected, and a step of zero or less becomes 1.
        this.minValue = Math.min(min, max);
        this.maxValue = Math.max(min, max);
        this.step = step > 0 ? step : 1;
        int span = maxValue - minValue;
        // Rounds up so that a span which is not a whole number of steps still gets a last stop at
        // max. For example, min 0, max 1000, step 300 gives (1000 + 299) / 300 = 4 stops, valued
        // 0, 300, 600, 900 and 1000. An empty span (min equals max) still gets one stop, so
        // neither thumb can move.
        this.stops = Math.max(1, (span + this.step - 1) / this.step);
        this.lowStop = 0;
        this.highStop = stops;
        this.onMoveValueListener = listener;
        invalidate();
    }

    private int valueOf(int stop) {
        // The cap makes the last stop report max even when stop * step overshoots it, as when 4 *
        // 300 = 1200 is capped to 1000.
        return Math.min(maxValue, minValue + stop * step);
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float trackLeft() {
        // The track is inset by the thumb radius plus 2dp on each side, so thumbs at either end
        // are drawn whole inside the padding.
        return getPaddingLeft() + thumbRadius() + 2 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius() - 2 * density;
    }

    private float xOf(int stop) {
        // Linear map from stop index to x; stops is always at least 1, so this never divides by
        // zero.
        return trackLeft() + (trackRight() - trackLeft()) * stop / stops;
    }

    private int stopAt(float x) {
        float width = trackRight() - trackLeft();
        // Before the first layout the track has no width, and every touch maps to stop 0.
        if (width <= 0) return 0;
        // Rounds to the nearest stop and clamps to 0..stops. With a 200px track and 4 stops, a
        // touch 130px right of the track start gives 130 / 200 * 4 = 2.6, so stop 3.
        int stop = Math.round((x - trackLeft()) / width * stops);
        return Math.max(0, Math.min(stops, stop));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the thumb diameter plus 8dp plus the vertical padding; the width takes
        // whatever the parent's spec gives.
        int wantHeight = (int) (thumbRadius() * 2 + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float lowX = xOf(lowStop);
        float highX = xOf(highStop);
        // Drawn in this order so the coloured range covers the grey track, and the thumbs (filled
        // white, then outlined) cover both line ends.
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, trackPaint);
        canvas.drawLine(lowX, cy, highX, cy, rangePaint);
        float r = thumbRadius();
        canvas.drawCircle(lowX, cy, r, thumbPaint);
        canvas.drawCircle(lowX, cy, r, thumbBorderPaint);
        canvas.drawCircle(highX, cy, r, thumbPaint);
        canvas.drawCircle(highX, cy, r, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the one on the side of the touch.
                float dLow = Math.abs(x - xOf(lowStop));
                float dHigh = Math.abs(x - xOf(highStop));
                if (dLow < dHigh || (dLow == dHigh && x < xOf(lowStop))) {
                    dragging = 1;
                } else {
                    dragging = 2;
                }
                // Keeps a scrolling parent from taking the gesture once a thumb is grabbed, until
                // UP or CANCEL releases it.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A tap alone moves the chosen thumb to the touched stop.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0) moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps the last position reached by MOVE instead of jumping
                // to the cancel point.
                if (dragging != 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveTo(x);
                }
                dragging = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the grabbed thumb to the stop under x, keeping lowStop below highStop. It redraws and
     * notifies only when the stop really changed, so a drag within one stop reports nothing.
     */
    private void moveTo(float x) {
        int stop = stopAt(x);
        boolean changed = false;
        if (dragging == 1) {
            // At least one step below the high thumb.
            stop = Math.min(stop, highStop - 1);
            stop = Math.max(0, stop);
            if (stop != lowStop) {
                lowStop = stop;
                changed = true;
            }
        } else if (dragging == 2) {
            // Mirror of the low-thumb rule: at least one step above the low thumb, and no further
            // than the last stop.
            stop = Math.max(stop, lowStop + 1);
            stop = Math.min(stops, stop);
            if (stop != highStop) {
                highStop = stop;
                changed = true;
            }
        }
        if (changed) {
            invalidate();
            if (onMoveValueListener != null) {
                onMoveValueListener.onMoveValue(valueOf(lowStop), valueOf(highStop));
            }
        }
    }
}
