/*
 * Stand-in for MPAndroidChart (not served here): a vertical axis, left or right of the chart. It
 * spans the data's values with 10% of their range to spare above and below.
 */
package com.github.mikephil.charting.components;

/**
 * MPAndroidChart's YAxis has its own members; this adds none.
 */
public class YAxis extends AxisBase {
}
