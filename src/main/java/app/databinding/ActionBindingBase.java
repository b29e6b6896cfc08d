/*
 * Abstract data-binding base for a layout with one RecyclerView of actions; subclasses store the
 * handler through setActionHandler and may register one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seldaren.SeldaRenViewModel2;

public abstract class ActionBindingBase extends ViewDataBinding {
  public final RecyclerView rvActions;
  public SeldaRenViewModel2 actionHandler;

  public ActionBindingBase(View _root, RecyclerView rvActions, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.rvActions = rvActions;
  }

  public abstract void setActionHandler(SeldaRenViewModel2 actionHandler);
}
