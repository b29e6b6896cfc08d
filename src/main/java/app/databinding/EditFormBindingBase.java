/*
 * Abstract binding base for an edit form with one text input and five labels. It keeps final view
 * references and a selection listener field, reserves six observable local field slots, and leaves
 * the listener setter to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.jalvanor.JalvaNorViewModel;

public abstract class EditFormBindingBase extends ViewDataBinding {
  public final AppCompatTextView tvLabelOne;
  public final AppCompatTextView tvLabelTwo;
  public final AppCompatEditText etInput;
  public final AppCompatTextView tvLabelThree;
  public final AppCompatTextView tvLabelFour;
  public final AppCompatTextView tvLabelFive;
  /**
   * Filled by subclasses through setSelectionListener; this class declares it but never assigns
   * it.
   */
  public JalvaNorViewModel selectionListener;

  public EditFormBindingBase(Object _bindingComponent, View _root, AppCompatTextView tvLabelOne,
      AppCompatTextView tvLabelTwo, AppCompatEditText etInput, AppCompatTextView tvLabelThree,
      AppCompatTextView tvLabelFour, AppCompatTextView tvLabelFive) {
    super(_bindingComponent, _root, 6);
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.etInput = etInput;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFive = tvLabelFive;
  }

  public abstract void setSelectionListener(JalvaNorViewModel selectionListener);
}
