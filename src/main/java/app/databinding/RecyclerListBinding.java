/*
 * Abstract data-binding base around one dashboard list, exposed under two names. A subclass
 * implements setViewModel, and this base keeps no view-model field.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.committee.DashboardViewModel;

/**
 * The views and values of the layout that DashboardBinding binds.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView rvDashboard;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView rvDashboard) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.rvDashboard = rvDashboard;
        // recyclerView is the same object as rvDashboard.
        this.recyclerView = rvDashboard;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
