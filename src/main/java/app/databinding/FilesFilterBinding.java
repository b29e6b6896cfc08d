/*
 * Binds a files list layout (status text, list, radio group and an included toolbar) to a
 * FileListViewModel, showing statusText or recyclerList according to the view model's hasResults
 * field. Bits in mDirtyFlags record what changed: 0x1 for hasResults, 0x2 for a new view model and
 * 0x4 for a full bind. onFieldChange, setViewModel and invalidateAll set these bits.
 * executeBindings then takes and clears them under lock before updating the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.viewmodel.FileListViewModel;
import app.util.ViewUtils;

public final class FilesFilterBinding extends ProgressRadioBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids without a binding tag and their slots in the 11-entry views array. Slots 0 to 2 are
        // filled from the layout's tagged views.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rgFilesType, 4);
        sViewsWithIds.put(R.id.rbtnAll, 5);
        sViewsWithIds.put(R.id.rbtnComplete, 6);
        sViewsWithIds.put(R.id.rbtnInProgress, 7);
        sViewsWithIds.put(R.id.rbtnNotInitiated, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
        sViewsWithIds.put(R.id.pbHorizontal, 10);
    }

    public final AppCompatTextView statusText;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows it to the full-bind bit
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public FilesFilterBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private FilesFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // The base class gets the progress bar from slot 10, the radio group from 4, the list from
        // 2 and tvNext from 9. These indices must stay in step with sViewsWithIds.
        super(bindingComponent, root,
                (ProgressBar) views[10],
                (RadioGroup) views[4],
                (RecyclerView) views[2],
                (AppCompatTextView) views[9]);

        ((LinearLayout) views[0]).setTag(null);
        statusText = (AppCompatTextView) views[1];
        statusText.setTag(null);
        recyclerList.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Runs after every view field is set, so the first pass can update all of them.
        this.invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs.
    private static Object[] mapViews(final DataBindingComponent bindingComponent, final View root) {
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
        // Slot 3 is the toolbar. It is bound only when the layout supplies it.
        if (views[3] != null) {
            ViewUtils.bind((View) views[3]);
        }
        return views;
    }

    /**
     * True while any change is still waiting for executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of ORing. 0x4 lies inside mask 7, so one full pass covers any
            // bits this replaces.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0, the hasResults slot registered in executeBindings(), is handled. Any other id reports
     * no change.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelDHasResults((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelDHasResults(final ObservableField ViewModelDHasResults, final int fieldId) {

        // Only field id 0 sets bit 0x1. Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a change flagged during the update waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final FileListViewModel viewModel = this.viewModel;

        // Mask 7 covers all three bits, so any change rereads hasResults. Example: a new view
        // model (0x2) gives 2 & 7 = 2, and the step runs.
        final long setFileProgressVisibilitycompViewModelDHasResultsGetValue = dirtyFlags & 7L;
        int statusTextViewVisibile = 0;
        int recyclerListViewVisibile;

        if (setFileProgressVisibilitycompViewModelDHasResultsGetValue != 0L) {

            ObservableField viewModelDHasResults;
            if (viewModel != null) {
                viewModelDHasResults = viewModel.getHasResults();
            } else {
                viewModelDHasResults = null;
            }
            // Moves the slot 0 listener to the current hasResults field, or drops it when there is
            // no field.
            this.updateRegistration(0, viewModelDHasResults);

            // safeUnbox maps a null field or value to false, so with no view model statusText is
            // VISIBLE and recyclerList is GONE.
            final boolean viewModelDHasResultsGetBooleandBoxed =
                    ViewDataBinding.safeUnbox(viewModelDHasResults != null ? (Boolean) viewModelDHasResults.get() : null);

            if (setFileProgressVisibilitycompViewModelDHasResultsGetValue != 0L) {
                if (viewModelDHasResultsGetBooleandBoxed) {
                    dirtyFlags |= 0x10L | 64L;
                } else {
                    dirtyFlags |= 0x8L | 32L;
                }
            }
            statusTextViewVisibile = viewModelDHasResultsGetBooleandBoxed ? View.GONE : View.VISIBLE;
            recyclerListViewVisibile = viewModelDHasResultsGetBooleandBoxed ? View.VISIBLE : View.GONE;
        } else {
            // This is only a placeholder. The setVisibility calls below check the same mask 7, so
            // it is never applied.
            recyclerListViewVisibile = 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            statusText.setVisibility(statusTextViewVisibile);
            recyclerList.setVisibility(recyclerListViewVisibile);
        }
    }

    @Override
    public final void setViewModel(final FileListViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x2 lies within mask 7, so the next pass re-registers hasResults on the new
            // model.
            mDirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
