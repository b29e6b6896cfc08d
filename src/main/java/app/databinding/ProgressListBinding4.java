/*
 * Binds a list layout (status text, list and an included toolbar) to a SentItemViewModel kept in
 * itemViewModel. It shows recyclerList when the model's isListVisible field is true and statusText
 * otherwise. mDirtyFlags bits mark the inputs: 0x1 for isListVisible, 0x2 for a new view model and
 * 0x4 for a full bind. onFieldChange and setViewModel OR in their bit, and invalidateAll assigns
 * 0x4. executeBindings swaps the flags for zero under lock and updates both views whenever any bit
 * is set.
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

import app.office.SentItemViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

public final class ProgressListBinding4 extends ProgressRecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots for ids without a binding tag in the six-entry views array. Slots 0 to 2 come from
        // the tagged views.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
        sViewsWithIds.put(R.id.pbHorizontal, 5);
    }

    public final AppCompatTextView statusText;
    /**
     * Starts as -1, so hasPendingBindings is true from construction. The constructor's
     * invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ProgressListBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private ProgressListBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] views) {

        // The base class receives the progress bar from slot 5, the list from 2 and tvNext from 4.
        super(bindingComponent,
                root,
                (ProgressBar) views[5],
                (RecyclerView) views[2],
                (AppCompatTextView) views[4]);

        ((LinearLayout) views[0]).setTag(null);
        statusText = (AppCompatTextView) views[1];
        statusText.setTag(null);
        this.recyclerList.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs.
    private static Object[] mapViews(final DataBindingComponent bindingComponent, final View root) {
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        if (views[3] != null) {
            ViewUtils.bind((View) views[3]);
        }
        return views;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SentItemViewModel itemViewModel = this.itemViewModel;
        // Mask 7 holds all three bits, so any pending change rereads isListVisible.
        final long fileProgressVisibilitycompViewModelVisbleZeroOneValue = dirtyFlags & 7L;

        int statusTextViewVisibile = 0;
        int recyclerListViewVisibile;

        if (fileProgressVisibilitycompViewModelVisbleZeroOneValue != 0L) {

            ObservableField viewModelVisbl;
            if (itemViewModel != null) {
                viewModelVisbl = itemViewModel.isListVisible;
            } else {
                viewModelVisbl = null;
            }
            // Attaches slot 0 to the current isListVisible field, which is how onFieldChange hears
            // of later changes. Passing null drops the registration.
            this.updateRegistration(0, viewModelVisbl);

            // A null field or value unboxes to false. Example: isListVisible true gives statusText
            // GONE and recyclerList VISIBLE, while false or null gives the reverse.
            final boolean viewModelVisblGetValue =
                    ViewDataBinding.safeUnbox(viewModelVisbl != null ? (Boolean) viewModelVisbl.get() : null);

            if (fileProgressVisibilitycompViewModelVisbleZeroOneValue != 0L) {
                if (viewModelVisblGetValue) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 8L | 0x20L;
                }
            }

            statusTextViewVisibile = viewModelVisblGetValue ? View.GONE : View.VISIBLE;
            recyclerListViewVisibile = viewModelVisblGetValue ? View.VISIBLE : View.GONE;
        } else {
            // This value is not applied, because the setVisibility block below checks the same
            // mask.
            recyclerListViewVisibile = 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            statusText.setVisibility(statusTextViewVisibile);
            this.recyclerList.setVisibility(recyclerListViewVisibile);
        }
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
            // Assigns rather than ORs. Because 0x4 & 7 triggers every step in executeBindings(), any pending
            // bits are covered by this one pass.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModelDIsListVisible((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelDIsListVisible(final ObservableField ViewModelDIsListVisible, final int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids return false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final SentItemViewModel viewModel) {
        // The model is stored before the bit is set, so the pass triggered by requestRebind reads
        // this model.
        this.itemViewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);

        this.requestRebind();
    }
}
