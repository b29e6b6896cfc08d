/*
 * Binds a list-item layout to a SeldaRenViewModel2 and uses its hasFields flag to show either the
 * detail text or the recycler list, never both. Changes arrive through onFieldChange, setModel or
 * invalidateAll; each sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits and, when any is set, reads hasFields again and sets both visibilities.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.seldaren.SeldaRenViewModel2;

public final class ListItemBinding4 extends RecyclerViewBinding3 {

    /**
     * Bit 0x1 marks a hasFields change, 0x2 a new model and 0x4 a full rebind; outside the
     * constructor it is read and written only under synchronized(this).
     */
    public long dirtyFlags;
    public final AppCompatTextView tvDetail;

    public ListItemBinding4(final DataBindingComponent component, final View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the RecyclerView handed to the
        // superclass and 2 the detail text view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ListItemBinding4(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.tvDetail = (AppCompatTextView) bindings[2];
        this.tvDetail.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        // Tagging the root with this binding lets the data binding library find this instance from
        // the root view later.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SeldaRenViewModel2 model2 = this.model;
        int visibility = 0;
        int visibility2;
        if ((0x7L & dirtyFlags) != 0x0L) {
            ObservableField<Boolean> field = null;
            if (model2 != null) {
                field = model2.hasFields;
            }
            // Slot 0 links the current hasFields field to onFieldChange; when the model changes,
            // the registration moves to the new model's field.
            this.updateRegistration(0, field);
            // safeUnbox turns null into false, so with no model or no field the detail text shows
            // and the list is hidden.
            final boolean b = ViewDataBinding.safeUnbox((field != null) ? field.get() : null);
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (b) {
                    dirtyFlags |= 16L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
            }
            // The detail text and the list are shown alternately
            visibility2 = b ? 0 : 8;
            // Example: hasFields true gives tvDetail 8 (GONE) and the list 0 (VISIBLE); false
            // gives the reverse.
            if (b) {
                visibility = 8;
            }
        } else {
            // This value is never applied, because the setters below use the same 0x7 mask.
            visibility2 = 0;
        }
        if ((0x7L & dirtyFlags) != 0x0L) {
            this.tvDetail.setVisibility(visibility);
            this.recyclerView.setVisibility(visibility2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 0x4 alone already satisfies the 0x7 mask in executeBindings().
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 is registered, and only property id 0, the whole-object change that
        // ObservableField.set reports, marks the flag as dirty.
        if (n != 0) {
            return false;
        }
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setModel(final SeldaRenViewModel2 model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass registers the new model's
            // hasFields and applies it.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

}
