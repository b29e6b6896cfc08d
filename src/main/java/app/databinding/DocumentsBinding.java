/*
 * Concrete binding for a documents layout with a toolbar and a RecyclerView. It maps the views
 * once and binds the toolbar. It has no model expressions, so each binding pass only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.eldaria.MidaVikViewModel;
import app.util.ViewUtils;

public final class DocumentsBinding extends RecyclerViewBinding {
  public long mDirtyFlags = -1L;
  /**
   * Maps layout ids to slots in the array mapBindings fills: toolbar to 1 and rvDocuments to 2,
   * leaving slot 0 for the LinearLayout whose tag is cleared below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rvDocuments, 2);
  }

  public DocumentsBinding(DataBindingComponent bindingComponent, View root) {
    // An array size of 3 covers slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 3, null, sViewsWithIds));
  }

  private DocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (RecyclerView) bindings[2], bindingComponent);
    // included toolbar layout
    if (bindings[1] != null) {
      ViewUtils.bindToolbar((View) bindings[1]);
    }
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(MidaVikViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
