/*
 * Reads the selected bar's data set from the fragment's top bar chart and writes its coordinates
 * and labels to the debug log. It then starts the inbox screen with a slide-in transition. It
 * relies on fragment.bindingObj and fragment.mContext, which the fragment assigns in onCreateView.
 */
package app.drawer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox;

import java.util.ArrayList;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * On chart selection, logs the picked entry and opens ActivityPritaRenInbox.
 */
public final class ChartValueListener implements OnChartValueSelectedListener
{
    /**
     * Owner whose binding supplies the chart and whose context starts the activity.
     */
    public final DashboardFragment fragment;

    ////////////////////////////////////////////////////////////////////////

    public ChartValueListener(DashboardFragment fragment)
    {
        this.fragment = fragment;
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public void onValueSelected(Entry e, Highlight h)
    {
        float yPoint = e.getY();
        float xPoint = e.getX();

        ArrayList dataSets = fragment.bindingObj.barChartTop.getData().getDataSets();
        // h.dataSetIndex picks the bar group that was tapped. The same index reads the label array
        // on the next line.
        String yValue = ((BarDataSet) dataSets.get(h.dataSetIndex)).getLabel();
        String dataValue = fragment.bindingObj.barChartTop.getData().getDataSetLabels()[h.dataSetIndex];
        XAxis xAxis = fragment.bindingObj.barChartTop.getXAxis();

        Log.d("yPoint", "" + yPoint);
        Log.d("xPoint", "" + xPoint);
        Log.d("yValue", "" + yValue);
        // x is cast to int and offset by 1 before the axis formats it. For example, x = 2.0 logs
        // the axis label at index 3.
        Log.d("xFormatedValue", "" + xAxis.getFormattedLabel((int) xPoint + 1));
        Log.d("dataValue", "" + dataValue);

        Intent intent = new Intent(fragment.mContext, ActivityPritaRenInbox.class);
        fragment.startActivity(intent);

        // getActivity returns null once the fragment is detached, so the transition is applied
        // only while it is attached.
        Activity activity = fragment.getActivity();
        if (activity != null)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public void onNothingSelected()
    {
        // Clearing the selection does nothing.
        return;
    }

    ////////////////////////////////////////////////////////////////////////
}
