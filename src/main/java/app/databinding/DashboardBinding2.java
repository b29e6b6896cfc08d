package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.cytalia.iwdms.R;

import app.viewmodel.DashboardViewModel2;

/**
 * Binding for a dashboard with two bar charts, a list and two titles. It binds no expressions.
 */
public final class DashboardBinding2 extends ChartsBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final boolean p(int i, int i1, Object obj) {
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

    public DashboardBinding2(e_2 component, View view) {
        Object[] o = ViewDataBinding.o(component, view, 6, null, VIEW_IDS);
        // Slot 0 is the NestedScrollView root; slots 1 to 5 come from VIEW_IDS.
        super(component, view, (BarChart) o[5], (BarChart) o[3], (RecyclerView) o[1], (AppCompatTextView) o[4], (AppCompatTextView) o[2]);
        ((NestedScrollView) o[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        r();
    }
}
