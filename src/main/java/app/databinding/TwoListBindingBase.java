/*
 * Abstract binding base for a layout with two RecyclerViews, items and details. It registers no
 * observable local fields and keeps no model field, so subclasses implementing setItemListModel
 * choose where the AuditParaViewModel goes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditParaViewModel;

public abstract class TwoListBindingBase extends ViewDataBinding {
  public final RecyclerView rvItems;
  public final RecyclerView rvDetails;

  public TwoListBindingBase(Object _bindingComponent, View _root, RecyclerView rvItems,
      RecyclerView rvDetails) {
    super(_bindingComponent, _root, 0);
    this.rvItems = rvItems;
    this.rvDetails = rvDetails;
  }

  public abstract void setItemListModel(AuditParaViewModel itemListModel);
}
