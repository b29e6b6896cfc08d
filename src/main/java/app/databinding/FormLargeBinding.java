package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zues.searchable_spinner.SearchableSpinner;

import app.office.OpenRtiViewModel;

/**
 * Holds a large form: labels, a card, five inputs, nine rows, two lists, six spinners and sixteen
 * value texts. Subclasses bind an OpenRtiViewModel through setViewModel.
 */
public abstract class FormLargeBinding extends ViewDataBinding {

   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelTwo;
   public final AppCompatTextView labelThree;
   public final CardView cardContainer;
   public final AppCompatEditText inputOne;
   public final AppCompatEditText inputTwo;
   public final AppCompatEditText inputThree;
   public final AppCompatEditText inputFour;
   public final AppCompatEditText inputFive;
   public final LinearLayout rowOne;
   public final LinearLayout rowTwo;
   public final LinearLayout rowThree;
   public final LinearLayout rowFour;
   public final LinearLayout rowFive;
   public final LinearLayout rowSix;
   public final LinearLayout rowSeven;
   public final LinearLayout rowEight;
   public final LinearLayout rowNine;
   public final AppCompatTextView labelFour;
   public final RecyclerView recyclerOne;
   public final RecyclerView recyclerTwo;
   public final AppCompatSpinner spinnerOne;
   public final AppCompatSpinner spinnerTwo;
   public final AppCompatSpinner spinnerThree;
   public final SearchableSpinner searchSpinner;
   public final AppCompatSpinner spinnerFour;
   public final AppCompatSpinner spinnerFive;
   public final AppCompatTextView valueOne;
   public final AppCompatTextView valueTwo;
   public final AppCompatTextView valueThree;
   public final AppCompatTextView valueFour;
   public final AppCompatTextView valueFive;
   public final AppCompatTextView valueSix;
   public final AppCompatTextView valueSeven;
   public final AppCompatTextView valueEight;
   public final AppCompatTextView valueNine;
   public final AppCompatTextView valueTen;
   public final AppCompatTextView valueEleven;
   public final AppCompatTextView valueTwelve;
   public final AppCompatTextView valueThirteen;
   public final AppCompatTextView valueFourteen;
   public final AppCompatTextView valueFifteen;
   public final AppCompatTextView valueSixteen;
   /**
    * This field is not assigned in this constructor, so it starts null unless a subclass's
    * setViewModel stores it.
    */
   public OpenRtiViewModel viewModel;
   /**
    * The 44 views are matched by position alone. Long runs share one type: nine LinearLayout rows,
    * sixteen value text views, and spinners split by a SearchableSpinner between three and four.
    * Any shift in a caller's argument order still compiles but binds the wrong view to every later
    * field.
    */
   public FormLargeBinding(Object bindingComponent, View root, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, CardView cardContainer, AppCompatEditText inputOne, AppCompatEditText inputTwo, AppCompatEditText inputThree, AppCompatEditText inputFour, AppCompatEditText inputFive, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, AppCompatTextView labelFour, RecyclerView recyclerOne, RecyclerView recyclerTwo, AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree, SearchableSpinner searchSpinner, AppCompatSpinner spinnerFour, AppCompatSpinner spinnerFive, AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour, AppCompatTextView valueFive, AppCompatTextView valueSix, AppCompatTextView valueSeven, AppCompatTextView valueEight, AppCompatTextView valueNine, AppCompatTextView valueTen, AppCompatTextView valueEleven, AppCompatTextView valueTwelve, AppCompatTextView valueThirteen, AppCompatTextView valueFourteen, AppCompatTextView valueFifteen, AppCompatTextView valueSixteen)
   {
      super(bindingComponent, root, 3);
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.cardContainer = cardContainer;
      this.inputOne = inputOne;
      this.inputTwo = inputTwo;
      this.inputThree = inputThree;
      this.inputFour = inputFour;
      this.inputFive = inputFive;
      this.rowOne = rowOne;
      this.rowTwo = rowTwo;
      this.rowThree = rowThree;
      this.rowFour = rowFour;
      this.rowFive = rowFive;
      this.rowSix = rowSix;
      this.rowSeven = rowSeven;
      this.rowEight = rowEight;
      this.rowNine = rowNine;
      this.labelFour = labelFour;
      this.recyclerOne = recyclerOne;
      this.recyclerTwo = recyclerTwo;
      this.spinnerOne = spinnerOne;
      this.spinnerTwo = spinnerTwo;
      this.spinnerThree = spinnerThree;
      this.searchSpinner = searchSpinner;
      this.spinnerFour = spinnerFour;
      this.spinnerFive = spinnerFive;
      this.valueOne = valueOne;
      this.valueTwo = valueTwo;
      this.valueThree = valueThree;
      this.valueFour = valueFour;
      this.valueFive = valueFive;
      this.valueSix = valueSix;
      this.valueSeven = valueSeven;
      this.valueEight = valueEight;
      this.valueNine = valueNine;
      this.valueTen = valueTen;
      this.valueEleven = valueEleven;
      this.valueTwelve = valueTwelve;
      this.valueThirteen = valueThirteen;
      this.valueFourteen = valueFourteen;
      this.valueFifteen = valueFifteen;
      this.valueSixteen = valueSixteen;
   }

   public abstract void setViewModel(OpenRtiViewModel viewModel);
}
