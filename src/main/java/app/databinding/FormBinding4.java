/*
 * Declares the binding for a master data form. Its views are fixed at construction: two labels, an
 * input, nine row layouts, a radio group, a list, one SmartMaterialSpinner and seven
 * AppCompatSpinners. A MasterDataViewModel variable is assigned through the abstract setter, and
 * the getters at the end expose the spinners under a second set of names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.MasterDataViewModel;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class FormBinding4 extends ViewDataBinding {
  public final AppCompatTextView tvLabelStart;

  public final AppCompatTextView tvLabelEnd;

  public final AppCompatEditText etInput;

  public final LinearLayout llRowOne;

  public final LinearLayout llRowTwo;

  public final LinearLayout llRowThree;

  public final LinearLayout llRowFour;

  public final LinearLayout llRowFive;

  public final LinearLayout llRowSix;

  public final LinearLayout llRowSeven;

  public final LinearLayout llRowEight;

  public final LinearLayout llRowNine;

  public final RadioGroup rgOptions;

  public final RecyclerView rvList;

  public final SmartMaterialSpinner spinnerMain;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  public final AppCompatSpinner spinnerThree;

  public final AppCompatSpinner spinnerFour;

  public final AppCompatSpinner spinnerFive;

  public final AppCompatSpinner spinnerSix;

  public final AppCompatSpinner spinnerSeven;

  public MasterDataViewModel mViewModel;

  /**
   * Takes the views in field order and stores each as given; none is checked for null.
   */
  public FormBinding4(Object _bindingComponent, View _root, AppCompatTextView tvLabelStart,
      AppCompatTextView tvLabelEnd, AppCompatEditText etInput, LinearLayout llRowOne,
      LinearLayout llRowTwo, LinearLayout llRowThree, LinearLayout llRowFour, LinearLayout llRowFive,
      LinearLayout llRowSix, LinearLayout llRowSeven, LinearLayout llRowEight, LinearLayout llRowNine,
      RadioGroup rgOptions, RecyclerView rvList, SmartMaterialSpinner spinnerMain,
      AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree,
      AppCompatSpinner spinnerFour, AppCompatSpinner spinnerFive, AppCompatSpinner spinnerSix,
      AppCompatSpinner spinnerSeven) {
    // 13 reserves thirteen observable-field slots for the concrete subclass to register.
    super(_bindingComponent, _root, 13);
    this.tvLabelStart = tvLabelStart;
    this.tvLabelEnd = tvLabelEnd;
    this.etInput = etInput;
    this.llRowOne = llRowOne;
    this.llRowTwo = llRowTwo;
    this.llRowThree = llRowThree;
    this.llRowFour = llRowFour;
    this.llRowFive = llRowFive;
    this.llRowSix = llRowSix;
    this.llRowSeven = llRowSeven;
    this.llRowEight = llRowEight;
    this.llRowNine = llRowNine;
    this.rgOptions = rgOptions;
    this.rvList = rvList;
    this.spinnerMain = spinnerMain;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.spinnerSix = spinnerSix;
    this.spinnerSeven = spinnerSeven;
  }

  public abstract void setViewModel(MasterDataViewModel viewModel);

  // The spinners under the names the advance user search observer uses (ObserverDispatcher2, case
  // 18), each the spinner whose list that observer code fills.
  /** spSelectedDepartment. */
  public final SmartMaterialSpinner getUserSpinner() {
    // Each getter only returns a field, and the names do not follow the field numbering.
    // getSpinnerClass is spinnerOne, getSpinnerDesignation spinnerTwo, getSpinnerSection
    // spinnerThree, getSpinnerDepartment spinnerFour, getSpinnerBranch spinnerFive,
    // getSpinnerBasis spinnerSix and getSpinnerParam spinnerSeven. Changing a return here changes
    // which spinner a caller reaches through that name.
    return spinnerMain;
  }

  /** spSelectedSection. */
  public final AppCompatSpinner getSpinnerBranch() {
    return spinnerFive;
  }

  /** spSelectedDesignation. */
  public final AppCompatSpinner getSpinnerClass() {
    return spinnerOne;
  }

  /** spSelectedType. */
  public final AppCompatSpinner getSpinnerBasis() {
    return spinnerSix;
  }

  /** spSelectedHod. */
  public final AppCompatSpinner getSpinnerDepartment() {
    return spinnerFour;
  }

  /** spSelectedDistrictTalukaType. */
  public final AppCompatSpinner getSpinnerSection() {
    return spinnerThree;
  }

  /** spSelectedDistrict. */
  public final AppCompatSpinner getSpinnerDesignation() {
    return spinnerTwo;
  }

  /** spSelectedtaluka. */
  public final AppCompatSpinner getSpinnerParam() {
    return spinnerSeven;
  }
}
