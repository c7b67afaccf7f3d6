/*
 * Keeps two matrices. baseMatrix fits the drawable into the view; drawMatrix starts as a copy of
 * it and collects every later zoom and pan; scale tracks the zoom on top of the fit. Pinch and
 * double tap go through zoomBy, and drags through onScroll; both end in fixTranslation and
 * setImageMatrix. A new drawable or view size throws all of that away by refitting, and
 * canScrollHorizontally reads the same mapped bounds so the pager knows when to take over.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoomable picture of the full-screen gallery pages. The picture is first fitted and centred in
 * the view; two fingers zoom it (1x to 4x), a double tap toggles between 1x and 2.5x, and one
 * finger drags a zoomed picture. While the picture can still move sideways the view reports that
 * it can scroll horizontally, so the gallery ViewPager pages only once an edge is reached.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    /**
     * Zoom relative to the fitted picture.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The MATRIX scale type is needed for setImageMatrix to have any effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x goes back to 1x; from 1x it goes to 2.5x about the tapped
                // point. At 1.7x the factor is 1 / 1.7, which lands exactly on 1x.
                float target = scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the picture fits the view, so one-finger drags pan nothing.
                if (scale > MIN_SCALE) {
                    drawMatrix.postTranslate(-distanceX, -distanceY);
                    fixTranslation();
                    setImageMatrix(drawMatrix);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap (not the first tap of a double tap) becomes a normal
                // click for the page's click listener.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        fitPicture();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    /**
     * Fits the picture into the view, centred, and drops any zoom.
     */
    private void fitPicture() {
        if (baseMatrix == null) return; // called from the super constructor, before the fields
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            // Uniform fit: the smaller ratio wins, and the leftover space is split into equal
            // margins. A 2000x1000 picture in a 1000x1000 view gets s = min(0.5, 1) = 0.5, and its
            // 500px-tall result moves down by 250px.
            float s = Math.min(vw / dw, vh / dh);
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
        }
        scale = 1f;
        drawMatrix.set(baseMatrix);
        setImageMatrix(drawMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the resulting zoom to 1x..4x and recomputes the factor to match. At 3.5x a pinch
        // factor of 1.5 would reach 5.25x, so the target is 4 and the applied factor is 4 / 3.5.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        // Scales about the focus point so the spot under the fingers or the tap stays put;
        // fixTranslation then pulls the picture back within bounds.
        drawMatrix.postScale(factor, factor, focusX, focusY);
        fixTranslation();
        setImageMatrix(drawMatrix);
    }

    /**
     * Keeps the picture on screen: centred along an axis where it is smaller than the view,
     * otherwise with no gap at its edges.
     */
    private void fixTranslation() {
        RectF r = pictureRect();
        if (r == null) return;
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (r.width() <= vw) {
            // Example: a 600px-wide picture in a 1000px-wide view, with its left edge at 100,
            // moves by 200 - 100 = 100 and ends centred at 200.
            dx = (vw - r.width()) / 2f - r.left;
        } else if (r.left > 0) {
            // The picture is wider than the view but leaves a gap on the left, so it shifts left
            // until its edge meets 0; the next branch closes a right-hand gap the same way.
            dx = -r.left;
        } else if (r.right < vw) {
            dx = vw - r.right;
        }
        if (r.height() <= vh) {
            dy = (vh - r.height()) / 2f - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < vh) {
            dy = vh - r.bottom;
        }
        drawMatrix.postTranslate(dx, dy);
    }

    @Nullable
    private RectF pictureRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        // Maps the drawable's own bounds through drawMatrix to get its on-screen rectangle. The
        // shared rect is reused, so each call overwrites the previous result.
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (scale <= MIN_SCALE) return false;
        RectF r = pictureRect();
        if (r == null) return false;
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        // Both edges use a half-pixel margin, so an edge within 0.5px of the view edge counts as
        // reached and float rounding does not hold back paging.
        if (direction < 0) {
            // Content to the left is hidden.
            return r.left < -0.5f;
        }
        return r.right > vw + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch is in progress the gesture detector gets no events, so the fingers do not
        // also pan or double-tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (getParent() != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_POINTER_DOWN) {
                // Two fingers: a zoom, which the pager must not take over.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Any release lets the pager intercept again. A one-finger drag never blocks it,
                // so canScrollHorizontally decides whether the pager pages.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Consumes every event so the detectors see the whole gesture from its first down.
        return true;
    }
}
