/*
 * Declares a dashboard list row with a single container view and three variables: the dashboard
 * model, its position and a committee DashboardViewModel listener. A concrete subclass stores them
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;
import app.committee.DashboardViewModel;

/**
 * The views and values of the layout that DashboardItemBinding2 binds.
 */
public abstract class DashboardListBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ModelFragmentListDashboard dashboard;

    public Integer position;

    public DashboardViewModel listener;

    public DashboardListBinding(Object bindingComponent, View root, LinearLayout container) {
        // 0 means the base registers no observable fields.
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setDashboard(ModelFragmentListDashboard dashboard);

    public abstract void setPosition(Integer position);

    public abstract void setListener(DashboardViewModel listener);
}
