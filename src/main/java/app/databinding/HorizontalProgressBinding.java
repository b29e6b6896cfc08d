/*
 * Maps five view slots: three are found by id through viewIdIndexes, and the root and recycler
 * view are found by their binding tags. The model's isLoading field is observed in slot 0. A
 * change there sets dirty bit 1 through onFieldChange, and executeBindings then re-reads the value
 * and shows or hides the progress bar. setModel sets bit 2, so the observer moves to the new
 * model's isLoading on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.documents.LaqViewModel;
import app.util.ViewUtils;

/**
 * Binds the LAQ list screens (activity_laq_my_inbox: the inbox and the sent items) to LaqViewModel:
 * the progress bar shows while isLoading is true. Dirty bits: 1 isLoading, 2 model, 4 full rebind.
 */
public final class HorizontalProgressBinding extends ListBindingBase {
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views that carry
     * no binding tag.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.pbHorizontal, 3);
        viewIdIndexes.put(R.id.tvNext, 4);
    }

    public HorizontalProgressBinding(DataBindingComponent component, View root) {
        // The five slots are 0 root, 1 recycler view, 2 toolbar, 3 progress bar and 4 next text.
        this(component, root, mapBindings(component, root, 5, null, viewIdIndexes));
    }

    private HorizontalProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ProgressBar) bindings[3], (RecyclerView) bindings[1], (AppCompatTextView) bindings[4]);
        // The check is needed because a slot stays null when mapBindings finds no matching view.
        if (bindings[2] != null) {
            ViewUtils.bind((View) bindings[2]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 is handled, where 0 means the whole observable value
        // changed. Returning false tells the framework that nothing needs rebinding.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LaqViewModel model = this.mModel;
        // 7 covers bits 1, 2 and 4, so an isLoading change, a new model or a full rebind all reach
        // this block.
        if ((dirty & 7L) != 0L) {
            ObservableField<Boolean> loading = model != null ? model.isLoading : null;
            // Moves the slot-0 listener from the previous isLoading field to this one, or drops it
            // when the field is null.
            updateRegistration(0, loading);
            // A null model or value counts as not loading.
            boolean busy = safeUnbox(loading != null ? loading.get() : null);
            // GONE, unlike INVISIBLE, removes the bar's height from the layout while nothing is
            // loading.
            this.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setModel(LaqViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
