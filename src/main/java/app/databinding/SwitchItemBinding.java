/*
 * Declares a binding with a list, two switches and an UpdateUserViewModel, assigned through the
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.user.UpdateUserViewModel;

public abstract class SwitchItemBinding extends ViewDataBinding {
  public final RecyclerView rvList;

  public final SwitchCompat swFirst;

  public final SwitchCompat swSecond;

  public UpdateUserViewModel mViewModel;

  public SwitchItemBinding(Object _bindingComponent, View _root,
      RecyclerView rvList, SwitchCompat swFirst, SwitchCompat swSecond) {
    // 2 reserves two observable-field slots for the concrete subclass to register.
    super(_bindingComponent, _root, 2);
    this.rvList = rvList;
    this.swFirst = swFirst;
    this.swSecond = swSecond;
  }

  public abstract void setViewModel(UpdateUserViewModel viewModel);
}
