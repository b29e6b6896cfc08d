/*
 * Binds a toolbar list screen to LaqViewModel by observing its canLoadMore field and showing
 * either tvNoData or the recycler view. onFieldChange sets bit 1, setViewModel sets bit 2 and
 * invalidateAll sets bit 4, and each is followed by a rebind. executeBindings clears the bits,
 * re-registers canLoadMore at local index 0 and sets the two visibilities. Bits 8 to 0x40 only
 * record branch results within a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import app.documents.LaqViewModel;
import app.util.ViewUtils;

public final class ToolbarListLayoutBinding extends RecyclerBinding4 {

    // region Variables

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatTextView tvNoData;

    public long mDirtyFlags = -1L;

    static {
        // The toolbar has no binding expressions, but mapping its id to slot 3 lets the
        // constructor reach it and hand it to ViewUtils.bind.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // endregion

    // region Constructors

    public ToolbarListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 tvNoData, 2 the recycler view and 3 the
        // toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[2], bindingComponent);

        // If the layout has no view with the toolbar id, slot 3 stays null and the toolbar step is
        // skipped.
        Object toolbar = bindings[3];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvNoData = (AppCompatTextView) bindings[1];
        this.tvNoData.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // endregion
    // region Binding Base

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        boolean changed = false;
        // Only local field 0, canLoadMore, is ever registered. Property id 0 is data binding's
        // whole-value change, so only that id marks the binding dirty.
        if (i != 0) return false;
        ObservableField<Boolean> hasDataField = (ObservableField<Boolean>) obj;

        if (j == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 1;
                changed = true;
            }
            return changed;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LaqViewModel laqViewModel = this.viewModel;
        boolean booleanHasData = false;
        int hasDataVisibility = 0;
        int nextVisibility = 0;
        if ((7L & dirtyFlags) != 0L) {

            ObservableField<Boolean> observableGetDNextData = null;
            if ((dirtyFlags & 7L) != 0) {

                if (laqViewModel != null) {
                    observableGetDNextData = laqViewModel.canLoadMore;
                }

                // Registering on every pass moves the listener to the new view model's field after
                // setViewModel, and passing null drops the old registration.
                updateRegistration(0, observableGetDNextData);
                Boolean boxedHasData = observableGetDNextData != null ? observableGetDNextData.get() : null;
                // safeUnbox turns null into false, so a missing view model or an unset value shows
                // tvNoData.
                booleanHasData = safeUnbox(boxedHasData);
            }

            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= booleanHasData ? 0x10L : 0x8L;
                dirtyFlags |= booleanHasData ? 0x40L : 0x20L;
            }

            // Example: canLoadMore true hides tvNoData and shows the list; false or null does the
            // reverse, so exactly one of them is visible.
            hasDataVisibility = booleanHasData ? View.GONE : View.VISIBLE;
            nextVisibility = booleanHasData ? View.VISIBLE : View.GONE;
        }

        // Any of bits 1, 2 or 4 triggers the update, so a value change, a new view model and a
        // full refresh all re-apply both visibilities.
        if ((dirtyFlags & 7L) != 0L) {
            this.tvNoData.setVisibility(hasDataVisibility);
            this.recyclerView.setVisibility(nextVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes every 7L check, so assigning it covers a complete refresh.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    // endregion

    @Override
    public final void setViewModel(LaqViewModel laqViewModel) {
        this.viewModel = laqViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass register on the new view model's canLoadMore and recompute
            // both visibilities.
            mDirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
