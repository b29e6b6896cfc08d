/*
 * Abstract data binding for a layout holding two bar charts, a recycler list and two text labels;
 * it only stores the views it is given, and each concrete subclass supplies setViewModel for a
 * DashboardViewModel2.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import app.viewmodel.DashboardViewModel2;

public abstract class ChartsBindingBase extends ViewDataBinding {
    public final BarChart barChartTop;
    public final BarChart barChartBottom;
    public final RecyclerView recyclerList;
    public final AppCompatTextView tvLabelStart;
    public final AppCompatTextView tvLabelEnd;

    public ChartsBindingBase(Object obj, View view, BarChart barChart, BarChart barChart2, RecyclerView recyclerView,
                             AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // The 0 tells ViewDataBinding this base registers no observable fields of its own; any
        // subclass that observes fields handles that itself.
        super(obj, view, 0);
        this.barChartTop = barChart;
        this.barChartBottom = barChart2;
        this.recyclerList = recyclerView;
        this.tvLabelStart = appCompatTextView;
        this.tvLabelEnd = appCompatTextView2;
    }
    public abstract void setViewModel(DashboardViewModel2 viewModel);
}
