package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.ModelDashboard;

import app.viewmodel.DashboardViewModel2;

/**
 * Binding of a dashboard card (item_dashboard): the module's icon, count and title on its colour;
 * a click posts the card's position on the dashboard's messageEvent.
 */
public abstract class DashboardCardBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView countView;
    public final AppCompatTextView titleView;
    public DashboardViewModel2 mCallback;
    public ModelDashboard mDashboard;
    public int mPosition;

    public DashboardCardBinding(Object bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView countView, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.countView = countView;
        this.titleView = titleView;
    }

    public abstract void setCallback(DashboardViewModel2 callback);

    public abstract void setDashboard(ModelDashboard dashboard);

    public abstract void setPosition(int position);
}
