package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox;

import app.databinding.ChartsBindingBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the pritaren inbox on every chart selection. The selected values are only written to the
 * log and are not passed to the inbox.
 */
public final class ChartSelectionListener implements e3.d {
    public final DashboardFragment fragment;

    public ChartSelectionListener(DashboardFragment dashboard) {
        this.fragment = dashboard;
    }

    @Override
    public void b(z2.f_2 e, b3.c_2 h) {
        Intrinsics.checkNotNullParameter(e, "e");
        float countGroup_key = e.b();
        float xPosition = e.a();
        DashboardFragment dashboard = this.fragment;
        ChartsBindingBase chartsBindingBase = dashboard.bindingObj;
        if (chartsBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // The same index h.f picks the entry from dataSets here and the label from the array read
        // below, so both must keep the same order and length. An index past either end throws.
        ArrayList dataSets = ((z2.a_2) chartsBindingBase.chartObdatix.getData()).i;
        String _yValue = ((d3.a_2) dataSets.get(h.f)).t();
        Intrinsics.checkNotNullExpressionValue(_yValue, "bindingObj.chartObdatix.d\u2026s[h!!.dataSetIndex].label");

        ChartsBindingBase chartsBindingBase2 = dashboard.bindingObj;
        if (chartsBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        
        String dataValue = ((z2.a_2) chartsBindingBase2.chartObdatix.getData()).d()[h.f];
        Intrinsics.checkNotNullExpressionValue(dataValue, "bindingObj.chartObdatix.d\u2026SetLabels[h.dataSetIndex]");

        ChartsBindingBase chartsBindingBase3 = dashboard.bindingObj;
        if (chartsBindingBase3 != null) {
            y2.a_2 xAxis = chartsBindingBase3.chartObdatix.getXAxis();
            Intrinsics.checkNotNullExpressionValue(xAxis, "bindingObj.chartObdatix.xAxis");
            Log.d("yPoint", "" + countGroup_key);
            Log.d("xPoint", "" + xPosition);
            Log.d("yValue", "" + _yValue);
            // The cast truncates before one is added: a countGroup_key of 2.7 becomes 2, so 3 is
            // passed to xAxis.b.
            Log.d("xFormatedValue", "" + xAxis.b( (int) countGroup_key + 1));
            Log.d("dataValue", "" + dataValue);

            // A selection made while mContext is unset throws instead of navigating.
            Context context = dashboard.mContext;
            if (context != null) {
                Intent intent = new Intent(context, ActivityPritaRenInbox.class);
                dashboard.startActivity(intent);
                Activity activity = dashboard.getActivity();
                if (activity != null) {
                    // Android uses overridePendingTransition for the launch only when it is called
                    // right after startActivity.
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
     * No action is taken on this callback.
     */
    @Override
    public void a() {
    }
}
