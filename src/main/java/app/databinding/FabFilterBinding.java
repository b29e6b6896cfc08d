/*
 * Keeps a VelneZaViewModel list screen in step with its model through the bits in mDirtyFlags: 0x1
 * marks contentVisible, 0x2 inboxVisible, 0x4 a new view model and 0x8 a full bind. setViewModel
 * and invalidateAll set a bit and call requestRebind. onFieldChange sets a bit and returns true,
 * so the library requests the rebind. executeBindings then takes and clears the bits under the
 * same lock and touches only the views those bits cover. Clicks on actionButton come back through
 * onClick, which forwards the clicked view's id to the view model's uiEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.velneza.VelneZaViewModel;
import app.util.ViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;

/**
 * Binds the VelneZa list with a filter button. contentVisible switches between statusText and
 * recyclerList, inboxVisible shows or hides actionButton, and this class handles the button's
 * clicks.
 */
public final class FabFilterBinding extends ProgressFabBinding implements ClickHandler.ClickCallback {

    /**
     * Maps ids of views without a binding tag to their slots in the array that mapBindings fills:
     * toolbar at 4, tvNext at 5, pbHorizontal at 6. Slots 0 to 3, used in the constructor, are
     * filled from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvNext, 5);
        sViewsWithIds.put(R.id.pbHorizontal, 6);
    }

    public final AppCompatTextView statusText;
    public final ClickHandler filterClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to the full-bind bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public FabFilterBinding(final DataBindingComponent bindingComponent,
                            final View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private FabFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {

        // The base class gets the button from slot 3, the progress bar from 6, the list from 2 and
        // tvNext from 5. If the layout changes, these indices and sViewsWithIds must be updated
        // together.
        super(bindingComponent,
                root,
                (FloatingActionButton) views[3],
                (ProgressBar) views[6],
                (RecyclerView) views[2],
                (AppCompatTextView) views[5]);

        actionButton.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        statusText = (AppCompatTextView) views[1];
        statusText.setTag(null);
        recyclerList.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Created once per binding. It is attached to actionButton only during the full bind in
        // executeBindings().
        filterClickListener = new ClickHandler(this, 1);
        // Runs after every field, including filterClickListener, is assigned, so the first pass
        // finds them all ready.
        this.invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs.
    private static Object[] mapViews(final DataBindingComponent bindingComponent, final View root) {
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        // Slot 4 is the toolbar. If the layout has no such view, mapBindings leaves it null and
        // ViewUtils.bind is skipped.
        if (views[4] != null) {
            ViewUtils.bind((View) views[4]);
        }
        return views;
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies inside every mask that executeBindings tests (15,
            // 13, 14 and 8), so one full pass covers any bits this replaces. It is also the only
            // bit that reattaches filterClickListener.
            mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    /**
     * Local field 0 is contentVisible and 1 is inboxVisible, matching the slots registered in executeBindings().
     * Other ids report no change.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch (localFieldId) {
            case 0:
                return onChangeViewModelDHasResults((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDRecVisible((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDHasResults(final ObservableField ViewModelDHasResults, final int fieldId) {

        // Only a field id of 0 marks contentVisible dirty. Any other id returns false and leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDRecVisible(final ObservableField ViewModelDRecVisible, final int fieldId) {

        // Same rule as for contentVisible, but it sets bit 0x2, which only the inboxVisible step
        // (mask 14) reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View v, int position) {

        VelneZaViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0 && v != null) {

            v.getId();
            int viewId = v.getId();
            // Only the filter button and ivAddRemark ids pass. Any other view id returns without
            // touching uiEvent.
            if (viewId != R.id.fab_velneza_filter) {
                if (viewId != R.id.ivAddRemark) {
                    return;
                }
            }
            // The view id is set on uiEvent, then clear() is called on it straight away.
            viewModel.uiEvent.setValue(viewId);
            viewModel.uiEvent.clear();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change flagged while views are being
            // updated stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final VelneZaViewModel viewModel = this.viewModel;

        int statusTextViewVisibile;
        int recyclerListViewVisibile;
        int actionButtonViewVisibile;

        if ((dirtyFlags & 15L) != 0L) {

            // Mask 13 is 0x1, 0x4 and 0x8, so contentVisible is reread when it changes, when the
            // view model is replaced, or on a full bind. Example: after setViewModel, dirtyFlags
            // is 0x4, and 0x4 & 13 = 4, so this step runs.
            final long contentVisibleDirty = dirtyFlags & 13L;
            if (contentVisibleDirty != 0L) {

                ObservableField viewModelDHasResults;
                if (viewModel != null) {
                    viewModelDHasResults = viewModel.contentVisible;
                } else {
                    viewModelDHasResults = null;
                }
                // Points slot 0 at the current field, which moves the listener off a previous view
                // model's field. Passing null drops the slot's registration.
                this.updateRegistration(0, viewModelDHasResults);

                // safeUnbox turns a null field or null value into false, so with no view model
                // statusText is VISIBLE and recyclerList is GONE.
                final boolean viewModelDHasResultsGetBooleandBoxed =
                        ViewDataBinding.safeUnbox(viewModelDHasResults != null ? (Boolean) viewModelDHasResults.get() : null);

                if (contentVisibleDirty != 0L) {
                    if (viewModelDHasResultsGetBooleandBoxed) {
                        dirtyFlags |= 0x20L | 128L;
                    } else {
                        dirtyFlags |= 0x10L | 64L;
                    }
                }
                statusTextViewVisibile = viewModelDHasResultsGetBooleandBoxed ? View.GONE : View.VISIBLE;
                recyclerListViewVisibile = viewModelDHasResultsGetBooleandBoxed ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are placeholders. The visibility calls below check the same mask, so
                // the zeros never reach a view.
                statusTextViewVisibile = 0;
                recyclerListViewVisibile = 0;
            }

            // Mask 14 is 0x2, 0x4 and 0x8, so inboxVisible is reread on its own change, on a new
            // view model or on a full bind, but not when only contentVisible changed.
            final long inboxVisibleDirty = dirtyFlags & 14L;
            if (inboxVisibleDirty != 0L) {

                ObservableField viewModelDRecVisible;
                if (viewModel != null) {
                    viewModelDRecVisible = viewModel.inboxVisible;
                } else {
                    viewModelDRecVisible = null;
                }
                this.updateRegistration(1, viewModelDRecVisible);

                final boolean viewModelDRecVisibleGetBooleandBoxed =
                        ViewDataBinding.safeUnbox(viewModelDRecVisible != null ? (Boolean) viewModelDRecVisible.get() : null);

                if (inboxVisibleDirty != 0L) {
                    if (viewModelDRecVisibleGetBooleandBoxed) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                actionButtonViewVisibile = viewModelDRecVisibleGetBooleandBoxed ? View.VISIBLE : View.GONE;
            } else {
                actionButtonViewVisibile = 0;
            }
        } else {
            statusTextViewVisibile = 0;
            actionButtonViewVisibile = 0;
            recyclerListViewVisibile = 0;
        }

        if ((dirtyFlags & 8L) != 0L) {
            actionButton.setOnClickListener(filterClickListener);
        }

        if ((dirtyFlags & 14L) != 0L) {
            actionButton.setVisibility(actionButtonViewVisibile);
        }

        if ((dirtyFlags & 13L) != 0L) {
            statusText.setVisibility(statusTextViewVisibile);
            recyclerList.setVisibility(recyclerListViewVisibile);
        }
    }

    @Override
    public final void setViewModel(final VelneZaViewModel viewModel) {
        // The model is stored before bit 0x4 is set, so the next pass reads it. 0x4 lies in masks
        // 13 and 14 but not in 8, so both observables are re-registered against this model while
        // the click listener is left in place.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
