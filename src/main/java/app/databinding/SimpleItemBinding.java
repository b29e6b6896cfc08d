/*
 * Declares a one-label row binding with a position and an ActionPresenter. The presenter is kept
 * in a field named mViewModel and set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.presenter.ActionPresenter;

public abstract class SimpleItemBinding extends ViewDataBinding {
  public final AppCompatTextView tvLabel;

  public Integer mPosition;

  public ActionPresenter mViewModel;

  public SimpleItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvLabel) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.tvLabel = tvLabel;
  }

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(ActionPresenter viewModel);
}
