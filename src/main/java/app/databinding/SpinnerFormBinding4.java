/*
 * Holds the views of a form (two text inputs, two plain spinners, three searchable spinners and
 * four labels) and leaves binding of the FileListViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zues.searchable_spinner.SearchableSpinner;

import app.viewmodel.FileListViewModel;

public abstract class SpinnerFormBinding4 extends ViewDataBinding {

   public final AppCompatEditText inputOne;
   public final AppCompatEditText inputTwo;
   public final AppCompatSpinner spinnerOne;
   public final AppCompatSpinner spinnerTwo;
   public final SearchableSpinner searchSpinnerOne;
   public final SearchableSpinner searchSpinnerTwo;
   public final SearchableSpinner searchSpinnerThree;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelTwo;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelFour;
   /**
    * Starts null, because this class only declares it.
    */
   public FileListViewModel viewModel;
   /**
    * Parameters run labelOne, labelTwo, the inputs, the spinners, then labelThree and labelFour,
    * which differs from the field order. The three searchable spinners share a type, so swapping
    * them still compiles.
    */
   public SpinnerFormBinding4(Object bindingComponent, View root, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatEditText inputOne, AppCompatEditText inputTwo, AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo, SearchableSpinner searchSpinnerOne, SearchableSpinner searchSpinnerTwo, SearchableSpinner searchSpinnerThree, AppCompatTextView labelThree, AppCompatTextView labelFour)
   {
      // Four observable-field slots are reserved for the subclass's registrations.
      super(bindingComponent, root, 4);
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.inputOne = inputOne;
      this.inputTwo = inputTwo;
      this.spinnerOne = spinnerOne;
      this.spinnerTwo = spinnerTwo;
      this.searchSpinnerOne = searchSpinnerOne;
      this.searchSpinnerTwo = searchSpinnerTwo;
      this.searchSpinnerThree = searchSpinnerThree;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
   }

   public abstract void setViewModel(FileListViewModel viewModel);
}
