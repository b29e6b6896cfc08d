package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

/**
 * Holds the single list view of this layout. Subclasses take the AppointmentSchedulerViewModel
 * through setItem.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding {

   public final RecyclerView recyclerView;
   public RecyclerViewBinding2(View root, RecyclerView recyclerView, Object bindingComponent)
   {
      super(0, root, bindingComponent);
      this.recyclerView = recyclerView;
   }

   public abstract void setItem(AppointmentSchedulerViewModel item);
}
