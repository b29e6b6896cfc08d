// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart; no registry serves it): the axis of the bars' values.
package com.github.mikephil.charting.components;

/**
 * spaceTop is the room above the highest bar, in percent of the data's range.
 */
public class YAxis extends AxisBase {
    public float spaceTop = 10f;

    public YAxis() {
        drawGridLines = true;
    }
}
