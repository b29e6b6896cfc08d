package app.drawer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox;

import java.util.ArrayList;

/**
 * On chart selection, logs the picked entry and opens ActivityPritaRenInbox.
 */
public final class ChartValueListener implements e3.d
{
    public final DashboardFragment fragment;

    ////////////////////////////////////////////////////////////////////////

    public ChartValueListener(DashboardFragment fragment)
    {
        this.fragment = fragment;
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public void b(z2.f_2 e, b3.c_2 h)
    {
        float yPoint = e.b();
        float xPoint = e.a();

        // h.f indexes both the data set list and the d() array, so it must be in range for both.
        ArrayList dataSets = ((z2.a_2) fragment.bindingObj.chartFile.getData()).i;
        String yValue = ((d3.a_2) dataSets.get(h.f)).t();
        String dataValue = ((z2.a_2) fragment.bindingObj.chartFile.getData()).d()[h.f];
        y2.a_2 xAxis = fragment.bindingObj.chartFile.getXAxis();

        Log.d("yPoint", "" + yPoint);
        Log.d("xPoint", "" + xPoint);
        Log.d("yValue", "" + yValue);
        Log.d("xFormatedValue", "" + xAxis.b((int) yPoint + 1));
        Log.d("dataValue", "" + dataValue);

        // The navigation does not depend on the selected values, which are only logged.
        Intent intent = new Intent(fragment.mContext, ActivityPritaRenInbox.class);
        fragment.startActivity(intent);

        Activity activity = fragment.g();
        // The transition is skipped when no activity is attached.
        if (activity != null)
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public void a()
    {
        return;
    }

    ////////////////////////////////////////////////////////////////////////
}
