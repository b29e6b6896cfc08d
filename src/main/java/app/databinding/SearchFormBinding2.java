/*
 * Stores six views handed over by a concrete binding, namely two spinners, a label, an icon, a
 * title and a RelativeLayout, and reserves two observable slots. Binding the view model is left to
 * subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.utility.MaterialSpinner;

import app.obrorex.ObroRexViewModel;

/**
 * Holds the views of a form with status and department spinners, a label, an icon and a title.
 * Subclasses bind ObroRexViewModel.
 */
public abstract class SearchFormBinding2 extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final AppCompatTextView labelText;
   public final RelativeLayout rootLayout;
   public final MaterialSpinner departmentSpinner;
   public final MaterialSpinner statusSpinner;
   public final AppCompatTextView titleText;
   /**
    * Neither set nor read in this class, so it stays null unless a subclass assigns it.
    */
   public ObroRexViewModel viewModel;

   public SearchFormBinding2(Object bindingComponent, View root, AppCompatTextView labelText, AppCompatImageView iconView, RelativeLayout rootLayout, MaterialSpinner statusSpinner, MaterialSpinner departmentSpinner, AppCompatTextView titleText) {
      // The 2 is the number of observable registration slots open to updateRegistration calls in
      // subclasses.
      super(bindingComponent, root, 2);
      this.labelText = labelText;
      this.iconView = iconView;
      this.rootLayout = rootLayout;
      this.statusSpinner = statusSpinner;
      this.departmentSpinner = departmentSpinner;
      this.titleText = titleText;
   }

   public abstract void setViewModel(ObroRexViewModel viewModel);
}
