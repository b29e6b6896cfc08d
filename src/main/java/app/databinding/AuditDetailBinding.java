/*
 * Binds the audit details screen. The constructor maps the toolbar, the property grid and the item
 * list, passes the two lists to TwoListBindingBase with the items first, and hands the toolbar to
 * ViewUtils.bind when the layout has one. The view model setter only stores its value and no dirty
 * state is kept, so hasPendingBindings is always false and a rebind changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.audit.AuditParaViewModel;
import app.util.ViewUtils;

/**
 * Binding of activity_audit_details: the property grid (rvDetails) above the list of headers, paras
 * and documents (rvItems). No expression reads the view model, so there is nothing to rebind.
 */
public final class AuditDetailBinding extends TwoListBindingBase {
  /**
   * Toolbar, details grid and items take slots 1, 2 and 3; with the root in slot 0 that makes the
   * 4 slots passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public AuditParaViewModel mItemListModel;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rvDetails, 2);
    sViewsWithIds.put(R.id.rvItems, 3);
  }

  public AuditDetailBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private AuditDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // rvItems from slot 3 is passed before rvDetails from slot 2, so the argument order is not the
    // slot order.
    super(_bindingComponent, _root, (RecyclerView) bindings[3], (RecyclerView) bindings[2]);
    // A layout without a toolbar leaves slot 1 null, and the bind step is then skipped.
    if (bindings[1] != null) {
      ViewUtils.bind((View) bindings[1]);
    }
    ((View) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
  }

  @Override
  public final boolean hasPendingBindings() {
    // With no dirty flag kept this is always false, so executePendingBindings has nothing to run.
    return false;
  }

  @Override
  public final void invalidateAll() {
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setItemListModel(AuditParaViewModel itemListModel) {
    // Not followed by requestRebind, since no view reads the model.
    this.mItemListModel = itemListModel;
  }
}
