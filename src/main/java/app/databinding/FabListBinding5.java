/*
 * Stores the four views handed over by a concrete binding and reserves two observable slots in
 * ViewDataBinding. Assigning and binding the view model is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.rti.callback.ObdatixInboxViewModel;

/**
 * Holds the views of a list screen with a floating button, a progress bar and an empty-state text.
 * Subclasses bind ObdatixInboxViewModel.
 */
public abstract class FabListBinding5 extends ViewDataBinding {
   public final FloatingActionButton fab;
   public final AppCompatTextView emptyText;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   /**
    * Neither set nor read in this class, so it stays null unless a subclass assigns it.
    */
   public ObdatixInboxViewModel viewModel;

   public FabListBinding5(Object bindingComponent, View root, FloatingActionButton fab, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView emptyText) {
      // The 2 is the number of observable registration slots that subclasses can fill through
      // updateRegistration.
      super(bindingComponent, root, 2);
      this.fab = fab;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
   }

   public abstract void setViewModel(ObdatixInboxViewModel viewModel);
}
