/*
 * Abstract binding base for a form layout that combines two labels, three edit texts, a
 * RelativeLayout container and four spinners of three kinds. It stores final references to all of
 * them, plus a form model field that subclasses write through setFormModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.zues.searchable_spinner.SearchableSpinner;

import app.eldaria.MidaVikViewModel;

public abstract class FormBindingBase extends ViewDataBinding {
  public final AppCompatTextView tvLabelOne;
  public final AppCompatTextView tvLabelTwo;
  public final AppCompatEditText etFieldOne;
  public final AppCompatEditText etFieldTwo;
  public final AppCompatEditText etFieldThree;
  public final RelativeLayout layoutForm;
  public final SmartMaterialSpinner spinnerMaterial;
  public final AppCompatSpinner spinnerStandard;
  public final SearchableSpinner spinnerSearchOne;
  public final SearchableSpinner spinnerSearchTwo;
  public MidaVikViewModel formModel;

  /**
   * Arguments arrive in the order of the fields they fill. The two SearchableSpinner parameters
   * share a type, so swapping them at a call site still compiles.
   */
  public FormBindingBase(Object _bindingComponent, View _root, AppCompatTextView tvLabelOne,
      AppCompatTextView tvLabelTwo, AppCompatEditText etFieldOne, AppCompatEditText etFieldTwo,
      AppCompatEditText etFieldThree, RelativeLayout layoutForm,
      SmartMaterialSpinner spinnerMaterial, AppCompatSpinner spinnerStandard,
      SearchableSpinner spinnerSearchOne, SearchableSpinner spinnerSearchTwo) {
    // Four observable local field slots are reserved for subclasses to register.
    super(_bindingComponent, _root, 4);
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.etFieldOne = etFieldOne;
    this.etFieldTwo = etFieldTwo;
    this.etFieldThree = etFieldThree;
    this.layoutForm = layoutForm;
    this.spinnerMaterial = spinnerMaterial;
    this.spinnerStandard = spinnerStandard;
    this.spinnerSearchOne = spinnerSearchOne;
    this.spinnerSearchTwo = spinnerSearchTwo;
  }

  public abstract void setFormModel(MidaVikViewModel formModel);
}
