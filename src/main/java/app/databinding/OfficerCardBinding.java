/*
 * Shows one internal member's office name, officer name, designation, email and mobile number in a
 * card. setMember stores the member and sets bit 0x1, and invalidateAll sets 0x10. executeBindings
 * acts on either bit, copying all five getters into their text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

public final class OfficerCardBinding extends AppointmentBinding3 {


    public final AppCompatTextView officeNameText;

    public final AppCompatTextView mobileText;

    public final AppCompatTextView designationText;

    public final AppCompatTextView officerNameText;

    public final AppCompatTextView emailText;

    public OfficerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the card at 0 and the five text views at 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private OfficerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        final CardView cardView0 = (CardView) bindings[0] ; cardView0.setTag(null);
        officeNameText = (AppCompatTextView) bindings[1] ; officeNameText.setTag(null);
        mobileText = (AppCompatTextView) bindings[2] ; mobileText.setTag(null);
        designationText = (AppCompatTextView) bindings[3] ; designationText.setTag(null);
        officerNameText = (AppCompatTextView) bindings[4] ; officerNameText.setTag(null);
        emailText = (AppCompatTextView) bindings[5] ; emailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberOfficerName = null;
        java.lang.String memberMobileNo = null;
        java.lang.String memberOfficeName = null;
        java.lang.String memberEmailId = null;
        java.lang.String memberDesignation = null;
        ModelGetAppiontmentData.InternalMember member = mMember;

        // A null member leaves all five strings null, so setting the member to null blanks every
        // field of the card at once.
        if ((dirtyFlags & 0x11L) != 0) {



                if (member != null) {
                    // read member.officeName
                    memberOfficeName = member.getOfficeName();
                    // read member.officerName
                    memberOfficerName = member.getOfficerName();
                    // read member.designation
                    memberDesignation = member.getDesignation();
                    // read member.emailId
                    memberEmailId = member.getEmailId();
                    // read member.mobileNo
                    memberMobileNo = member.getMobileNo();
                }
        }
        // All five getters run before any view is touched, and both steps use the same 0x11 mask.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.designationText, memberDesignation);
            TextViewBindingAdapter.setTextIfChanged(this.emailText, memberEmailId);
            TextViewBindingAdapter.setTextIfChanged(this.mobileText, memberMobileNo);
            TextViewBindingAdapter.setTextIfChanged(this.officeNameText, memberOfficeName);
            TextViewBindingAdapter.setTextIfChanged(this.officerNameText, memberOfficerName);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the 0x11 mask, so the first pass fills the card even before
                // setMember is called, using nulls when no member is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setMember(@Nullable ModelGetAppiontmentData.InternalMember Member) {
        // The member is stored before bit 0x1 is set, so the scheduled pass reads the new object.
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }



    @Override
    public final void setCount(@Nullable Integer Count) {
    }

    @Override
    public final void setAppointmentModel(@Nullable AppointmentSchedulerViewModel appointmentModel) {
    }

    public long mDirtyFlags = -1L;
}
