package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;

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
import belvaria.topwellsoft.com.belvaria_android.main.activitys.quotation.view.MyMarkerView;

/**
 * Setup and data of the market quotation chart: monthly prices as a filled line, a tap on a point
 * shows its price in MyMarkerView.
 */
public class QuotationLineChartUtil {
    /** At most this many month labels under the chart. */
    private static final int MAX_LABELS = 6;

    /**
     * @param touchEnabled whether points can be tapped (marker) and the chart dragged
     */
    public static void initChart(LineChart chart, boolean touchEnabled) {
        int textColor = ContextCompat.getColor(chart.getContext(), R.color.text_hint);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setTouchEnabled(touchEnabled);
        chart.setDragEnabled(touchEnabled);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(textColor);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(textColor);
    }

    /**
     * Shows the points (x = month index) with the month labels; a new marker is attached each
     * time. The lists are copied, so the caller may reuse them.
     */
    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, List<String> xLabels, Context context) {
        final List<String> labels = new ArrayList<>(xLabels);
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(Math.min(labels.size(), MAX_LABELS), false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = Math.round(value);
                return index >= 0 && index < labels.size() ? labels.get(index) : "";
            }
        });

        int lineColor = ContextCompat.getColor(context, R.color.text_blue);
        LineDataSet dataSet = new LineDataSet(new ArrayList<>(values), "均价");
        dataSet.setColor(lineColor);
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(lineColor);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(lineColor);

        MyMarkerView marker = new MyMarkerView(context);
        marker.setChartView(chart);
        chart.setMarker(marker);
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }
}
