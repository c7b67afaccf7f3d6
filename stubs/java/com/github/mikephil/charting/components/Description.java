/*
 * Stand-in for MPAndroidChart (not served here): the line of text a chart draws at its bottom
 * right while this is enabled ("Description Label" unless the caller disables it, as the library
 * does).
 */
package com.github.mikephil.charting.components;

/**
 * getText always gives this fixed text here, while MPAndroidChart lets setText change it.
 */
public class Description extends ComponentBase {

    public String getText() {
        return "Description Label";
    }
}
