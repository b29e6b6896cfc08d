// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart; no registry serves it): one bar's value at one x position.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
