/*
 * Stand-in for MPAndroidChart's LineChart (not served here): a View, usable from XML, that draws
 * its LineData on a Canvas: the drawing area (with an optional grey grid background), the x axis
 * and the left and right y axes (axis lines, grid lines and labels from their formatters), each
 * data set as a straight or curved line with circles, fill and value texts, the selected point
 * with its highlight lines and the marker, then the description and the legend. With no data it
 * shows the no-data text.
 * Touch (while enabled): a tap selects the nearest point and a second tap on it clears the
 * selection; a sideways drag moves the selection, or pans the chart when only part of the x range
 * is in view (setVisibleXRangeMaximum, or zoomed); pinch and double tap zoom while scaling is on.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    /**
     * Zoom stops at 50 times in this stub, while MPAndroidChart's viewport by default sets no
     * upper limit on scaleX or scaleY.
     */
    private static final float MAX_SCALE = 50f;
    private static final float Y_SPACE = 0.1f;
    private static final int MAX_VISIBLE_VALUE_COUNT = 100;
    private static final int FILL_ALPHA = 85;
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int NO_DATA_TEXT_COLOR = Color.rgb(247, 189, 51);
    private static final int GRID_COLOR = Color.GRAY;
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private Highlight highlighted;
    private String noDataText = "No chart data available.";

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float visibleXRangeMaximum = Float.NaN;

    /** Zoom (1 = everything) and the left / bottom edge as a fraction of the whole range. */
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float fractionX;
    private float fractionY;

    // The frame worked out for the last draw: drawing area, visible ranges, label values.
    private final RectF content = new RectF();
    private float xLow;
    private float xHigh;
    private float yLow;
    private float yHigh;
    private float[] xLabels = new float[0];
    private float[] yLabels = new float[0];

    /** Point values are written as ValueFormatter shows numbers. */
    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float gap = Utils.convertDpToPixel(5f);
    /**
     * The margin is 10 dp here, while MPAndroidChart's BarLineChartBase uses a minimum offset of
     * 15 dp by default, so the drawing area comes out slightly larger than in the library.
     */
    private final float minOffset = Utils.convertDpToPixel(10f);
    private final float axisTextSize = Utils.convertDpToPixel(10f);
    private final float valueTextSize = Utils.convertDpToPixel(9f);
    private final float descriptionTextSize = Utils.convertDpToPixel(8f);
    private final float legendFormSize = Utils.convertDpToPixel(8f);
    private final float thinLine = Utils.convertDpToPixel(1f);

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean panning;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    /** Shows this data (null shows the no-data text) and clears the selection. */
    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text == null ? "" : text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The marker drawn at the selected point. */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null) {
            marker.setChartView(this);
        }
        invalidate();
    }

    /** Off: taps, drags and pinches do nothing. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** On: dragging pans the chart while only part of it is in view. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** On: pinch and double tap zoom the chart. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    /** On: a pinch zooms both axes alike; off: each axis by the fingers' spread along it. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** On: the drawing area has a light grey background. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    /** At most this much of the x range is in view, from the left; drag to see the rest. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    private boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            drawNoData(canvas);
            return;
        }
        calcRanges();
        calcContent();

        if (drawGridBackground) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, fillPaint);
        }
        drawGrid(canvas);

        int saveId = canvas.save();
        canvas.clipRect(content);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlightLines(canvas);
        canvas.restoreToCount(saveId);

        for (LineDataSet set : data.getDataSets()) {
            drawValues(canvas, set);
        }
        drawAxisLines(canvas);
        drawAxisLabels(canvas);
        drawMarker(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
    }

    private void drawNoData(Canvas canvas) {
        if (noDataText.isEmpty()) {
            return;
        }
        textPaint.setColor(NO_DATA_TEXT_COLOR);
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }

    private void drawGrid(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(GRID_COLOR);
        linePaint.setStrokeWidth(thinLine / 2f);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float value : xLabels) {
                float x = toPixelX(value);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()
                || axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled()) {
            for (float value : yLabels) {
                float y = toPixelY(value);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<float[]> points = visiblePoints(set, true);
        if (points.isEmpty()) {
            return;
        }
        path.reset();
        float[] first = points.get(0);
        path.moveTo(first[0], first[1]);
        for (int i = 1; i < points.size(); i++) {
            float[] prev = points.get(i - 1);
            float[] cur = points.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the neighbours' slope, so the curve passes every point.
                float[] before = points.get(Math.max(0, i - 2));
                float[] after = points.get(Math.min(points.size() - 1, i + 1));
                // The intensity is fixed at 0.2 for every set, while MPAndroidChart takes each
                // set's own cubic intensity, which only starts at 0.2.
                float intensity = 0.2f;
                path.cubicTo(prev[0] + (cur[0] - before[0]) * intensity,
                        prev[1] + (cur[1] - before[1]) * intensity,
                        cur[0] - (after[0] - prev[0]) * intensity,
                        cur[1] - (after[1] - prev[1]) * intensity,
                        cur[0], cur[1]);
            } else {
                path.lineTo(cur[0], cur[1]);
            }
        }

        if (set.isDrawFilledEnabled() && points.size() > 1) {
            Path fill = new Path(path);
            // The fill always runs down to the bottom of the drawing area, while MPAndroidChart's
            // default fill formatter fills to the zero line when a set crosses zero, and up to the
            // top when all the data lie below zero.
            fill.lineTo(points.get(points.size() - 1)[0], content.bottom);
            fill.lineTo(first[0], content.bottom);
            fill.close();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(FILL_ALPHA);
            canvas.drawPath(fill, fillPaint);
        }
        if (points.size() > 1) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            linePaint.setStrokeWidth(set.getLineWidth());
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
        }
        fillPaint.setStyle(Paint.Style.FILL);
        for (float[] point : points) {
            fillPaint.setColor(set.getCircleColor());
            canvas.drawCircle(point[0], point[1], set.getCircleRadius(), fillPaint);
            if (set.isDrawCircleHoleEnabled()) {
                fillPaint.setColor(Color.WHITE);
                canvas.drawCircle(point[0], point[1], set.getCircleRadius() / 2f, fillPaint);
            }
        }
    }

    /**
     * The set's points in pixels as {x, y, entry index}: those in the visible x range and, with
     * neighbours, one more on each side so the line runs on to the edges.
     */
    private List<float[]> visiblePoints(LineDataSet set, boolean withNeighbours) {
        List<float[]> points = new ArrayList<>();
        List<Entry> values = set.getValues();
        int from = -1;
        int to = -1;
        for (int i = 0; i < values.size(); i++) {
            float x = values.get(i).getX();
            if (x >= xLow && x <= xHigh) {
                if (from < 0) {
                    from = i;
                }
                to = i;
            }
        }
        if (from < 0) {
            return points;
        }
        if (withNeighbours) {
            from = Math.max(0, from - 1);
            to = Math.min(values.size() - 1, to + 1);
        }
        for (int i = from; i <= to; i++) {
            Entry entry = values.get(i);
            points.add(new float[]{toPixelX(entry.getX()), toPixelY(entry.getY()), i});
        }
        return points;
    }

    private void drawValues(Canvas canvas, LineDataSet set) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        List<float[]> points = visiblePoints(set, false);
        // Here values are hidden per set, once 100 or more of its points are in view, while
        // MPAndroidChart hides them for all sets when the data's total entry count reaches 100
        // times the current x zoom.
        if (points.isEmpty() || points.size() >= MAX_VISIBLE_VALUE_COUNT) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(valueTextSize);
        textPaint.setColor(Color.BLACK);
        for (float[] point : points) {
            Entry entry = set.getValues().get((int) point[2]);
            canvas.drawText(valueFormatter.getFormattedValue(entry.getY()), point[0],
                    point[1] - set.getCircleRadius() - gap / 2f, textPaint);
        }
    }

    /** The selected entry, or null when the selection is not (or no longer) in the data. */
    private Entry highlightedEntry() {
        if (highlighted == null || isEmpty() || highlighted.getDataSetIndex() >= data.getDataSets().size()) {
            return null;
        }
        for (Entry entry : data.getDataSets().get(highlighted.getDataSetIndex()).getValues()) {
            if (entry.getX() == highlighted.getX() && entry.getY() == highlighted.getY()) {
                return entry;
            }
        }
        return null;
    }

    private void drawHighlightLines(Canvas canvas) {
        Entry entry = highlightedEntry();
        if (entry == null) {
            return;
        }
        float x = toPixelX(entry.getX());
        float y = toPixelY(entry.getY());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(HIGHLIGHT_COLOR);
        linePaint.setStrokeWidth(thinLine / 2f);
        canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        canvas.drawLine(content.left, y, content.right, y, linePaint);
    }

    private void drawMarker(Canvas canvas) {
        Entry entry = highlightedEntry();
        if (entry == null || marker == null) {
            return;
        }
        float x = toPixelX(entry.getX());
        float y = toPixelY(entry.getY());
        if (x < content.left - 1 || x > content.right + 1) {
            return;
        }
        marker.refreshContent(entry, highlighted);
        marker.draw(canvas, x, y);
    }

    private void drawAxisLines(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(GRID_COLOR);
        linePaint.setStrokeWidth(thinLine);
        if (xAxis.isEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        textPaint.setTextSize(axisTextSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + gap - metrics.ascent
                    : content.top - gap - metrics.descent;
            for (float value : xLabels) {
                String text = xAxis.getFormattedLabel(value);
                if (!text.isEmpty()) {
                    canvas.drawText(text, toPixelX(value), baseline, textPaint);
                }
            }
        }
        float shift = -(metrics.ascent + metrics.descent) / 2f;
        if (axisLeft.isEnabled()) {
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (float value : yLabels) {
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - gap, toPixelY(value) + shift, textPaint);
            }
        }
        if (axisRight.isEnabled()) {
            textPaint.setColor(axisRight.getTextColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (float value : yLabels) {
                canvas.drawText(axisRight.getFormattedLabel(value), content.right + gap, toPixelY(value) + shift, textPaint);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled()) {
            return;
        }
        textPaint.setTextSize(descriptionTextSize);
        textPaint.setColor(description.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - gap,
                getHeight() - getPaddingBottom() - gap, textPaint);
    }

    /** The sets the legend lists: those with a label. */
    private List<LineDataSet> legendSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (legend.isEnabled()) {
            for (LineDataSet set : data.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    sets.add(set);
                }
            }
        }
        return sets;
    }

    private float legendHeight() {
        textPaint.setTextSize(axisTextSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return Math.max(metrics.descent - metrics.ascent, legendFormSize);
    }

    private void drawLegend(Canvas canvas) {
        List<LineDataSet> sets = legendSets();
        if (sets.isEmpty()) {
            return;
        }
        float height = legendHeight();
        textPaint.setTextSize(axisTextSize);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float x = getPaddingLeft() + gap;
        float centreY = getHeight() - getPaddingBottom() - gap - height / 2f;
        fillPaint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : sets) {
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, centreY - legendFormSize / 2f, x + legendFormSize, centreY + legendFormSize / 2f, fillPaint);
            x += legendFormSize + gap;
            canvas.drawText(set.getLabel(), x, centreY - (metrics.ascent + metrics.descent) / 2f, textPaint);
            x += textPaint.measureText(set.getLabel()) + gap * 1.5f;
        }
    }

    // ---- frame ----

    /** The whole x range {min, max} of the data; a single x gets half a unit each side. */
    private float[] fullXRange() {
        float min = data.getXMin();
        float max = data.getXMax();
        if (max <= min) {
            min -= 0.5f;
            max += 0.5f;
        }
        return new float[]{min, max};
    }

    private float effectiveScaleX(float fullRange) {
        float least = 1f;
        if (visibleXRangeMaximum > 0f && visibleXRangeMaximum < fullRange) {
            least = fullRange / visibleXRangeMaximum;
        }
        return Math.max(least, scaleX);
    }

    private static float clampFraction(float fraction, float scale) {
        float max = Math.max(0f, 1f - 1f / scale);
        return Math.max(0f, Math.min(max, fraction));
    }

    /** Works out the visible ranges and the label values of the axes. */
    private void calcRanges() {
        float[] full = fullXRange();
        float fullX = full[1] - full[0];
        float effX = effectiveScaleX(fullX);
        fractionX = clampFraction(fractionX, effX);
        xLow = full[0] + fractionX * fullX;
        xHigh = xLow + fullX / effX;

        float min = data.getYMin();
        float max = data.getYMax();
        float range = max - min;
        if (range <= 0f) {
            // A flat line still gets a range to sit in.
            range = max == 0f ? 1f : Math.abs(max / 10f);
            min -= range / 2f;
            max += range / 2f;
            range = max - min;
        }
        min -= range * Y_SPACE;
        max += range * Y_SPACE;
        float fullY = max - min;
        fractionY = clampFraction(fractionY, scaleY);
        yLow = min + fractionY * fullY;
        yHigh = yLow + fullY / scaleY;

        xLabels = labelValues(xAxis, xLow, xHigh);
        yLabels = labelValues(axisLeft.isEnabled() ? axisLeft : axisRight, yLow, yHigh);
    }

    /**
     * Label values between low and high: with forced labels exactly the label count, evenly
     * spread; otherwise round steps (1, 2 or 5 times a power of ten, and not below the
     * granularity) aiming at about the label count.
     */
    private static float[] labelValues(AxisBase axis, float low, float high) {
        double range = high - low;
        int count = axis.getLabelCount();
        if (!(range > 0) || Double.isInfinite(range)) {
            return new float[0];
        }
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            double step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = (float) (low + step * i);
            }
            return values;
        }
        double raw = Math.max(range / count, axis.getGranularity());
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        // The step is rounded up to 1, 2 or 5 times a power of ten, so a raw step of 3 becomes 5.
        // MPAndroidChart instead rounds the raw step to one significant digit and keeps leading
        // digits up to 5, so 3 stays 3; only a leading digit above 5 goes up to the next power of
        // ten.
        double step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        step = Math.max(step, axis.getGranularity());
        double first = Math.ceil(low / step - 1e-6) * step;
        List<Float> values = new ArrayList<>();
        for (double value = first; value <= high + step * 1e-6 && values.size() < 200; value += step) {
            // Rounded to the step, so 0.1 + 0.2 shows as 0.3.
            values.add((float) (Math.round(value / step) * step));
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** Lays out the drawing area inside the margins, the axis labels and the legend. */
    private void calcContent() {
        float left = getPaddingLeft() + minOffset;
        float top = getPaddingTop() + minOffset;
        float right = getWidth() - getPaddingRight() - minOffset;
        float bottom = getHeight() - getPaddingBottom() - minOffset;
        if (!legendSets().isEmpty()) {
            bottom -= legendHeight() + gap;
        }
        textPaint.setTextSize(axisTextSize);
        if (axisLeft.isEnabled()) {
            left += yLabelWidth(axisLeft);
        }
        if (axisRight.isEnabled()) {
            right -= yLabelWidth(axisRight);
        }
        if (xAxis.isEnabled()) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float height = metrics.descent - metrics.ascent + gap;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= height;
            } else {
                top += height;
            }
        }
        content.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    private float yLabelWidth(YAxis axis) {
        float widest = 0f;
        for (float value : yLabels) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(value)));
        }
        return widest + gap;
    }

    private float toPixelX(float x) {
        return content.left + (x - xLow) / (xHigh - xLow) * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - yLow) / (yHigh - yLow) * content.height();
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            panning = false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            panning = false;
            disallowParentIntercept(false);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean isPannable() {
        float[] full = fullXRange();
        return effectiveScaleX(full[1] - full[0]) > 1f || scaleY > 1f;
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** The point nearest to the touch: nearest in x, then nearest in y among the sets. */
    private Highlight highlightAt(float touchX, float touchY) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (float[] point : visiblePoints(sets.get(s), false)) {
                float dx = Math.abs(point[0] - touchX);
                float dy = Math.abs(point[1] - touchY);
                if (dx < bestDx - 0.5f || Math.abs(dx - bestDx) <= 0.5f && dy < bestDy) {
                    Entry entry = sets.get(s).getValues().get((int) point[2]);
                    best = new Highlight(entry.getX(), entry.getY(), s);
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        return best;
    }

    private static boolean samePoint(Highlight a, Highlight b) {
        return a != null && b != null && a.getDataSetIndex() == b.getDataSetIndex()
                && a.getX() == b.getX() && a.getY() == b.getY();
    }

    private void zoomAt(float factorX, float factorY, float focusX, float focusY) {
        if (scaleXEnabled && factorX != 1f && content.width() > 0) {
            float[] full = fullXRange();
            float fullX = full[1] - full[0];
            float oldScale = effectiveScaleX(fullX);
            float at = (focusX - content.left) / content.width();
            scaleX = Math.max(1f, Math.min(MAX_SCALE, scaleX * factorX));
            float newScale = effectiveScaleX(fullX);
            fractionX = clampFraction(fractionX + at / oldScale - at / newScale, newScale);
        }
        if (scaleYEnabled && factorY != 1f && content.height() > 0) {
            float oldScale = scaleY;
            float at = (content.bottom - focusY) / content.height();
            scaleY = Math.max(1f, Math.min(MAX_SCALE, scaleY * factorY));
            fractionY = clampFraction(fractionY + at / oldScale - at / scaleY, scaleY);
        }
        invalidate();
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Highlight touched = highlightAt(e.getX(), e.getY());
            highlighted = touched == null || samePoint(touched, highlighted) ? null : touched;
            invalidate();
            performClick();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (scaleXEnabled || scaleYEnabled) {
                zoomAt(1.4f, 1.4f, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaleDetector.isInProgress()) {
                return true;
            }
            if (dragEnabled && isPannable()) {
                if (!panning) {
                    panning = true;
                    disallowParentIntercept(true);
                }
                float[] full = fullXRange();
                float effX = effectiveScaleX(full[1] - full[0]);
                if (content.width() > 0) {
                    fractionX = clampFraction(fractionX + distanceX / content.width() / effX, effX);
                }
                if (content.height() > 0) {
                    fractionY = clampFraction(fractionY - distanceY / content.height() / scaleY, scaleY);
                }
                invalidate();
            } else if (e1 != null && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                // A sideways drag moves the selection and is kept from a scrolling parent.
                disallowParentIntercept(true);
                Highlight touched = highlightAt(e2.getX(), e2.getY());
                if (touched != null && !samePoint(touched, highlighted)) {
                    highlighted = touched;
                    invalidate();
                }
            }
            return true;
        }
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (!scaleXEnabled && !scaleYEnabled) {
                return false;
            }
            disallowParentIntercept(true);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factorX = detector.getScaleFactor();
            float factorY = factorX;
            // With pinch zoom off, this stub zooms each axis by the fingers' spread along it, both
            // at once. MPAndroidChart instead picks one axis when the second finger goes down, x
            // if the fingers are further apart sideways, otherwise y, and zooms only that axis.
            if (!pinchZoom && detector.getPreviousSpanX() > 0f && detector.getPreviousSpanY() > 0f) {
                factorX = detector.getCurrentSpanX() / detector.getPreviousSpanX();
                factorY = detector.getCurrentSpanY() / detector.getPreviousSpanY();
            }
            zoomAt(factorX, factorY, detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }
}
