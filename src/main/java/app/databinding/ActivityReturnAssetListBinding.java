/*
 * Binds the return asset layout: the asset list in slot 1 and the load more button in slot 2, both
 * found by id and handed to ReturnAssetBinding. No view depends on the view model. setViewModel
 * and invalidateAll both just set bit 1 and schedule a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of activity_return_asset_list. */
public final class ActivityReturnAssetListBinding extends ReturnAssetBinding {
    /**
     * Slot 0 is the root; mapBindings allocates three slots.
     */
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvReturnAsset, 1);
        sViewsWithIds.put(R.id.btnLoadMore, 2);
    }

    public ActivityReturnAssetListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityReturnAssetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(app.asset.viewmodel.AssetViewModel viewModel) {
        // Stored for the screen to read; no property change is reported, and only a pass is
        // scheduled.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass.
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
            // Uses the same bit as setViewModel, so a pending full rebind and a new model look
            // alike.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
