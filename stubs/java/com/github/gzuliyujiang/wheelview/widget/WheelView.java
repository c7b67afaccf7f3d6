/*
 * Stand-in for the gzuliyujiang WheelView library (not served here): a vertical picker wheel.
 * It shows the items of setData one per row, five rows high, with the selected item between two
 * lines in the middle. Dragging moves the items; on release (or a tap on a row) the wheel settles
 * on the nearest item and tells its OnWheelChangedListener which index it now selects. It starts
 * on the first item.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SCROLLING = 2;

    private static final int VISIBLE_ITEM_COUNT = 5;
    private static final int TEXT_COLOR = Color.parseColor("#FF999999");
    private static final int SELECTED_TEXT_COLOR = Color.parseColor("#FF333333");
    private static final int LINE_COLOR = Color.parseColor("#FFE5E5E5");

    private final List<Object> data = new ArrayList<>();
    private OnWheelChangedListener onWheelChangedListener;
    private int selectedPosition;
    /** How far the items are scrolled, in pixels: 0 centres the first item, i * itemHeight item i. */
    private float scrollY;
    private int scrollState = SCROLL_STATE_IDLE;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int textPadding;
    private final int touchSlop;
    private final int maxFlingVelocity;

    private float downY;
    private float lastY;
    private boolean dragged;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes only reach View; this stub reads none of the library's own wheel
        // attributes from XML, such as text sizes, colours, the visible item count or cyclic mode,
        // so every wheel looks and behaves alike.
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1f, dp(1) / 2f));
        itemHeight = dp(40);
        textPadding = dp(12);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** Shows these items, each by its toString, and selects the first. */
    public void setData(List<?> items) {
        stopSettling();
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        selectedPosition = 0;
        scrollY = 0;
        scrollState = SCROLL_STATE_IDLE;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(widest) + 2 * textPadding + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = centerY();
        float half = itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, linePaint);

        int nearest = nearestIndex(scrollY);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float itemCenter = centerY + i * itemHeight - scrollY;
            if (itemCenter < getPaddingTop() - half || itemCenter > getHeight() - getPaddingBottom() + half) {
                continue;
            }
            // Rows fade as they move away from the middle.
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            textPaint.setColor(i == nearest ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            textPaint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.25f)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, itemCenter + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                downY = y;
                lastY = y;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragged) {
                    moveTo(scrollY - (y - lastY));
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragged) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // A quick swipe carries on for a quarter of a second's worth of its speed.
                    float projected = scrollY - velocityTracker.getYVelocity() * 0.25f;
                    target = nearestIndex(projected);
                } else {
                    // A tap on a row brings that row to the middle.
                    target = nearestIndex(scrollY + (y - centerY()));
                    performClick();
                }
                recycleVelocityTracker();
                settleTo(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                settleTo(nearestIndex(scrollY));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSettling();
        super.onDetachedFromWindow();
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private int nearestIndex(float offset) {
        if (data.isEmpty()) {
            return 0;
        }
        int index = Math.round(offset / itemHeight);
        return Math.max(0, Math.min(data.size() - 1, index));
    }

    private void moveTo(float offset) {
        float max = Math.max(0, (data.size() - 1) * itemHeight);
        float clamped = Math.max(0, Math.min(max, offset));
        if (clamped == scrollY) {
            return;
        }
        scrollY = clamped;
        invalidate();
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrolled(this, (int) (scrollY - selectedPosition * itemHeight));
        }
    }

    private void settleTo(int index) {
        stopSettling();
        float end = index * itemHeight;
        if (scrollY == end) {
            finishAt(index);
            return;
        }
        setScrollState(SCROLL_STATE_SCROLLING);
        float distance = Math.abs(end - scrollY);
        ValueAnimator animator = ValueAnimator.ofFloat(scrollY, end);
        animator.setDuration((long) Math.min(600, 150 + distance / itemHeight * 60));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (settleAnimator == animation) {
                    settleAnimator = null;
                }
                if (!cancelled) {
                    moveTo(end);
                    finishAt(index);
                }
            }
        });
        settleAnimator = animator;
        animator.start();
    }

    private void finishAt(int index) {
        setScrollState(SCROLL_STATE_IDLE);
        if (index != selectedPosition) {
            selectedPosition = index;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, index);
            }
        }
    }

    private void stopSettling() {
        if (settleAnimator != null) {
            ValueAnimator animator = settleAnimator;
            settleAnimator = null;
            animator.cancel();
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(this, state);
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
