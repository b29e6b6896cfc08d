/*
 * Binding for a layout whose RelativeLayout root carries no bound expressions; it registers itself
 * on the root view, and each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

public final class RootLayoutBinding extends BaseBinding {
  public long mDirtyFlags = -1L;

  public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // The single slot holds the RelativeLayout whose tag is cleared below, since no ids are
    // mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 1, null, null));
  }

  private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((RelativeLayout) bindings[0]).setTag(null);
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs
            // and resets it to 0.
            mDirtyFlags = 2L;
    }
    requestRebind();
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
