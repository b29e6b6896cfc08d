/*
 * Finds eight views with mapBindings, passes the filter row, progress bar, list, spinner and next
 * text to SpinnerListBinding, and mirrors two observable flags of a MidaVikViewModel onto
 * visibilities. isLoading is watched in slot 0 and hasData in slot 1. onFieldChange and setState
 * only set dirty bits and request a rebind, and executeBindings reads the bits so that only the
 * views whose inputs changed are refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.eldaria.MidaVikViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

/**
 * Binds the isLoading and hasData flags of a MidaVikViewModel to the visibility of the progress
 * bar, filter text and list.
 */
public final class FilterScreenBinding extends SpinnerListBinding {

    /**
     * Slots for views without binding expressions; the constructor reads the toolbar from 4,
     * filter row from 5, spinner from 6 and next text from 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.spinFilter, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
    }

    /**
     * Bit 1 isLoading changed, bit 2 hasData changed, bit 4 new state, bit 8 full invalidate.
     */
    public long mDirtyFlags;
    public final AppCompatTextView tvFilter;

    public FilterScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FilterScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (LinearLayout) bindings[5],
            (ProgressBar) bindings[3],
            (RecyclerView) bindings[2],
            (AppCompatSpinner) bindings[6],
            (AppCompatTextView) bindings[7]
        );
        // bind the included toolbar layout
        if (bindings[4] != null) {
            ViewUtils.bind((View) bindings[4]);
        }
        // -1 is overwritten with 8 by invalidateAll below, and 8 still falls inside both masks
        // used in executeBindings.
        this.mDirtyFlags = -1L;

        LinearLayout parent = (LinearLayout) bindings[0];
        parent.setTag(null);

        this.tvFilter = (AppCompatTextView) bindings[1];
        this.tvFilter.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MidaVikViewModel state = this.state;
        int filterVisibility = 0;
        int visibility;
        int listVisibility;

        // 0xf covers all four input bits; if none is set no view is touched, and the zero defaults
        // below are never applied.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is bits 1, 4 and 8: the progress bar depends on isLoading, on the state object
            // and on a full invalidate, but not on hasData.
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0L) {
                ObservableField visible = state != null ? state.isLoading : null;
                updateRegistration(0, visible);

                // Example: isLoading true shows the progress bar; false, a null value or a null
                // state hides it with GONE.
                boolean isLoading = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.get() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 0x200L : 0x100L;
                }
                visibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                visibility = 0;
            }

            // 0xe is bits 2, 4 and 8, the inputs of the filter text and the list.
            long dataFlags = dirtyFlags & 0xeL;
            if (dataFlags != 0L) {
                ObservableField visible2 = state != null ? state.hasData : null;
                updateRegistration(1, visible2);

                boolean hasData = ViewDataBinding.safeUnbox(visible2 != null ? (Boolean) visible2.get() : null);
                if (dataFlags != 0L) {
                    dirtyFlags |= hasData ? (0x20L | 0x80L) : (0x10L | 0x40L);
                }
                // hasData true hides the filter text and shows the list; false or null does the
                // reverse, so exactly one of the two ends up visible.
                filterVisibility = hasData ? View.GONE : View.VISIBLE;
                listVisibility = hasData ? View.VISIBLE : View.GONE;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
            visibility = 0;
        }

        // These are the same masks as above, so a view is changed only in a pass where its value
        // was computed.
        if ((dirtyFlags & 0xeL) != 0L) {
            tvFilter.setVisibility(filterVisibility);
            recyclerView.setVisibility(listVisibility);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // Set the visibility of the progress bar
            progressBar.setVisibility(visibility);
        }
    }

    /**
     * Slot 0 maps to bit 1 and slot 1 to bit 2; only field id 0 counts, and unknown slots return
     * false so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isRequest = false;
        final ObservableField _observable;
        switch (localFieldId) {
            case 0:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    isRequest = true;
                }
                return isRequest;
            case 1:
                _observable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    isRequest = true;
                }
                return isRequest;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Bit 4 is in both masks, so a new state refreshes every bound view and re-registers both
     * slots against its fields.
     */
    @Override
    public final void setState(MidaVikViewModel state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
