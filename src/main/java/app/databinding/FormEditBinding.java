/*
 * Holds the views of an edit form (a title, three text inputs, an option spinner and a footer)
 * plus the AuditParaViewModel that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.utility.MaterialSpinner;

import app.audit.AuditParaViewModel;

public abstract class FormEditBinding extends ViewDataBinding {

   public final AppCompatEditText firstInput;
   public final AppCompatEditText secondInput;
   public final MaterialSpinner optionSpinner;
   public final AppCompatTextView footerText;
   public final AppCompatTextView titleText;
   public final AppCompatEditText thirdInput;
   public AuditParaViewModel viewModel;
   /**
    * The title comes first in the argument list even though its field is declared after the
    * spinner, so callers must follow this parameter order.
    */
   public FormEditBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, MaterialSpinner optionSpinner, AppCompatTextView footerText)
   {
      // Reserves four observable-field slots for the subclass's registrations.
      super(bindingComponent, root, 4);
      this.titleText = titleText;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.optionSpinner = optionSpinner;
      this.footerText = footerText;
   }

   public abstract void setViewModel(AuditParaViewModel viewModel);
}
