/*
 * Holds the views of a large open-RTI form: labels, five text inputs, nine row containers, two
 * lists, six spinners (one searchable) and sixteen value text views. The constructor stores each
 * view in a final field with a generic name. The role-named getters below return those fields, so
 * the screen code and ScreenEventObserver events can address one view under several names. Because
 * many getters share a field, showing, hiding or filling a view through one name affects every
 * other name bound to it.
 */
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
    * Starts null, and no code in this class assigns it, so it holds a value only once something
    * outside this class sets it.
    */
   public OpenRtiViewModel viewModel;
   /**
    * Forty-three views follow the two fixed arguments and are assigned purely by position. Many
    * share a type, so a misordered call still compiles but stores views under the wrong names.
    */
   public FormLargeBinding(Object bindingComponent, View root, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, CardView cardContainer, AppCompatEditText inputOne, AppCompatEditText inputTwo, AppCompatEditText inputThree, AppCompatEditText inputFour, AppCompatEditText inputFive, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, AppCompatTextView labelFour, RecyclerView recyclerOne, RecyclerView recyclerTwo, AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree, SearchableSpinner searchSpinner, AppCompatSpinner spinnerFour, AppCompatSpinner spinnerFive, AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour, AppCompatTextView valueFive, AppCompatTextView valueSix, AppCompatTextView valueSeven, AppCompatTextView valueEight, AppCompatTextView valueNine, AppCompatTextView valueTen, AppCompatTextView valueEleven, AppCompatTextView valueTwelve, AppCompatTextView valueThirteen, AppCompatTextView valueFourteen, AppCompatTextView valueFifteen, AppCompatTextView valueSixteen)
   {
      // Three observable-field slots are reserved for subclass registrations.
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

   /**
    * Abstract, so a concrete subclass decides how a new OpenRtiViewModel is stored and bound.
    */
   public abstract void setViewModel(OpenRtiViewModel viewModel);
   /** Views found by id that the constructor does not take; RfaFormBinding assigns them. */
   public AppCompatTextView informationLabel;
   /**
    * Unlike the final fields, this field and informationLabel start null, and reading either
    * before assignment yields null.
    */
   public AppCompatTextView totalPayableView;

   // The open-RTI screen and its listeners name the views by their role; these map each role to its view.
   public AppCompatTextView getReturnButton() { return labelTwo; }
   public AppCompatTextView getSubmitButton() { return labelThree; }
   /**
    * Returns labelThree, like getSubmitButton, so the submit and action roles are one view.
    */
   public AppCompatTextView getActionButton() { return labelThree; }
   /**
    * inputTwo is reachable only through this getter and its public field; the event-side names
    * below use inputOne, inputThree and inputFour.
    */
   public AppCompatEditText getEdtOther() { return inputTwo; }
   public AppCompatEditText getTxtOwner() { return inputFive; }
   public LinearLayout getAaCommentsGroup() { return rowOne; }
   /**
    * getAaCommentsGroup and getAaCommentsSection return different rows, rowOne and rowTwo, so
    * showing one does not show the other.
    */
   public LinearLayout getAaCommentsSection() { return rowTwo; }
   public LinearLayout getApioLayout() { return rowThree; }
   /**
    * rowFour is also returned by getLayoutTotalCost.
    */
   public LinearLayout getCostSection() { return rowFour; }
   public LinearLayout getOfficeLayout() { return rowFive; }
   /**
    * The office and other-department roles share rowFive, as does getLayoutOffice further down, so
    * hiding the row through one name hides it for all three.
    */
   public LinearLayout getOtherDepartmentLayout() { return rowFive; }
   public LinearLayout getPioSection() { return rowSix; }
   /**
    * getPioSection and getDetailsLayout both return rowSix.
    */
   public LinearLayout getDetailsLayout() { return rowSix; }
   public LinearLayout getRfaSection() { return rowSeven; }
   public LinearLayout getSubjectLayout() { return rowEight; }
   public LinearLayout getUserLayout() { return rowNine; }
   /**
    * Shares rowNine with getUserLayout.
    */
   public LinearLayout getSelectedUserLayout() { return rowNine; }
   /**
    * labelFour is returned here and by getTvCommentLabel.
    */
   public AppCompatTextView getCommentsLabel() { return labelFour; }
   public RecyclerView getCostList() { return recyclerOne; }
   /**
    * recyclerOne is reachable as getCostList, getLvCost and getRvCostList. Setting an adapter
    * through any of these names replaces the one set through the others.
    */
   public RecyclerView getLvCost() { return recyclerOne; }
   public RecyclerView getDocumentList() { return recyclerTwo; }
   /**
    * Each spinner field is also returned by an event-side getter below, so check which field a
    * name returns before using it for another role.
    */
   public AppCompatSpinner getDepartmentSpinner() { return spinnerOne; }
   public AppCompatSpinner getOfficeSpinner() { return spinnerTwo; }
   public AppCompatSpinner getStatusSpinner() { return spinnerThree; }
   /**
    * searchSpinner is the only SearchableSpinner, and getSpinnerSubject returns it as well.
    */
   public SearchableSpinner getSpinSubjects() { return searchSpinner; }
   public AppCompatSpinner getTimerSpinner() { return spinnerFour; }
   /**
    * spinnerFour also backs getTimerSpinner and getSpinnerType, so their selections and adapters
    * are the same object.
    */
   public AppCompatSpinner getSectionSpinner() { return spinnerFour; }
   public AppCompatSpinner getUserSpinner() { return spinnerFive; }
   public AppCompatTextView getAaCommentsView() { return valueOne; }
   public AppCompatTextView getAaFileNumberView() { return valueTwo; }
   public AppCompatTextView getCommentsView() { return valueThree; }
   public AppCompatTextView getCurrentCommentsView() { return valueFour; }
   public AppCompatTextView getCurrentReplyView() { return valueFive; }
   public AppCompatTextView getOfficeNameView() { return valueSix; }
   public AppCompatTextView getQueryDescView() { return valueSeven; }
   public AppCompatTextView getQueryIdView() { return valueEight; }
   public AppCompatTextView getQueryView() { return valueNine; }
   public AppCompatTextView getReceivedDateView() { return valueTen; }
   public AppCompatTextView getReplyView() { return valueEleven; }
   public AppCompatTextView getRequestNoView() { return valueTwelve; }
   public AppCompatTextView getRtiRequestNoView() { return valueThirteen; }
   public AppCompatTextView getStatusText() { return valueFourteen; }
   public AppCompatTextView getTimerText() { return valueFifteen; }
   /**
    * The sixteen value views each appear under exactly one role name, unlike the rows, lists and
    * spinners above.
    */
   public AppCompatTextView getTotalCostText() { return valueSixteen; }
   // The names ScreenEventObserver's open-RTI events use.
   public AppCompatSpinner getSpinnerType() { return spinnerFour; }
   public AppCompatSpinner getSpinnerOffice() { return spinnerOne; }
   public AppCompatSpinner getSpinnerStatus() { return spinnerTwo; }
   public SearchableSpinner getSpinnerSubject() { return searchSpinner; }
   public LinearLayout getLayoutOffice() { return rowFive; }
   public LinearLayout getLayoutTotalCost() { return rowFour; }
   public RecyclerView getRvCostList() { return recyclerOne; }
   public AppCompatEditText getEtComment() { return inputOne; }
   public AppCompatEditText getEtReply() { return inputThree; }
   /**
    * inputFour backs only the stopped-timer name. It is separate from spinnerFour and
    * valueFifteen, which getTimerSpinner and getTimerText return.
    */
   public AppCompatEditText getEtStoppedTimer() { return inputFour; }
   public AppCompatTextView getTvCommentLabel() { return labelFour; }
}
