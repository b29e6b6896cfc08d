/*
 * Binds one appointment inbox row. It copies the fields of a ModelAppointmentInbox.ResultSet into
 * the row's text views, picks a status background colour, decides whether the citizen-appointment
 * block is visible, and sends clicks on the card and the image to the view model. Each setter
 * stores its value, raises a bit in mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings later takes and clears those bits and refreshes only what they ask for. Row data
 * is recomputed when the result bit or the initial-binding bit is set; the view model and position
 * are read only when a click arrives.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentInbox;

public final class AppointmentInboxItemBinding extends AppointmentItemBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the imagehome view id to slot 22 of the bindings array that mapBindings fills; this
     * class reads no field from that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagehome, 22);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCitizenAppointmentLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCitizenAppointmentValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateTimeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateTimeValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDepartment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFromTimeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFromTimeValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFromWhereLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReferenceNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPurposeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPurposeValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvToTimeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvToTimeValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTypeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTypeValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorNameLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorNameValue;

    @NonNull
    public final android.widget.LinearLayout layoutCitizenAppointment;
    /**
     * Source id 1, attached to the card view on the initial pass.
     */
    public final ClickHandler mCallback1;
    /**
     * Source id 2, attached to the inherited image view.
     */
    public final ClickHandler mCallback2;
    // 0x1: viewModel, 0x2: result, 0x4: position, 0x8: initial binding
    public long mDirtyFlags;

    public AppointmentInboxItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passing 23 sizes the bindings array to hold slots 0 through 22, the last being the
        // imagehome entry from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private AppointmentInboxItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with the initial-binding bit alone.
        this.mDirtyFlags = -1L;
        // Each bound view has its tag cleared once its slot has been read, so the marker
        // mapBindings used to find it is gone.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvCitizenAppointmentLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvCitizenAppointmentLabel.setTag(null);
        this.tvCitizenAppointmentValue = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvCitizenAppointmentValue.setTag(null);
        this.tvDateTimeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvDateTimeLabel.setTag(null);
        this.tvDateTimeValue = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.tvDateTimeValue.setTag(null);
        this.tvDepartment = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvDepartment.setTag(null);
        this.tvFromTimeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.tvFromTimeLabel.setTag(null);
        this.tvFromTimeValue = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.tvFromTimeValue.setTag(null);
        this.tvFromWhereLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvFromWhereLabel.setTag(null);
        this.tvReferenceNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvReferenceNumber.setTag(null);
        this.tvPurposeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.tvPurposeLabel.setTag(null);
        this.tvPurposeValue = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvPurposeValue.setTag(null);
        this.tvStatus = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.tvStatus.setTag(null);
        this.tvToTimeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.tvToTimeLabel.setTag(null);
        this.tvToTimeValue = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.tvToTimeValue.setTag(null);
        this.tvTypeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.tvTypeLabel.setTag(null);
        this.tvTypeValue = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.tvTypeValue.setTag(null);
        this.tvVisitorNameLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvVisitorNameLabel.setTag(null);
        this.tvVisitorNameValue = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvVisitorNameValue.setTag(null);
        this.layoutCitizenAppointment = (android.widget.LinearLayout) bindings[6];
        this.layoutCitizenAppointment.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x8, which the 0xa masks
                // in executeBindings also match, so a full pass recomputes every view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AppointmentSchedulerViewModel ViewModel) {
        // Only bit 0x1 is raised and no branch of executeBindings tests it, so a new view model
        // changes no view and is used at the next click.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setResult(@Nullable ModelAppointmentInbox.ResultSet Result) {
        // Bit 0x2 falls inside the 0xa masks, so the next pass recomputes every text, the status
        // colour and the citizen block visibility.
        this.result = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field change ever triggers a rebind here; the method returns false for every id.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass raises its bit in a fresh mDirtyFlags and gets a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ModelAppointmentInbox.ResultSet result = this.result;
        String resultToTime;
        String resultReferenceNumber;
        String resultPurpose;
        String fromTimeText;
        boolean visitorDepartmentNull;
        String dateText;
        boolean statusApproved;
        String statusText;
        String resultVisitorDepartment;
        String resultType;
        String citizenAppointmentNumberText;
        int citizenAppointmentVisibility;
        String resultStatus;
        String resultVisitorName;

        // 0xa is the result bit 0x2 plus the initial-binding bit 0x8, so this block also runs on
        // the first pass, when result may still be null.
        if ((dirtyFlags & 0xaL) != 0) {
            String appDate;
            String resultFromTime;
            String citizenAppointmentNumber;
            if (result != null) {
                appDate = result.getAppDate();
                resultToTime = result.getToTime();
                resultReferenceNumber = result.getReferenceNumber();
                resultStatus = result.getStatus();
                resultPurpose = result.getPurpose();
                resultFromTime = result.getFromTime();
                resultVisitorName = result.getVisitorName();
                resultVisitorDepartment = result.getVisitorDepartment();
                resultType = result.getType();
                citizenAppointmentNumber = result.getCitizenAppointmentNumber();
            } else {
                resultFromTime = null;
                citizenAppointmentNumber = null;
                appDate = null;
                resultToTime = null;
                resultReferenceNumber = null;
                resultStatus = null;
                resultPurpose = null;
                resultVisitorName = null;
                resultVisitorDepartment = null;
                resultType = null;
            }
            // The pattern arguments are source yyyy-MM-dd and target dd-MM-yyyy; the converted
            // value, not appDate, feeds dateText.
            String convertedAppDate = StringFormatter.convertDateFormat(appDate, "yyyy-MM-dd", "dd-MM-yyyy");
            fromTimeText = androidx.activity.b_2.g(resultFromTime, " | ");
            visitorDepartmentNull = resultVisitorDepartment == null;
            citizenAppointmentNumberText = androidx.activity.b_2.g(citizenAppointmentNumber, "   ");
            // Bit 0x2000 marks a null department and 0x1000 a non-null one; the department step
            // below builds its text only under 0x1000.
            dirtyFlags |= visitorDepartmentNull ? 0x2000L : 0x1000L;
            statusText = resultStatus;
            // Only an exact empty string hides the block; a null number leaves
            // citizenAppointmentNumberEmpty false, so the layout stays VISIBLE.
            boolean citizenAppointmentNumberEmpty = citizenAppointmentNumber != null && citizenAppointmentNumber.equals("");
            dirtyFlags |= citizenAppointmentNumberEmpty ? 0x80L : 0x40L;
            dateText = androidx.activity.b_2.g(convertedAppDate, " | ");
            citizenAppointmentVisibility = citizenAppointmentNumberEmpty ? View.GONE : View.VISIBLE;
            // The match ignores case, so APPROVED and approved both count; 0x800 marks approved
            // and 0x400 sends the status on to the rejected check.
            statusApproved = statusText != null && statusText.equalsIgnoreCase("Approved");
            dirtyFlags |= statusApproved ? 0x800L : 0x400L;
        } else {
            citizenAppointmentNumberText = null;
            statusText = null;
            resultVisitorDepartment = null;
            resultType = null;
            citizenAppointmentVisibility = 0;
            dateText = null;
            fromTimeText = null;
            visitorDepartmentNull = false;
            statusApproved = false;
            resultToTime = null;
            resultStatus = null;
            resultReferenceNumber = null;
            resultPurpose = null;
            resultVisitorName = null;
        }
        // status is not "Approved": check for "Rejected"
        String rejectionStatus;
        boolean statusRejected;
        // Runs only when the status was not approved. It rereads getStatus from the result, or
        // keeps the earlier status when there is no result, then tests for Rejected ignoring case,
        // setting 0x200 on a match and 0x100 otherwise.
        if ((dirtyFlags & 0x400L) != 0) {
            if (result != null) {
                rejectionStatus = result.getStatus();
            } else {
                rejectionStatus = resultStatus;
            }
            resultStatus = rejectionStatus;
            if (rejectionStatus == null) {
                rejectionStatus = statusText;
            }
            statusRejected = rejectionStatus != null && rejectionStatus.equalsIgnoreCase("Rejected");
            dirtyFlags |= statusRejected ? 0x200L : 0x100L;
        } else {
            statusRejected = false;
            rejectionStatus = statusText;
        }
        String departmentText;
        // A non-null department is passed to b_2.g together with three spaces.
        if ((dirtyFlags & 0x1000L) != 0) {
            departmentText = androidx.activity.b_2.g(resultVisitorDepartment, "   ");
        } else {
            departmentText = null;
        }
        // A null department is replaced by the citizen string resource. When the result bits are
        // clear departmentText stays null but is never applied, because the text setters sit
        // behind the same mask.
        if ((dirtyFlags & 0xaL) != 0) {
            if (visitorDepartmentNull) {
                departmentText = this.tvDepartment.getResources().getString(R.string.citizen);
            }
        } else {
            departmentText = null;
        }
        // status is neither "Approved" nor "Rejected": check for "Cancelled"
        int statusColor;
        // Reached only for a status that is neither approved nor rejected: Cancelled in any case
        // picks saffron, and anything else, including a null status, picks
        // radio_button_selected_color.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean statusCancelled = rejectionStatus != null && rejectionStatus.equalsIgnoreCase("Cancelled");
            dirtyFlags |= statusCancelled ? 0x20L : 0x10L;
            statusColor = getColorFromResource(this.tvStatus, statusCancelled ? R.color.saffron : R.color.radio_button_selected_color);
        } else {
            statusColor = 0;
        }
        // The three colour steps run in order, and each later step overrides the colour only on
        // its own match. Example: status rejected sets 0x400 and then 0x200, so the cancelled step
        // is skipped and leaves statusColor at 0. This step then sets red, and the approved step
        // leaves it unchanged.
        if ((dirtyFlags & 0x400L) != 0) {
            if (statusRejected) {
                statusColor = getColorFromResource(this.tvStatus, R.color.red);
            }
        } else {
            statusColor = 0;
        }
        // For an approved status the step above has reset statusColor to 0, and this step supplies
        // status_confirmedback.
        if ((dirtyFlags & 0xaL) != 0) {
            if (statusApproved) {
                statusColor = getColorFromResource(this.tvStatus, R.color.status_confirmedback);
            }
        } else {
            statusColor = 0;
        }
        // Initial pass only: listeners are attached once, and each fixed label is passed to b_2.n
        // with its string resource and the " : " separator.
        if ((dirtyFlags & 8L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
            android.support.v4.media.b_2.n(this.tvPurposeLabel, R.string.vistpurpose, new StringBuilder(), " : ", this.tvPurposeLabel);
            android.support.v4.media.b_2.n(this.tvDateTimeLabel, R.string.date_time, new StringBuilder(), " : ", this.tvDateTimeLabel);
            android.support.v4.media.b_2.n(this.tvFromTimeLabel, R.string.from_time, new StringBuilder(), " : ", this.tvFromTimeLabel);
            android.support.v4.media.b_2.n(this.tvToTimeLabel, R.string.to_time, new StringBuilder(), " : ", this.tvToTimeLabel);
            android.support.v4.media.b_2.n(this.tvTypeLabel, R.string.type, new StringBuilder(), " : ", this.tvTypeLabel);
            android.support.v4.media.b_2.n(this.tvVisitorNameLabel, R.string.nameofvisitor, new StringBuilder(), " : ", this.tvVisitorNameLabel);
            android.support.v4.media.b_2.n(this.tvCitizenAppointmentLabel, R.string.citizen_appointment_number, new StringBuilder(), " : ", this.tvCitizenAppointmentLabel);
            android.support.v4.media.b_2.n(this.tvFromWhereLabel, R.string.from_where, new StringBuilder(), " : ", this.tvFromWhereLabel);
            this.imageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDepartment, departmentText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvPurposeValue, resultPurpose);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDateTimeValue, dateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromTimeValue, fromTimeText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvToTimeValue, resultToTime);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvReferenceNumber, resultReferenceNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvTypeValue, resultType);
            // A new ColorDrawable is set on every refresh of result-derived views, even when the
            // colour has not changed, while the text views go through setTextIfChanged.
            this.tvStatus.setBackground(new ColorDrawable(statusColor));
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvStatus, resultStatus);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvVisitorNameValue, resultVisitorName);
            this.layoutCitizenAppointment.setVisibility(citizenAppointmentVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvCitizenAppointmentValue, citizenAppointmentNumberText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AppointmentSchedulerViewModel viewModel = this.viewModel;
        // position
        java.lang.Integer position = this.position;


        // Both source ids behave the same. With a view model and a non-null clicked view,
        // onItemSelected receives the clicked view's id and the current position, which may be
        // null, so the view id rather than the source id tells the card from the image. Without a
        // view model the click is dropped.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemSelected(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemSelected(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
        }
    }

}
