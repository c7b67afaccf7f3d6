/*
 * Stand-in for MPAndroidChart (not served here): the text of an axis label or a point value.
 * Unless getFormattedValue is overridden, whole numbers show without decimals and others with up
 * to two.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * MPAndroidChart's class also has getAxisLabel and getPointLabel.
 */
public abstract class ValueFormatter {

    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.##");

    public String getFormattedValue(float value) {
        return defaultFormat.format(value);
    }
}
