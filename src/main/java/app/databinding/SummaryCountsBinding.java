/*
 * Fills three summary cards with the completed, pending and total-registered counts from a
 * ModelPgHomeResultSet, and routes taps on the cards to an ObroRexViewModel. setHomeResult and
 * setSummary each set a dirty bit and request a rebind. executeBindings clears the bits and turns
 * the counts into strings when a new result or a full invalidate is pending. It attaches the card
 * listeners only on the invalidate pass. The summary is never bound to a view; onClick reads it
 * when a card is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.obrorex.ObroRexViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgHomeResultSet;
import app.util.ViewUtils;

public final class SummaryCountsBinding extends HomeSummaryBinding implements ClickHandler.ClickCallback
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a new summary, 0x2 a new homeResult, and 0x4 a full invalidate.
     */
    public long mDirtyFlags;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.toolbar, 7);
        SummaryCountsBinding.sViewsWithIds.put(R.id.ivTotal, 8);
        SummaryCountsBinding.sViewsWithIds.put(R.id.ivPending, 9);
        SummaryCountsBinding.sViewsWithIds.put(R.id.ivClosed, 10);
    }

    public SummaryCountsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 11 covers slots 0 through 6 from the layout plus the toolbar and three icons mapped
        // by id at 7 through 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, SummaryCountsBinding.sViewsWithIds));
    }

    private SummaryCountsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The superclass takes the three card layouts from slots 3, 1 and 5 and the three texts
        // from slots 6, 4 and 2; this order must match its constructor's parameters.
        super(dataBindingComponent, view, (LinearLayout)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2]);
        final AppCompatImageView ivClosed = (AppCompatImageView)bindings[10];
        final AppCompatImageView ivPending = (AppCompatImageView)bindings[9];
        final AppCompatImageView ivTotal = (AppCompatImageView)bindings[8];
        // binds the included toolbar layout
        final Object toolbar = bindings[7];
        if (toolbar != null) {
            ViewUtils.bind((View)toolbar);
        }
        this.mDirtyFlags = -1L;
        this.cardOne.setTag((Object)null);
        this.cardTwo.setTag((Object)null);
        this.cardThree.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.tvOrderName.setTag((Object)null);
        this.tvOrderNo.setTag((Object)null);
        this.tvTotalAmount.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // The handler numbers do not follow the field names: mCallback1 is built with 2 and
        // mCallback2 with 1. cardOne gets mCallback1 and cardTwo gets mCallback2 in
        // executeBindings.
        this.mCallback1 = new ClickHandler(this, 2);
        this.mCallback2 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Every case forwards the tapped card's id in the same way, so the numbering does not
        // change behavior. A null summary or view drops the tap, and any other number falls to
        // default.
        switch (n) {
            case 3: {
                final ObroRexViewModel summary = this.summary;
                if (summary != null && view != null) {
                    summary.onViewClicked(view.getId());
                }
                break;
            }
            case 2: {
                final ObroRexViewModel summary2 = this.summary;
                if (summary2 != null && view != null) {
                    summary2.onViewClicked(view.getId());
                }
                break;
            }
            case 1: {
                final ObroRexViewModel summary3 = this.summary;
                if (summary3 != null && view != null) {
                    summary3.onViewClicked(view.getId());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ModelPgHomeResultSet homeResult = this.homeResult;
        // The 0x6 mask picks up a new homeResult (0x2) or a full invalidate (0x4); a new summary
        // alone (0x1) skips the text update.
        final long dirtyHomeResult = mDirtyFlags & 0x6L;
        String completedText = null;
        String pendingText = null;
        String totalText = null;
        if (dirtyHomeResult != 0L) {
            Integer completed = null;
            Integer pending = null;
            Integer totalRegistered = null;
            // With no homeResult, all three counts stay null.
            if (homeResult != null) {
                completed = homeResult.getCompleted();
                pending = homeResult.getPending();
                totalRegistered = homeResult.getTotalRegistered();
            }
            // Each Integer becomes its decimal string, so a pending count of 7 gives "7"; a null
            // count gives null text rather than "null".
            completedText = (completed != null) ? completed.toString() : null;
            pendingText = (pending != null) ? pending.toString() : null;
            totalText = (totalRegistered != null) ? totalRegistered.toString() : null;
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.cardOne.setOnClickListener((View.OnClickListener)this.mCallback1);
            this.cardTwo.setOnClickListener((View.OnClickListener)this.mCallback2);
            this.cardThree.setOnClickListener((View.OnClickListener)this.mCallback3);
        }
        if (dirtyHomeResult != 0L) {
            // completed goes to tvOrderName, pending to tvOrderNo and totalRegistered to
            // tvTotalAmount.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvOrderName, completedText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvOrderNo, pendingText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvTotalAmount, totalText);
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
        // No observable fields are registered, so field changes never reach this binding.
        return false;
    }

    @Override
    public final void setHomeResult(final ModelPgHomeResultSet homeResult) {
        this.homeResult = homeResult;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void setSummary(final ObroRexViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new summary updates no
            // views; its effect shows on the next card tap.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
