/*
 * Binds an award filter screen's views to an AwardViewModel. The constructor maps the inflated
 * hierarchy into a 16-slot array, hands the label and spinner views to FilterSpinnerBinding, and
 * creates two ClickHandlers. setFilter and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock, and it attaches the
 * click listeners only when the full-invalidate bit 0x2 is set. Clicks on either label reach
 * onClick, which reads the current filter at click time and forwards the clicked view's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.award.viewmodel.AwardViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import app.util.ViewUtils;

public final class AwardFilterBinding extends FilterSpinnerBinding implements ClickHandler.ClickCallback
{
    /**
     * Maps layout view ids to slot indices 4 through 15 in the bindings array; slots 0 through 3
     * do not appear in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 records a new filter and bit 0x2 a full invalidate; every read and write of it
     * happens inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.toolbar, 4);
        AwardFilterBinding.sViewsWithIds.put(R.id.llMain, 5);
        AwardFilterBinding.sViewsWithIds.put(R.id.spinAwardName, 6);
        AwardFilterBinding.sViewsWithIds.put(R.id.spinAwardPeriod, 7);
        AwardFilterBinding.sViewsWithIds.put(R.id.rvPublishedBy, 8);
        AwardFilterBinding.sViewsWithIds.put(R.id.spinPublishedBy, 9);
        AwardFilterBinding.sViewsWithIds.put(R.id.llTracking, 10);
        AwardFilterBinding.sViewsWithIds.put(R.id.spinStatus, 11);
        AwardFilterBinding.sViewsWithIds.put(R.id.spinOfficeName, 12);
        AwardFilterBinding.sViewsWithIds.put(R.id.llCategory, 13);
        AwardFilterBinding.sViewsWithIds.put(R.id.spinCategory, 14);
        AwardFilterBinding.sViewsWithIds.put(R.id.spinSubCategory, 15);
    }

    public AwardFilterBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The count 16 sizes the bindings array and must stay above the largest index in
        // sViewsWithIds, which is 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, AwardFilterBinding.sViewsWithIds));
    }

    private AwardFilterBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (LinearLayout)bindings[13], (LinearLayout)bindings[10], (RelativeLayout)bindings[8], (AppCompatSpinner)bindings[6], (AppCompatSpinner)bindings[7], (AppCompatSpinner)bindings[14], (AppCompatSpinner)bindings[12], (AppCompatSpinner)bindings[9], (AppCompatSpinner)bindings[11], (AppCompatSpinner)bindings[15]);
        final LinearLayout llMain = (LinearLayout)bindings[5];
        // binds the included toolbar layout
        final Object toolbar = bindings[4];
        if (toolbar != null) {
            ViewUtils.bind((View)toolbar);
        }
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites
        // this with 2.
        this.mDirtyFlags = -1L;
        this.labelOne.setTag((Object)null);
        this.labelTwo.setTag((Object)null);
        ((NestedScrollView)bindings[0]).setTag((Object)null);
        ((LinearLayout)bindings[1]).setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Cases 1 and 2 do the same thing: the clicked view's id, not n, tells the view model
        // which label was tapped. A null filter or view makes the click do nothing.
        if (n != 1) {
            if (n != 2) {
                return;
            }
            final AwardViewModel filter = this.filter;
            if (filter != null && view != null) {
                filter.onSearchButtonClicked(view.getId());
            }
        }
        else {
            final AwardViewModel filter2 = this.filter;
            if (filter2 != null && view != null) {
                filter2.onSearchButtonClicked(view.getId());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a bit that a setter sets after this
        // point starts a fresh pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidate bit attaches listeners. After invalidateAll the flags are 2, and 2 &
        // 2 is non-zero. A later setFilter leaves them at 1, and 1 & 2 is 0, so the listeners stay
        // as they were; onClick still reads filter live.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            // labelOne gets the handler built with 2, and labelTwo the one built with 1.
            this.labelOne.setOnClickListener((View.OnClickListener)this.mCallback2);
            this.labelTwo.setOnClickListener((View.OnClickListener)this.mCallback1);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void setFilter(final AwardViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            // Bit 0x1 drives no view update in executeBindings; the new filter takes effect on the
            // next click.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
