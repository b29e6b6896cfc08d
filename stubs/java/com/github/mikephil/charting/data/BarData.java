// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart; no registry serves it): the series a bar chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Series drawn side by side in each x slot; barWidth is the share of a slot their bars fill.
 */
public class BarData {
    public final ArrayList<BarDataSet> dataSets;
    public float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public BarData(BarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public ArrayList<BarDataSet> getDataSets() {
        return dataSets;
    }

    public String[] getDataSetLabels() {
        String[] labels = new String[dataSets.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = dataSets.get(i).getLabel();
        }
        return labels;
    }
}
