/*
 * Binds one appointment search result to a card layout. Each setter stores its value, sets a bit
 * in mDirtyFlags under the lock and requests a rebind. executeBindings later takes and clears
 * those bits to decide which views to refresh. Bit 4 (result set) or bit 8 (full rebind) refreshes
 * the six text views, and bit 8 alone wires the click listeners and fills the label views 4, 6 and
 * 8. Clicks on the card or thumbnail come back through two ClickHandler relays into onClick, which
 * passes the clicked view id and the current position to the view-model handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentSchedulerSearch;

public final class AppointmentSearchItemBinding extends AppointmentCardBinding2 implements ClickHandler.ClickCallback {
    /**
     * Maps layout ids that have no binding expression to slots in the bindings array so
     * mapBindings can still find them; only imagehome is listed, at slot 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 position, 2 handler, 4 result set, 8 full rebind. Starts with every
     * bit set, and the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    /**
     * Relay with source id 2, attached to the thumbnail; onClick tells it apart from the card
     * relay by that id.
     */
    public final ClickHandler mboundView12;
    /**
     * Relay with source id 1, attached to the card.
     */
    public final ClickHandler mboundView0;

    static {
        sViewsWithIds.put(R.id.imagehome, 12);
    }

    public AppointmentSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots (indices 0 to 12), which covers slot 12, the highest one the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AppointmentSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields card and thumbnail come from slots 1 and 3, so the layout must put
        // a CardView and an image view there or the casts fail.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[3]);
        AppCompatImageView imageHome = (AppCompatImageView) bindings[12];
        // Clears the binding tags that mapBindings used to locate views, leaving the tags free for
        // other uses.
        this.card.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView10 = (AppCompatTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (AppCompatTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (AppCompatTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (AppCompatTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (AppCompatTextView) bindings[9];
        mboundView9.setTag(null);
        this.thumbnail.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // The relays are created after the views are set and before invalidateAll, so the first
        // executeBindings has listeners to attach.
        mboundView12 = new ClickHandler(this, 2);
        mboundView0 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A setter that runs on another thread
        // after this point sets fresh bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelAppointmentSchedulerSearch.ResultSet resultSet = this.resultSet;
        // resultSet changed or a full rebind is pending
        long resultSetDirty = 0xcL & dirtyFlags;
        String creationDateText = null;
        String appointmentType;
        String referenceNumber;
        String status;
        String visitorDepartmentText;
        String ownerText;
        // Position and handler bits are not checked here: those values are read only when a click
        // arrives, so changing them refreshes no view.
        if (resultSetDirty != 0L) {
            String fromTime;
            String visitorDepartment;
            String owner;
            String toTime;
            // With a null result set every field stays null and the text views are given null
            // values instead of keeping stale text.
            if (resultSet != null) {
                creationDateText = resultSet.getCreationDate();
                appointmentType = resultSet.getAppointmentType();
                fromTime = resultSet.getFromTime();
                visitorDepartment = resultSet.getVisitorDepartment();
                owner = resultSet.getOwner();
                toTime = resultSet.getToTime();
                referenceNumber = resultSet.getReferenceNumber();
                status = resultSet.getStatus();
            } else {
                status = null;
                appointmentType = null;
                fromTime = null;
                visitorDepartment = null;
                owner = null;
                toTime = null;
                referenceNumber = null;
            }
            StringBuilder builder = new StringBuilder();
            // creationDateText first holds the raw creation date. Below it is replaced by the
            // composed value built from the label, fromTime and toTime, and that value ends up in
            // mboundView10.
            String creationDateLabel = androidx.activity.b_2.e(mboundView10, R.string.creation_date, builder, " : ", creationDateText);
            visitorDepartmentText = androidx.activity.b_2.g(visitorDepartment, "   ");
            ownerText = androidx.activity.b_2.g(owner, "   ");
            creationDateText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(creationDateLabel, " "),
                    fromTime), " "), toTime);
        } else {
            status = null;
            appointmentType = null;
            visitorDepartmentText = null;
            ownerText = null;
            referenceNumber = null;
        }
        // Only invalidateAll sets bit 8, so the listeners and the department, owner and type
        // labels are set once per full rebind and not on every result-set change.
        if ((dirtyFlags & 8L) != 0L) {
            this.card.setOnClickListener(this.mboundView0);
            StringBuilder departmentBuilder = new StringBuilder();
            android.support.v4.media.b_2.n(mboundView4, R.string.department, departmentBuilder, " : ", mboundView4);
            StringBuilder ownerBuilder = new StringBuilder();
            android.support.v4.media.b_2.n(mboundView6, R.string.owner, ownerBuilder, " : ", mboundView6);
            StringBuilder typeBuilder = new StringBuilder();
            android.support.v4.media.b_2.n(mboundView8, R.string.type, typeBuilder, " : ", mboundView8);
            this.thumbnail.setOnClickListener(this.mboundView12);
        }
        // Same mask as above: the six texts change only when the result set was replaced or a full
        // rebind is pending.
        if (resultSetDirty != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView10, creationDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView11, status);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, referenceNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, visitorDepartmentText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView7, ownerText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView9, appointmentType);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        AppointmentSchedulerViewModel handler;
        Integer position;
        // Source ids 1 (card) and 2 (thumbnail) lead to the same call; any other id is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            handler = this.handler;
            position = this.position;
            // With no handler or no view the click is dropped, so a click that lands before
            // setHandler has no effect.
            if (handler == null || view == null) {
                return;
            }
        } else {
            handler = this.handler;
            position = this.position;
            if (handler == null || view == null) {
                return;
            }
        }
        view.getId();
        // position is an Integer and is passed on as is, including null when setPosition was never
        // called.
        handler.onItemSelected(view.getId(), position);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the position and handler bits that executeBindings
        // never uses for views.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind
            // bit, which covers everything executeBindings checks.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void setResultSet(ModelAppointmentSchedulerSearch.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            // Sets bit 4 under the same lock that executeBindings uses to take the bits; the
            // rebind request comes after, so the next pass sees the bit.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass; onClick reads the
            // stored position directly.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setHandler(AppointmentSchedulerViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2, like bit 1, drives no view update; the handler is read in onClick.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
