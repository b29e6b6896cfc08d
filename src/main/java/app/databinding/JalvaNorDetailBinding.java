/*
 * Shows one venue booking's reference, venue, subject, period and status, taken from the view
 * model's openBookingDetailsState, above the document list that the screen fills. Setting the view
 * model, or a change of the observed booking, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits, re-registers on the current state field and
 * writes all five texts. Every text is rewritten on any dirty bit, and a missing view model or an
 * empty state writes null to each.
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
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails;

import app.binding.adapters.TextViewBindingAdapter;
import app.jalvanor.JalvaNorViewModel;
import app.util.ViewUtils;

/**
 * The venue booking detail screen (activity_venue_booking_detail): the booking the view model
 * holds in openBookingDetailsState (reference number, venue, subject, from and to, status) above
 * the list of its documents (mRecyclerView, filled by the screen).
 * Dirty bits: 0x1 openBookingDetailsState, 0x2 view model, 0x4 full rebind.
 */
public final class JalvaNorDetailBinding extends ListBaseBinding {
    /**
     * Only the toolbar gets a fixed slot here (7); mapBindings fills the other slots from the
     * layout's bound views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding reports pending work until invalidateAll narrows the flags to
     * the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView venueText;
    public final AppCompatTextView subjectText;
    public final AppCompatTextView periodText;
    public final AppCompatTextView statusText;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
    }

    public JalvaNorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the document list, 2 to 6 the five texts and 7 the
        // toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private JalvaNorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1], bindingComponent);
        // The toolbar is passed to ViewUtils.bind only when slot 7 was filled.
        if (bindings[7] != null) {
            ViewUtils.bind((View) bindings[7]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mRecyclerView.setTag(null);
        this.referenceText = (AppCompatTextView) bindings[2];
        this.referenceText.setTag(null);
        this.venueText = (AppCompatTextView) bindings[3];
        this.venueText.setTag(null);
        this.subjectText = (AppCompatTextView) bindings[4];
        this.subjectText.setTag(null);
        this.periodText = (AppCompatTextView) bindings[5];
        this.periodText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[6];
        this.statusText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(JalvaNorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(com.cytalia.iwdms.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is openBookingDetailsState, registered in executeBindings, and only its
        // field id 0 change sets bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        JalvaNorViewModel viewModel = this.mViewModel;
        ObservableField<ModelOpenBookingDetails.ResultSet> state = viewModel != null ? viewModel.openBookingDetailsState : null;
        // Re-registering on each pass moves the listener to the state field of the view model now
        // set, or drops it when there is none.
        updateRegistration(0, state);
        ModelOpenBookingDetails.ResultSet booking = state != null ? state.get() : null;
        String period = null;
        if (booking != null) {
            // Joins the parts as "fromDate fromTime - toDate toTime"; for example, parts A, B, C
            // and D give "A B - C D". A null part appears as the text null, because string
            // concatenation converts it.
            period = booking.getFromDate() + " " + booking.getFromTime() + " - " + booking.getToDate() + " " + booking.getToTime();
        }
        TextViewBindingAdapter.setTextIfChanged(this.referenceText, booking != null ? booking.getReferenceNumber() : null);
        TextViewBindingAdapter.setTextIfChanged(this.venueText, booking != null ? booking.getVenueName() : null);
        TextViewBindingAdapter.setTextIfChanged(this.subjectText, booking != null ? booking.getSubject() : null);
        TextViewBindingAdapter.setTextIfChanged(this.periodText, period);
        TextViewBindingAdapter.setTextIfChanged(this.statusText, booking != null ? booking.getStatus() : null);
    }
}
