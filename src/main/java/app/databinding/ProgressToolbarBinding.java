/*
 * Shows either a status text or the item list, depending on the isLoading flag of a
 * MyActionableViewModel. setListState, a change to the observed isLoading field and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings clears the bits, registers
 * on the current isLoading and sets the two views' visibility opposite to each other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.MyActionableViewModel;
import com.cytalia.iwdms.R;
import app.util.ViewUtils;

public final class ProgressToolbarBinding extends ActivityMyActionableBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means isLoading changed, 0x2 a new listState, and 0x4 a full invalidate. Higher bits
     * are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Taken from binding slot 1 rather than by id, and held here instead of in the superclass.
     */
    public final AppCompatTextView tvStatus;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.toolbar, 3);
        ProgressToolbarBinding.sViewsWithIds.put(R.id.tvNext, 4);
        ProgressToolbarBinding.sViewsWithIds.put(R.id.pbHorizontal, 5);
    }

    public ProgressToolbarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 6 covers slots 0 through 2 plus the id-mapped toolbar, tvNext and pbHorizontal at 3
        // through 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ProgressToolbarBinding.sViewsWithIds));
    }

    private ProgressToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The superclass expects the progress bar, the recycler and the next text in that order,
        // taken from slots 5, 2 and 4.
        super(dataBindingComponent, view, (ProgressBar)bindings[5], (RecyclerView)bindings[2], (AppCompatTextView)bindings[4]);
        // binds the included toolbar layout
        final Object toolbar = bindings[3];
        if (toolbar != null) {
            ViewUtils.bind((View)toolbar);
        }
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        (this.tvStatus = (AppCompatTextView)bindings[1]).setTag((Object)null);
        this.itemList.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyActionableViewModel listState = this.listState;
        final long dirtyListState = mDirtyFlags & 0x7L;
        int visibility = 0;
        int visibility2 = 0;
        if (dirtyListState != 0L) {
            final ObservableField<Boolean> isLoading = (listState != null) ? listState.isLoading : null;
            // Registers slot 0 on the current isLoading so that later changes to it call
            // onFieldChange; a null listState registers null.
            this.updateRegistration(0, isLoading);
            // safeUnbox turns a null Boolean into false, so with no listState or no value the
            // screen acts as not loading.
            final boolean loading = ViewDataBinding.safeUnbox((isLoading != null) ? isLoading.get() : null);
            if (dirtyListState != 0L) {
                long n2;
                long n3;
                if (loading) {
                    n2 = (mDirtyFlags | 0x10L);
                    n3 = 64L;
                }
                else {
                    n2 = (mDirtyFlags | 0x8L);
                    n3 = 32L;
                }
                mDirtyFlags = (n2 | n3);
            }
            // Worked case: loading true gives tvStatus GONE and itemList VISIBLE; loading false
            // gives tvStatus VISIBLE and itemList GONE.
            visibility2 = loading ? View.GONE : View.VISIBLE;
            visibility = loading ? View.VISIBLE : View.GONE;
        }
        // Both visibilities start at 0 (VISIBLE), but they are applied only when one of the three
        // low bits was set, which is also when they were computed.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            this.tvStatus.setVisibility(visibility2);
            this.itemList.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final ObservableField<?> isLoading = (ObservableField<?>)o;
        // A fieldId of 0 sets bit 0x1 and returns true; any other field id leaves the flags alone.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListState(final MyActionableViewModel listState) {
        this.listState = listState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
