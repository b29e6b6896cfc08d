/*
 * Handles value selections on the bottom bar chart of DashboardFragment's binding. On a selection
 * it reads the entry's x and y and fetches the chosen data set's label twice, once from the data
 * set and once from the chart data's label array. It also looks up a formatted x-axis label and
 * logs all of these. It then starts ActivityPritaRenInbox through the fragment with a
 * pull_from_right transition. Every read of bindingObj or mContext throws
 * UninitializedPropertyAccessException if that property is still null.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox;

import app.databinding.ChartsBindingBase;

import java.util.ArrayList;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the pritaren inbox on every chart selection. The selected values are only written to the
 * log and are not passed to the inbox.
 */
public final class ChartSelectionListener implements OnChartValueSelectedListener {
    public final DashboardFragment fragment;

    public ChartSelectionListener(DashboardFragment dashboard) {
        this.fragment = dashboard;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only e is checked. h must be non-null with a dataSetIndex inside the chart's data set
        // list, since both label lookups below index by it.
        Intrinsics.checkNotNullParameter(e, "e");
        float countGroup_key = e.getY();
        float xPosition = e.getX();
        DashboardFragment dashboard = this.fragment;
        ChartsBindingBase chartsBindingBase = dashboard.bindingObj;
        if (chartsBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        ArrayList dataSets = chartsBindingBase.barChartBottom.getData().getDataSets();
        // The element is cast to BarDataSet, so the chart data must hold a bar data set at that
        // index for the cast to succeed.
        String _yValue = ((BarDataSet) dataSets.get(h.dataSetIndex)).getLabel();
        Intrinsics.checkNotNullExpressionValue(_yValue, "bindingObj.chartObdatix.d\u2026s[h!!.dataSetIndex].label");

        ChartsBindingBase chartsBindingBase2 = dashboard.bindingObj;
        if (chartsBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        
        // Reads the same label through the chart data's label array, again at index
        // h.dataSetIndex.
        String dataValue = chartsBindingBase2.barChartBottom.getData().getDataSetLabels()[h.dataSetIndex];
        Intrinsics.checkNotNullExpressionValue(dataValue, "bindingObj.chartObdatix.d\u2026SetLabels[h.dataSetIndex]");

        ChartsBindingBase chartsBindingBase3 = dashboard.bindingObj;
        if (chartsBindingBase3 != null) {
            XAxis xAxis = chartsBindingBase3.barChartBottom.getXAxis();
            Intrinsics.checkNotNullExpressionValue(xAxis, "bindingObj.chartObdatix.xAxis");
            Log.d("yPoint", "" + countGroup_key);
            Log.d("xPoint", "" + xPosition);
            Log.d("yValue", "" + _yValue);
            // The cast truncates before one is added: an xPosition of 2.7 becomes 2, so 3 is
            // passed to xAxis.b.
            Log.d("xFormatedValue", "" + xAxis.getFormattedLabel((int) xPosition + 1));
            Log.d("dataValue", "" + dataValue);

            // mContext must be set before the first selection; a null mContext throws after the
            // logging above has already run and before any screen is started.
            Context context = dashboard.mContext;
            if (context != null) {
                Intent intent = new Intent(context, ActivityPritaRenInbox.class);
                dashboard.startActivity(intent);
                Activity activity = dashboard.getActivity();
                // getActivity returns null once the fragment is detached. The transition is then
                // skipped, but the inbox launch has already been requested.
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
    }

    /**
     * Clearing the selection does nothing.
     */
    @Override
    public void onNothingSelected() {
    }
}
