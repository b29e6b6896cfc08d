// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart; no registry serves it).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Told of the bar a tap picks, or that a tap picked none.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
