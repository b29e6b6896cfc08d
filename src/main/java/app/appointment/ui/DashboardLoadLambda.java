/*
 * Reacts to stateLive values from DashboardFragment. On 3, with a non-empty inventoryItems, it
 * creates and attaches a DashboardAdapter the first time and only refreshes that adapter
 * afterwards. Any other value, or an empty list, does nothing.
 */
package app.appointment.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardLoadLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final DashboardFragment fragment;

    public DashboardLoadLambda(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    public final void invoke2(int i) {
        // 3 is the value DashboardFragment.onCreateView posts right after filling the five menu
        // entries.
        if (i == 3) {
            DashboardFragment dashboardFragment = this.fragment;
            if (!dashboardFragment.getViewModel().inventoryItems.isEmpty()) {
                RecyclerView.Adapter adapter = dashboardFragment.adapter;
                if (adapter == null) {
                    DashboardFragment.DashboardAdapter dashboardAdapter = dashboardFragment.new DashboardAdapter();
                    // Storing the adapter in the fragment makes later state-3 events take the
                    // refresh branch instead of building another adapter.
                    dashboardFragment.adapter = dashboardAdapter;
                    RecyclerListBinding recyclerListBinding = dashboardFragment.binding;
                    if (recyclerListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    recyclerListBinding.rvDashboard.setAdapter(dashboardAdapter);
                } else {
                    // notifyDataSetChanged rebinds every visible row, because the shown code does
                    // not track which entries changed.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public Unit invoke(Integer num) {
        invoke2(num.intValue());
        return Unit.INSTANCE;
    }
}
