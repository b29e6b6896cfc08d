/*
 * Concrete binding for a dashboard layout whose recycler view, two text views and two bar charts
 * are handed to ChartsBindingBase. It never pushes data into those views: setViewModel ignores its
 * argument, onFieldChange reports no change, and executeBindings only clears the flag that
 * invalidateAll sets. As a result, hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.cytalia.iwdms.R;

import app.viewmodel.DashboardViewModel2;

public final class DashboardBinding2 extends ChartsBindingBase {
    /**
     * Maps layout view ids to slots 1 to 5 of the six-slot array that mapBindings fills; slot 0
     * holds the root scroll view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final void setViewModel(DashboardViewModel2 dashboardViewModel) {
    }

    static {
        VIEW_IDS.put(R.id.rvDashboard, 1);
        VIEW_IDS.put(R.id.tvObdatixType, 2);
        VIEW_IDS.put(R.id.chartObdatix, 3);
        VIEW_IDS.put(R.id.tvFileType, 4);
        VIEW_IDS.put(R.id.chartFile, 5);
    }

    public DashboardBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private DashboardBinding2(DataBindingComponent component, View view, Object[] o) {
        // Slots reach the base in the order 5, 3, 1, 4, 2, which is the file chart, the obdatix
        // chart, the recycler view, the file type text and then the obdatix type text.
        super(component, view, (BarChart) o[5], (BarChart) o[3], (RecyclerView) o[1], (AppCompatTextView) o[4], (AppCompatTextView) o[2]);
        ((NestedScrollView) o[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
