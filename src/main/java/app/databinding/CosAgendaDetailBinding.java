/*
 * Concrete binding for an agenda detail layout that holds two recycler views. A static table maps
 * view ids to slots in the array that mapBindings fills, and the private constructor hands the two
 * recycler views to RecyclerViewsBinding. No variable is written to any view, so executeBindings
 * only clears the dirty flags that invalidateAll sets. hasPendingBindings reports whether that
 * pass is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.galvoria.GalvoRiaViewModel;

public final class CosAgendaDetailBinding extends RecyclerViewsBinding {
    /**
     * Ids take indexes 1 to 3. Index 0 has no entry here and is read as the root layout in the
     * constructor.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.llCosAllAgendaDetail, 1);
        viewIdIndexes.put(R.id.rvGalvoRiaInvities, 2);
        viewIdIndexes.put(R.id.rvSpecialInvites, 3);
    }

    public CosAgendaDetailBinding(DataBindingComponent component, View root) {
        // A count of 4 sizes the array to cover indexes 0 through 3 used below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdIndexes));
    }

    private CosAgendaDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2 and 3 are the two recycler views from the id table, in that order.
        super(component, root, (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // The constructor's -1 is replaced by 2 here, and a rebind is scheduled.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound values to apply, so resetting the flags is the whole pass and
            // makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings ignores which bit is set, so this nonzero value only schedules the
            // same empty pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.RecyclerViewsBinding
    public final void setViewModel(GalvoRiaViewModel viewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
