/*
 * Configures and fills the MPAndroidChart line chart used for price trends. initChart sets the
 * look once. setXAxis limits the labels and the visible range. notifyDataSetChanged replaces the
 * data, using line, which the quotation chart reuses, to build the styled data set and install a
 * label formatter that maps each x index to its text. X values are expected to be list indexes 0,
 * 1, 2 and so on.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;

/**
 * Setup and data of the small price-trend line chart on the community detail screen.
 */
public class LineChartUtils {

    /**
     * Plain chart without description: a grid on the left axis, x labels at the bottom.
     *
     * @param touchEnabled   whether the chart can be touched and dragged
     * @param legendEnabled  whether the legend (the data set's name) is shown
     * @param rightAxisShown whether the right y axis is shown as well
     */
    public static void initChart(LineChart chart, boolean touchEnabled, boolean legendEnabled, boolean rightAxisShown) {
        // Axis text on both axes uses the same hint colour.
        int textColor = ContextCompat.getColor(chart.getContext(), R.color.text_hint);
        chart.getDescription().setEnabled(false);
        // Shown by the chart whenever it has no data set.
        chart.setNoDataText("暂无数据");
        chart.setTouchEnabled(touchEnabled);
        chart.setDragEnabled(touchEnabled);
        // Zooming stays off even when touch is on, so dragging only pans.
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(legendEnabled);
        chart.getAxisRight().setEnabled(rightAxisShown);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(textColor);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x values only. Since x is a label index, no index is
        // labelled twice when few points are visible.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(textColor);
    }

    /**
     * @param labelCount    how many x labels to draw
     * @param size          how many points (labels) the data has
     * @param rangeMaximum  the widest x range shown at once
     */
    public static void setXAxis(LineChart chart, int labelCount, int size, int rangeMaximum) {
        XAxis xAxis = chart.getXAxis();
        // No more labels than points: labelCount 6 with 4 points draws 4. false lets the chart
        // space them evenly instead of forcing exact positions.
        xAxis.setLabelCount(Math.min(labelCount, size), false);
        // The range is measured against the axis range of the current data, so this belongs after
        // the data is set.
        chart.setVisibleXRangeMaximum(rangeMaximum);
    }

    /**
     * Shows the points as one line; point i is labelled xLabels[i] (nothing when there is no
     * such label). The lists are copied, so the caller may reuse them.
     */
    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, List<String> xLabels) {
        // A new LineData replaces any earlier data wholesale. invalidate triggers the redraw.
        chart.setData(new LineData(line(chart, values, xLabels)));
        chart.invalidate();
    }

    /** The points as one blue line, and the x labels on the chart's axis; the lists are copied. */
    static LineDataSet line(LineChart chart, List<Entry> values, List<String> xLabels) {
        // Copied so later changes to the caller's list do not alter labels already on screen.
        final List<String> labels = new ArrayList<>(xLabels);
        // Each call installs a new formatter, so the labels always match the latest data.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are floats, so they are rounded to the nearest index: 1.9999 gives
                // 1.9999 → 2. Values outside the list show an empty label.
                int index = Math.round(value);
                return index >= 0 && index < labels.size() ? labels.get(index) : "";
            }
        });
        int lineColor = ContextCompat.getColor(chart.getContext(), R.color.text_blue);
        // The values list is copied too. "均价" is the data set name, which is shown only when the
        // legend is on.
        LineDataSet dataSet = new LineDataSet(new ArrayList<>(values), "均价");
        dataSet.setColor(lineColor);
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(lineColor);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        // No numbers are printed above the points, and points are filled dots without a hole.
        dataSet.setDrawValues(false);
        // Draws a smoothed curve through the points instead of straight segments.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return dataSet;
    }
}
