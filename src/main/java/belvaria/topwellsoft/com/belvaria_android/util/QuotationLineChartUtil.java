/*
 * Builds the quotation screen's chart on top of LineChartUtils: initChart applies the shared look
 * with no legend and no right axis, and notifyDataSetChanged reuses LineChartUtils.line, then adds
 * a fill and a tap marker before setting the data.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.view.MyMarkerView;

/**
 * Setup and data of the market quotation chart: monthly prices as a filled line, a tap on a point
 * shows its price in MyMarkerView. The rest is the community chart's (LineChartUtils).
 */
public class QuotationLineChartUtil {
    /** At most this many month labels under the chart. */
    private static final int MAX_LABELS = 6;

    /**
     * @param touchEnabled whether points can be tapped (marker) and the chart dragged
     */
    public static void initChart(LineChart chart, boolean touchEnabled) {
        // Legend and right axis are always off for this chart.
        LineChartUtils.initChart(chart, touchEnabled, false, false);
        // Pinch zoom stays off in addition to the scaling switched off by the shared setup.
        chart.setPinchZoom(false);
    }

    /**
     * Shows the points (x = month index) with the month labels; a new marker is attached each
     * time. The lists are copied, so the caller may reuse them.
     */
    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, List<String> xLabels, Context context) {
        // Example: 12 months of labels draws min(12, 6) = 6 labels. line only sets the formatter,
        // so this count is not overwritten.
        chart.getXAxis().setLabelCount(Math.min(xLabels.size(), MAX_LABELS), false);
        LineDataSet dataSet = LineChartUtils.line(chart, values, xLabels);
        dataSet.setDrawFilled(true);
        // The area under the line is filled with the line's own colour.
        dataSet.setFillColor(dataSet.getColor());

        MyMarkerView marker = new MyMarkerView(context);
        // The marker gets the chart so it can place itself relative to the chart's bounds.
        marker.setChartView(chart);
        chart.setMarker(marker);
        // The marker is attached before the data, so it is ready for the first tap once the chart
        // redraws.
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }
}
