/*
 * Binds the assign-asset action layout with only its root mapped. With no child views or
 * variables, every rebind just clears the dirty flag, and the binding's lasting effect is
 * registering itself on the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

/**
 * Binding of activity_activi_assign_asset_action: no code reads views or sets variables of this layout, so it holds the root only.
 */
public final class AssignFormBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public AssignFormBinding(DataBindingComponent bindingComponent, View root) {
        // One slot for the root and no id map, since no child view is taken out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AssignFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing outside invalidateAll can raise the dirty flag.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
