/*
 * Stand-in for MPAndroidChart (not served here): a marker built from a layout, drawn by the chart
 * at the selected point. The view is not added to the chart: refreshContent measures and lays it
 * out at its wrap_content size, and draw places its top-left corner at the point plus getOffset,
 * moved as needed to stay inside the chart it was given with setChartView.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * setChartView takes only a LineChart here, where MPAndroidChart takes any chart, and getOffset
 * stays at the point unless a subclass overrides it, since this stub has no setOffset.
 */
public class MarkerView extends RelativeLayout {

    private WeakReference<LineChart> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measureAndLayout();
    }

    /** Where the marker's top-left corner goes, relative to the point; the point itself here. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** The chart the marker stays inside of. */
    public void setChartView(LineChart chart) {
        chartView = new WeakReference<>(chart);
    }

    /** Updates the marker for the selected entry; subclasses set their texts, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Called by the chart: draws the marker at the point (in the chart's pixels). */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        LineChart chart = chartView == null ? null : chartView.get();
        if (chart != null) {
            x = Math.min(x, chart.getWidth() - getWidth());
            y = Math.min(y, chart.getHeight() - getHeight());
        }
        x = Math.max(0f, x);
        y = Math.max(0f, y);
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private void measureAndLayout() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
