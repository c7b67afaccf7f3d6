/*
 * Stand-in for MPAndroidChart (not served here): the key of the chart, drawn (while enabled) in a
 * row below it at its left: a square in each data set's colour and the set's label.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
