/*
 * Declares the view references and variables of a citizen-detail form binding, and leaves the
 * setters to a concrete subclass. The constructor receives each view already found in the inflated
 * layout and stores it in a final field, so callers reach the form's inputs, radio buttons and
 * labels directly. citizenDetail and viewModel are set later through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cytalia.iwdms.model.pgportalmodel.CitizenDetail;

import app.obrorex.DetailViewModel;

public abstract class CitizenDetailBinding extends ViewDataBinding {

   public final AppCompatButton saveButton;
   public final TextInputEditText nameInput;
   public final TextInputEditText addressInput;
   public final TextInputEditText phoneInput;
   public final TextInputEditText emailInput;
   public final TextInputEditText idInput;
   public final TextInputEditText ageInput;
   public final TextInputEditText dobInput;
   public final AppCompatTextView genderLabel;
   public final RadioButton radioOne;
   public final RadioButton radioTwo;
   public final RadioButton radioThree;
   public final RadioButton radioFour;
   public final RadioButton radioFive;
   public final RadioButton radioSix;
   public final RadioButton radioSeven;
   public final RadioGroup groupOne;
   public final RadioGroup groupTwo;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelTwo;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelFour;
   public final AppCompatTextView labelFive;
   /**
    * These are plain public fields, and writing them directly triggers no rebind. The abstract
    * setters below are what a concrete subclass implements to take new values.
    */
   public CitizenDetail citizenDetail;
   public DetailViewModel viewModel;
   /**
    * Arguments are matched to fields by position only. The many same-typed TextInputEditText,
    * RadioButton and AppCompatTextView parameters must therefore be passed in exactly this
    * sequence: a swapped pair still compiles but stores the views under the wrong names.
    */
   public CitizenDetailBinding(Object bindingComponent, View root, AppCompatButton saveButton, TextInputEditText nameInput, TextInputEditText addressInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText idInput, TextInputEditText ageInput, TextInputEditText dobInput, AppCompatTextView genderLabel, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioButton radioFive, RadioButton radioSix, RadioButton radioSeven, RadioGroup groupOne, RadioGroup groupTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive)
   {
      // The third argument is the number of local observable-field slots ViewDataBinding reserves
      // for this layout, here seven. A subclass registers observed fields by slot index below that
      // count.
      super(bindingComponent, root, 7);
      this.saveButton = saveButton;
      this.nameInput = nameInput;
      this.addressInput = addressInput;
      this.phoneInput = phoneInput;
      this.emailInput = emailInput;
      this.idInput = idInput;
      this.ageInput = ageInput;
      this.dobInput = dobInput;
      this.genderLabel = genderLabel;
      this.radioOne = radioOne;
      this.radioTwo = radioTwo;
      this.radioThree = radioThree;
      this.radioFour = radioFour;
      this.radioFive = radioFive;
      this.radioSix = radioSix;
      this.radioSeven = radioSeven;
      this.groupOne = groupOne;
      this.groupTwo = groupTwo;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
   }

   public abstract void setCitizenDetail(CitizenDetail citizenDetail);

   public abstract void setViewModel(DetailViewModel viewModel);
}
