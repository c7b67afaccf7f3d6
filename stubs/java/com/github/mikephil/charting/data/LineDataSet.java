/*
 * Stand-in for MPAndroidChart (not served here): a labelled series of entries (in x order) drawn
 * as a line, straight or curved between its points, with circles on the points, an optional
 * filled area under it and optional value texts.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    private final List<Entry> values;
    private final String label;
    private int color = DEFAULT_COLOR;
    /**
     * MPAndroidChart's line sets start at 2.5 dp; this stub starts at 1 dp.
     */
    private float lineWidth = Utils.convertDpToPixel(1f);
    private int circleColor = DEFAULT_COLOR;
    /**
     * MPAndroidChart starts at 8 dp; this stub starts at 4 dp.
     */
    private float circleRadius = Utils.convertDpToPixel(4f);
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private Mode mode = Mode.LINEAR;
    private boolean drawFilled;
    private int fillColor = DEFAULT_COLOR;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** In pixels. */
    public float getLineWidth() {
        return lineWidth;
    }

    /** In dp (0.2 to 10). */
    public void setLineWidth(float width) {
        this.lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /** In pixels. */
    public float getCircleRadius() {
        return circleRadius;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        // No lower bound here; MPAndroidChart ignores radii under 1 dp and logs an error.
        this.circleRadius = Utils.convertDpToPixel(radius);
    }

    /** On (the default): each circle has a white hole of half its radius. */
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /** On (the default): each point's y value is written above it. */
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.LINEAR : mode;
    }

    /** Fills the area between the line and the bottom of the chart, in the fill colour. */
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean enabled) {
        this.drawFilled = enabled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }
}
