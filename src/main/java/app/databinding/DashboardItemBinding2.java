/*
 * Binds one dashboard list row: an icon and a title taken from a ModelFragmentListDashboard, and a
 * click on the row container that is reported to a DashboardViewModel. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. The listener and position are never drawn into
 * a view; onClick reads them when the click happens.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;
import app.callback.ClickHandler;
import app.committee.DashboardViewModel;

public final class DashboardItemBinding2 extends DashboardListBinding implements ClickHandler.ClickCallback {

    // Dirty bits: 1 listener, 2 dashboard, 4 position, 8 initial bind.
    public long dirtyFlags = -1L;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvName;
    public final ClickHandler clickListener;

    public DashboardItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: slot 0 is the row container handed to the superclass, slot 1 the
        // icon and slot 2 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DashboardItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.ivIcon = (AppCompatImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvName = (AppCompatTextView) bindings[2];
        this.tvName.setTag(null);
        // Storing this binding under R.id.dataBinding ties it to its root view; invalidateAll at
        // the end schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        DashboardViewModel dashboardViewModel = this.listener;
        Integer num = this.position;
        if (dashboardViewModel != null && view != null) {
            view.getId();
            int id = view.getId();
            // Position is unboxed here, so it must be set before a click on the row arrives; a
            // null listener or a null view turns the click into a no-op.
            int positionValue = num;
            if (id == R.id.llList) {
                // Only the container id llList is acted on: the row's position goes to
                // selectedPosition, then clickEvent receives llList and is cleared straight away.
                dashboardViewModel.selectedPosition.setValue(positionValue);
                dashboardViewModel.clickEvent.setValue(R.id.llList);
                dashboardViewModel.clickEvent.clear();
            } else {
                dashboardViewModel.getClass();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelFragmentListDashboard modelFragmentListDashboard = this.dashboard;
        Drawable result = null;
        // Mask 10 is the dashboard bit plus the initial-bind bit, so icon and title refresh after
        // setDashboard or on the first pass. After only setPosition the flags are 4, and nothing
        // in this method runs. With no dashboard, both resource ids stay 0.
        long j3 = j & 10;
        int i = 0;
        int i2 = 0;
        if (j3 != 0) {
            if (modelFragmentListDashboard != null) {
                i = modelFragmentListDashboard.getImage();
                i2 = modelFragmentListDashboard.getName();
            }
            Context context = this.mRoot.getContext();
            result = androidx.core.content.ContextCompat.getDrawable(context, i);
        }
        // The listener never changes, so it is attached once, on the initial pass.
        if ((j & 8) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (j3 != 0) {
            this.ivIcon.setImageDrawable(result);
            this.tvName.setText(i2);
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
            // Assigning 8 instead of OR-ing is enough, because every mask in executeBindings
            // includes 8, so one pass redraws everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setDashboard(ModelFragmentListDashboard modelFragmentListDashboard) {
        this.dashboard = modelFragmentListDashboard;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setListener(DashboardViewModel dashboardViewModel) {
        this.listener = dashboardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
