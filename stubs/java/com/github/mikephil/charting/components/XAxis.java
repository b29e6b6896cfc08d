// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart; no registry serves it): the axis of the bars' positions.
package com.github.mikephil.charting.components;

/**
 * Labels one slot per x position, above the bars, below them, or both.
 */
public class XAxis extends AxisBase {
    public static final int TOP = 0;
    public static final int BOTH_SIDED = 1;
    public static final int BOTTOM = 2;

    public int position = TOP;
    public boolean centerAxisLabels = false;
}
