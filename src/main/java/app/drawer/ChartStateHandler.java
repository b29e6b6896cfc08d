/*
 * Handles an integer status code for DashboardFragment as a Kotlin one-argument function and
 * returns Unit. Code 1 sets a new DashboardAdapter on the recycler list when the view model holds
 * dashboard items. Code 2 styles the bottom bar chart and hands the view model's chart data to
 * DashboardCharts.show. Code 3 marks loading and requests dashboard counts, 401 shows an
 * invalid-session dialog, and the general_error resource id shows an error message. Any other
 * value does nothing, and each read of a still-null bindingObj or mContext throws
 * UninitializedPropertyAccessException.
 */
package app.drawer;

import app.databinding.ChartsBindingBase;
import app.observer.EventDispatcher;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.format.ArrayLabelFormatter;
import app.format.CompactNumberFormatter;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartStateHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public ChartStateHandler(DashboardFragment dashboard) {
        // The Lambda arity is 1, matching the single boxed argument that invoke receives.
        super(1);
        this.fragment = dashboard;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type fails this cast with ClassCastException.
        int n = ((Number)obj).intValue();
        switch (n) {
            case 1: {
                DashboardFragment dashboard = this.fragment;
                // With an empty item list no adapter is set, so the list keeps whatever adapter it
                // already had.
                if (!dashboard.getViewModel().dashboardItems.isEmpty()) {
                    // A fresh inner DashboardAdapter, bound to this fragment instance, is built on
                    // every code 1.
                    DashboardFragment.DashboardAdapter adapter = dashboard.new DashboardAdapter();
                    ChartsBindingBase chartsBindingBase = dashboard.bindingObj;
                    if (chartsBindingBase != null) {
                        chartsBindingBase.recyclerList.setAdapter(adapter);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                }
                break;
            }
            case 401: {
                DashboardFragment dashboard = this.fragment;
                Context context = dashboard.mContext;
                if (context != null) {
                    // The dialog's callback is an EventDispatcher built with 17 and the fragment.
                    DialogUtils.showOkDialog(context, dashboard.getResources().getString(R.string.invalid_session_login_again), new EventDispatcher(17, dashboard));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 2: {
                ChartsBindingBase chartsBindingBase = this.fragment.bindingObj;
                if (chartsBindingBase != null) {
                    // Code 2 first shows the two range labels, then styles barChartBottom, and
                    // only after that passes the data to DashboardCharts.show, so the axis
                    // formatters are already set when the data is handed over.
                    chartsBindingBase.tvLabelStart.setVisibility(View.VISIBLE);
                    ChartsBindingBase chartsBindingBase2 = this.fragment.bindingObj;
                    if (chartsBindingBase2 != null) {
                        chartsBindingBase2.tvLabelEnd.setVisibility(View.VISIBLE);
                        DashboardFragment dashboard = this.fragment;
                        ChartsBindingBase chartsBindingBase3 = dashboard.bindingObj;
                        if (chartsBindingBase3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        chartsBindingBase3.barChartBottom.getDescription().text = "";

                        ChartsBindingBase chartsBindingBase4 = dashboard.bindingObj;
                        if (chartsBindingBase4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        chartsBindingBase4.barChartBottom.setPinchZoom(false);

                        ChartsBindingBase chartsBindingBase5 = dashboard.bindingObj;
                        if (chartsBindingBase5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        // invalidate only requests a redraw, so the settings made after it still
                        // apply on the next draw pass.
                        chartsBindingBase5.barChartBottom.invalidate();

                        ChartsBindingBase chartsBindingBase6 = dashboard.bindingObj;
                        if (chartsBindingBase6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        chartsBindingBase6.barChartBottom.setDrawBarShadow(false);

                        ChartsBindingBase chartsBindingBase7 = dashboard.bindingObj;
                        if (chartsBindingBase7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        chartsBindingBase7.barChartBottom.setDrawGridBackground(false);

                        ChartsBindingBase chartsBindingBase8 = dashboard.bindingObj;
                        if (chartsBindingBase8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        Legend chartLegend = chartsBindingBase8.barChartBottom.getLegend();
                        // The legend sits inside the chart area at the top centre in one
                        // horizontal row. Its offsets and text size are given in dp and turned
                        // into pixels by Utils.convertDpToPixel.
                        chartLegend.verticalAlignment = Legend.TOP;
                        chartLegend.horizontalAlignment = Legend.CENTER;
                        chartLegend.orientation = Legend.HORIZONTAL;
                        chartLegend.drawInside = true;
                        chartLegend.yOffset = Utils.convertDpToPixel(0.0f);
                        chartLegend.xOffset = Utils.convertDpToPixel(10.0f);
                        chartLegend.yEntrySpace = 0.0f;
                        chartLegend.textSize = Utils.convertDpToPixel(8.0f);

                        // Six period labels, in the order they are handed to ArrayLabelFormatter
                        // for the x-axis.
                        ArrayList ddList = new ArrayList();
                        String str = "7 Days";
                        ddList.add(str);

                        String str2 = "15 Days";
                        ddList.add(str2);

                        String str3 = "30 Days";
                        ddList.add(str3);

                        String str4 = "3 Months";
                        ddList.add(str4);

                        String str5 = "6 Months";
                        ddList.add(str5);

                        String str6 = "1 Year";
                        ddList.add(str6);

                        ChartsBindingBase chartsBindingBase9 = dashboard.bindingObj;
                        if (chartsBindingBase9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        XAxis chartXAxis = chartsBindingBase9.barChartBottom.getXAxis();
                        // Granularity 1 keeps the x-axis step at whole units, so there is one
                        // label per integer x. centerAxisLabels places each label between grid
                        // lines rather than on them.
                        chartXAxis.granularity = 1.0f;
                        chartXAxis.granularityEnabled = true;
                        chartXAxis.centerAxisLabels = true;
                        chartXAxis.valueFormatter = new ArrayLabelFormatter(ddList);
                        chartXAxis.position = XAxis.BOTTOM;

                        ChartsBindingBase chartsBindingBase10 = dashboard.bindingObj;
                        if (chartsBindingBase10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        YAxis chartYAxis = chartsBindingBase10.barChartBottom.getAxisLeft();
                        // The left axis uses whole-number steps and CompactNumberFormatter labels.
                        // spaceTop 35 leaves extra room above the tallest bar, given as a percent
                        // of the axis range.
                        chartYAxis.valueFormatter = new CompactNumberFormatter();
                        chartYAxis.granularity = 1.0f;
                        chartYAxis.granularityEnabled = true;
                        chartYAxis.drawGridLines = true;
                        chartYAxis.spaceTop = 35.0f;
                        // customAxisMin and axisMinimum are set as fields directly, so axisRange
                        // is recomputed by hand from the current axisMaximum. For example, a
                        // maximum of 40 gives a range of |40 - 0| = 40.
                        chartYAxis.customAxisMin = true;
                        chartYAxis.axisMinimum = 0.0f;
                        chartYAxis.axisRange = Math.abs(chartYAxis.axisMaximum - 0.0f);

                        ChartsBindingBase chartsBindingBase11 = dashboard.bindingObj;
                        if (chartsBindingBase11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        // Only the left y-axis is shown.
                        chartsBindingBase11.barChartBottom.getAxisRight().enabled = false;

                        ArrayList<Object> arrayList = new ArrayList<>();
                        ArrayList<Object> xDataLabels = new ArrayList<>();

                        ArrayList<Object> colors = new ArrayList<>();
                        // The view model's objChartData is drawn through DashboardCharts.show,
                        // with the binding read straight from the fragment.
                        DashboardCharts.show(dashboard.bindingObj, dashboard.getViewModel().objChartData);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
            case 3: {
                DashboardFragment dashboard = this.fragment;
                // isLoading is set to true before fetchDashboardCounts is called, so the loading
                // state is already on when the request starts.
                dashboard.getViewModel().isLoading.set(Boolean.TRUE);
                dashboard.getViewModel().fetchDashboardCounts();
                break;
            }
            default: {
                // Resource ids are not compile-time constants, so this one is compared here
                if (n == R.string.general_error) {
                    DashboardFragment dashboard = this.fragment;
                    Context context = dashboard.mContext;
                    if (context != null) {
                        // Any int that is not 1, 2, 3, 401 or the general_error id fails this
                        // check and is ignored.
                        DialogUtils.showMessageDialog(context, dashboard.getResources().getString(R.string.general_error));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                break;
            }
        }
        // Unit is returned for every handled or ignored code, since the Function1 contract needs a
        // value.
        return Unit.INSTANCE;
    }
}
