/*
 * Shows either a list or a label depending on the view model's hasEnclosures observable: true
 * makes the RecyclerView visible and hides the label, while false or missing does the reverse.
 * executeBindings registers the observable, so later changes come back through onFieldChange, set
 * bit 1 and trigger another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.seldaren.SeldaRenViewModel2;

public final class ItemVisibilityBinding extends RecyclerBinding2 {

    /**
     * Bits are 1 hasEnclosures changed, 2 view model replaced and 4 full refresh; any of them
     * (mask 7) re-evaluates both visibilities.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView labelView;

    public ItemVisibilityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the observable registered at local slot 0 is tracked, and only notifications with
        // field id 0 mark it dirty; returning true lets the binding schedule a new
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField hasEnclosures = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(SeldaRenViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int listVisibility;
        int labelVisibility;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeldaRenViewModel2 seldaRenViewModel2 = this.viewModel;
        // The view model is read once per pass; a later setViewModel sets bit 2, and the next pass
        // registers the new field.
        if ((dirtyFlags2 & 7) != 0) {
            androidx.databinding.ObservableField obsHasEnclosures = seldaRenViewModel2 != null ? seldaRenViewModel2.hasEnclosures : null;
            // Registering on each pass moves the listener to the current view model's field; with
            // a null view model, null is passed and the old registration is dropped.
            updateRegistration(0, obsHasEnclosures);
            // safeUnbox turns a null field or null value into false, so the label shows and the
            // list hides.
            boolean hasEnclosures = ViewDataBinding.safeUnbox(obsHasEnclosures != null ? (Boolean) obsHasEnclosures.get() : null);
            if ((dirtyFlags2 & 7) != 0) {
                if (hasEnclosures) {
                    dirtyFlags2 |= 16 | 64;
                } else {
                    dirtyFlags2 |= 8 | 32;
                }
            }
            listVisibility = hasEnclosures ? View.VISIBLE : View.GONE;
            if (hasEnclosures) {
                // 8 is View.GONE and 0 is View.VISIBLE, the reverse of listVisibility.
                labelVisibility = 8;
            } else {
                labelVisibility = 0;
            }
            if ((dirtyFlags2 & 7) != 0) {
                this.labelView.setVisibility(labelVisibility);
                this.recyclerView.setVisibility(listVisibility);
            }
        }
    }
}
