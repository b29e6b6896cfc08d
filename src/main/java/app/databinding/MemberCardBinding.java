/*
 * Fills a member card with an OtherMemberData's officer name, mobile number and e-mail id.
 * setOtherMember stores the item and sets bit 0x8, and invalidateAll sets 0x10. executeBindings
 * reads the item only when one of those bits is pending and then writes all three views together.
 * No observable fields are registered, so the views change only after setOtherMember or
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

import app.binding.adapters.TextViewBindingAdapter;

public final class MemberCardBinding extends OtherMemberBinding {
    public long dirtyFlags;
    public final AppCompatTextView nameView;
    public final AppCompatTextView mobileView;
    public final AppCompatTextView emailView;

    public MemberCardBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Four slots: the CardView root at index 0 and the three text views at 1 to 3. No id-only
        // views exist, so no id map is passed.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        // Replaced with 16 when invalidateAll runs at the end of this constructor.
        dirtyFlags = -1L;
        ((CardView)bindings[0]).setTag(null);
        nameView = (AppCompatTextView)bindings[1];
        nameView.setTag(null);
        mobileView = (AppCompatTextView)bindings[2];
        mobileView.setTag(null);
        emailView = (AppCompatTextView)bindings[3];
        emailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void setMemberItem(AppointmentSchedulerViewModel viewModel) {
    }

    @Override
    public final void setPosition(Integer position) {
    }

    /**
     * The item is stored before bit 0x8 is set and before the rebind request, so the requested
     * pass reads the new item.
     */
    @Override
    public final void setOtherMember(ModelGetAppiontmentData.OtherMemberData otherMember) {
        this.otherMember = otherMember;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nameViewText = null;
        String mobileViewText = null;
        String emailViewText = null;
        ModelGetAppiontmentData.OtherMemberData otherMember = this.otherMember;
        // 24 is 0x18, bits 0x8 and 0x10, so the reads run after setOtherMember or invalidateAll. A
        // null otherMember leaves all three texts null.
        boolean isCheckBind = (24L & dirtyFlags) != 0L;

        if (isCheckBind) {
            String mobileNo = null;
            String emailId = null;
            boolean otherMemberNull = otherMember != null;

            if (otherMemberNull) {
                mobileNo = otherMember.getMobileNo();
                emailId = otherMember.getEmailId();
                nameViewText = otherMember.getOfficerName();
            }

            emailViewText = emailId != null ? emailId : null;
            mobileViewText = mobileNo != null ? mobileNo : null;
            nameViewText = nameViewText != null ? nameViewText : null;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.nameView, nameViewText);
            TextViewBindingAdapter.setTextIfChanged(this.mobileView, mobileViewText);
            TextViewBindingAdapter.setTextIfChanged(this.emailView, emailViewText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    /**
     * No field is registered here, so a change notification never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int id, Object callback, int observer) {
        return false;
    }

    /**
     * 16 is inside the 0x18 mask, so the next pass rewrites all three views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

}
