/*
 * Holds the six views passed to the constructor in final fields and a public JalvaNorViewModel
 * slot that setViewModel fills.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.jalvanor.JalvaNorViewModel;

/**
 * Abstract binding for a form with six views and a JalvaNorViewModel. The concrete binding
 * applies the model to the views.
 */
public abstract class EditFormBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatEditText inputEdit;

  public final AppCompatTextView statusText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView countText;

  public JalvaNorViewModel viewModel;

  public EditFormBinding(Object bindingComponent, View root, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatEditText inputEdit, AppCompatTextView statusText,
      AppCompatTextView dateText, AppCompatTextView countText) {
    // Six local field slots are reserved, so a subclass can register up to six observable values
    // under ids 0 to 5 and be told when they change.
    super(bindingComponent, root, 6);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputEdit = inputEdit;
    this.statusText = statusText;
    this.dateText = dateText;
    this.countText = countText;
  }

  public abstract void setViewModel(JalvaNorViewModel viewModel);
}
