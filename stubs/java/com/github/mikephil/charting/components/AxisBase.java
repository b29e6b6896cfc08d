// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart; no registry serves it): what both axes share.
package com.github.mikephil.charting.components;

import app.format.FixedDecimalFormatter;
import app.format.ValueFormatter;

/**
 * An axis: the formatter of its labels, the step between labels (granularity, when enabled),
 * grid lines and axis line, and its range. The chart sets axisMinimum, axisMaximum and axisRange
 * from its data when it draws, except a minimum marked custom; entries holds the values labelled
 * at the last draw.
 */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter valueFormatter = new FixedDecimalFormatter(0);
    public float granularity = 1f;
    public boolean granularityEnabled = false;
    public boolean drawGridLines = false;
    public boolean drawAxisLine = false;
    public boolean customAxisMin = false;
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    public float axisRange = 0f;
    public float[] entries = new float[0];

    /**
     * The label drawn for the index-th labelled value, or "" past the labels.
     */
    public String getFormattedLabel(int index) {
        return index < 0 || index >= entries.length ? "" : valueFormatter.format(entries[index]);
    }
}
