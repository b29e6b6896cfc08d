/*
 * Binds one appointment card. The constructor maps a card and four text views from the inflated
 * root, and each binding pass copies the current member's officer name, mobile number, designation
 * and email into those views. setMember() and invalidateAll() record dirty bits under the object's
 * lock and request a rebind. executeBindings() later takes and clears those bits, and writes the
 * texts only when one of them is set. The constructor ends with invalidateAll(), so a first pass
 * is requested before any member is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

/**
 * fills four text views from member. Nothing is observed, so only setMember and invalidateAll() cause a
 * rebind. Bits: 8 member replaced, 16 full rebind
 */
public final class AppointmentCardBinding extends CardBindingBase {
    /**
     * Starts at -1 so hasPendingBindings() reports true until the constructor's invalidateAll()
     * replaces it with 16.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView name;
    public final AppCompatTextView mobile;
    public final AppCompatTextView designation;
    public final AppCompatTextView email;
    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int j) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during the pass sets
        // its bit on the cleared field, so hasPendingBindings() stays true and its change lands in
        // the next pass instead of being lost.
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String emailJavaLangStringMemberGetEmailId = null;
        String mobileJavaLangStringMemberGetMobileNo = null;
        // member is read once into a local, so all four texts in one pass come from the same
        // object even if setMember() runs meanwhile.
        ModelGetAppiontmentData.ExternallMember member = this.member;
        String nameJavaLangStringMemberGetOfficerName = null;
        String designationJavaLangStringMemberGetDesignation = null;
        // 24 is 8|16, so the texts are written after setMember or after invalidateAll()
        if ((localDirtyFlags & 24L) != 0) {
            // With a null member all four strings stay null, and each view is given null.
            if (member != null) {
                mobileJavaLangStringMemberGetMobileNo = member.getMobileNo();
                nameJavaLangStringMemberGetOfficerName = member.getOfficerName();
                designationJavaLangStringMemberGetDesignation = member.getDesignation();
                emailJavaLangStringMemberGetEmailId = member.getEmailId();
            }
            mobileJavaLangStringMemberGetMobileNo = (mobileJavaLangStringMemberGetMobileNo != null) ? mobileJavaLangStringMemberGetMobileNo : null;
            nameJavaLangStringMemberGetOfficerName = (nameJavaLangStringMemberGetOfficerName != null) ? nameJavaLangStringMemberGetOfficerName : null;
            designationJavaLangStringMemberGetDesignation = (designationJavaLangStringMemberGetDesignation != null) ? designationJavaLangStringMemberGetDesignation : null;
            emailJavaLangStringMemberGetEmailId = (emailJavaLangStringMemberGetEmailId != null) ? emailJavaLangStringMemberGetEmailId : null;
        }
        if ((24 & localDirtyFlags) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.name, nameJavaLangStringMemberGetOfficerName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mobile, mobileJavaLangStringMemberGetMobileNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.designation, designationJavaLangStringMemberGetDesignation);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.email, emailJavaLangStringMemberGetEmailId);
        }
    }

    public AppointmentCardBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of mapped views: the card at index 0 and the four text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AppointmentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        this.name = (AppCompatTextView) bindings[1];
        this.name.setTag(null);
        this.mobile = (AppCompatTextView) bindings[2];
        this.mobile.setTag(null);
        this.designation = (AppCompatTextView) bindings[3];
        this.designation.setTag(null);
        this.email = (AppCompatTextView) bindings[4];
        this.email.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 8. That does no harm, because 16
            // also matches the 24 mask. Example: setMember() leaves 8, invalidateAll() makes it
            // 16, and 16 & 24 = 16 still writes all texts.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setMember(ModelGetAppiontmentData.ExternallMember Member) {
        // The field is stored before bit 8 is set, so the pass that sees the bit reads the new
        // member.
        this.member = Member;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
    }

    @Override
    public final void setHandler(AppointmentSchedulerViewModel Handler) {
    }
}
