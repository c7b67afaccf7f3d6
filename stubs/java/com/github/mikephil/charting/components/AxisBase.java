/*
 * Stand-in for MPAndroidChart (not served here): an axis of the chart: whether it draws grid
 * lines, how many labels it aims for and how close they may be, and the formatter of its labels.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Granularity reads 0 until it is set in this stub, while MPAndroidChart starts it at 1.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity;
    private ValueFormatter valueFormatter;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /**
     * How many labels the axis aims for (2 to 25). They fall on round values; with force there are
     * exactly count labels, evenly spread from one end of the axis to the other.
     */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    /** The least distance between two labels (1 keeps index labels on whole numbers). */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** 0 while none is set. */
    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The text of the label at this value; numbers as ValueFormatter shows them unless set. */
    public String getFormattedLabel(float value) {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        String text = valueFormatter.getFormattedValue(value);
        return text == null ? "" : text;
    }
}
