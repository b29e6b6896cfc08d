/*
 * Abstract base for a layout holding one RecyclerView and a presenter field; concrete bindings
 * supply setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class RecyclerPresenterBinding extends ViewDataBinding {
    public AppointmentSchedulerViewModel presenter;
    public final RecyclerView recyclerView;

    public RecyclerPresenterBinding(View view, RecyclerView recyclerView, Object bindingComponent) {
        // The 1 is ViewDataBinding's local field count, reserving one observable-field slot.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(AppointmentSchedulerViewModel presenter);
}
