/*
 * Keeps the single RecyclerView of an appointment-scheduler layout and leaves binding of the view
 * model to a subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {

   public final RecyclerView recyclerView;
   /**
    * Takes root first and bindingComponent last, then passes them to ViewDataBinding in its own
    * order, with no observable-field slots reserved.
    */
   public RecyclerViewBinding2(View root, RecyclerView recyclerView, Object bindingComponent)
   {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
   }

   public abstract void setItem(AppointmentSchedulerViewModel item);
}
