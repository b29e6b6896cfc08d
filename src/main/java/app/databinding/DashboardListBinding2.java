package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import app.viewmodel.DashboardViewModel;

/**
 * Binding of a drawer row (item_drawer): the module's icon and title; a click selects the row's
 * position on the main screen's view model.
 */
public abstract class DashboardListBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public DashboardViewModel mViewModel;
    public ModelFragmentListDashboard mModel;
    public int mCount;

    public DashboardListBinding2(Object bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);

    public abstract void setModel(ModelFragmentListDashboard model);

    public abstract void setCount(int count);
}
