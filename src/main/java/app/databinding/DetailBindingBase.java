/*
 * Abstract binding base for a screen with one item RecyclerView and a route view model; it
 * reserves two observable local field slots and leaves setDetailModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.PritaRenRouteViewModel;

public abstract class DetailBindingBase extends ViewDataBinding {
  public final RecyclerView rvItems;
  public PritaRenRouteViewModel detailModel;

  public DetailBindingBase(View _root, RecyclerView rvItems, Object _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.rvItems = rvItems;
  }

  public abstract void setDetailModel(PritaRenRouteViewModel detailModel);
}
