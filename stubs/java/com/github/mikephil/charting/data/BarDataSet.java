// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart; no registry serves it): a labelled series of bars.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.format.FixedDecimalFormatter;
import app.format.ValueFormatter;

/**
 * The entries of one series with its label and bar colours (the i-th entry takes colour i, the
 * colours repeating); valueFormatter writes the value above each bar.
 */
public class BarDataSet {
    private final List<Entry> entries;
    private final String label;
    private List<Integer> colors = Collections.singletonList(0xFF1E88E5);
    public ValueFormatter valueFormatter = new FixedDecimalFormatter(0);
    public boolean drawValues = true;

    public BarDataSet(List<? extends Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
