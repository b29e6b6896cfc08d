/*
 * Shows a committee Member's full name, designation, department and role in four text views.
 * setMember marks bit 1 and requests a rebind; executeBindings then copies and clears the flags
 * and, when bit 1 or the full-rebind bit 16 is set, rewrites all four texts from the member, or to
 * null when there is none. The view model and both indexes only set their own bits, which
 * executeBindings does not test.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

/**
 * Binds one committee member row: name, designation, department (office) and role, the columns of
 * the heading row the screen puts first. Display only, no click. Dirty bits: 1 member, 2 view
 * model, 4 start index, 8 end index, 16 full rebind; only 1 and 16 touch the views.
 */
public final class CommitteeMemberBinding2 extends CommitteeMemberBinding {
    /**
     * Initially all bits; replaced by 0x10 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView memberNameView;
    public final AppCompatTextView designationView;
    public final AppCompatTextView departmentView;
    public final AppCompatTextView roleView;

    public CommitteeMemberBinding2(DataBindingComponent bindingComponent, View root) {
        // Five mapped slots: 0 the row LinearLayout, 1 to 4 the name, designation, department and
        // role views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CommitteeMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other row bindings, the base here takes no view, so all four text views are
        // held by this class.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.memberNameView = (AppCompatTextView) bindings[1];
        this.memberNameView.setTag(null);
        this.designationView = (AppCompatTextView) bindings[2];
        this.designationView.setTag(null);
        this.departmentView = (AppCompatTextView) bindings[3];
        this.departmentView.setTag(null);
        this.roleView = (AppCompatTextView) bindings[4];
        this.roleView.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset together under the lock so a concurrent setter's bit is not
        // cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member member = mMember;
        // 0x11 covers a new member (1) and a full rebind (16); after setStartIndex alone the flags
        // are 0x4 and no text changes.
        if ((dirtyFlags & 0x11L) != 0) {
            String name = null;
            String designation = null;
            String department = null;
            String role = null;
            // A null member sets each text to null.
            if (member != null) {
                name = member.getMemberFullName();
                designation = member.getMemberDesignation();
                department = member.getMemberDepartment();
                role = member.getMemberRole();
            }
            TextViewBindingAdapter.setTextIfChanged(memberNameView, name);
            TextViewBindingAdapter.setTextIfChanged(designationView, designation);
            TextViewBindingAdapter.setTextIfChanged(departmentView, department);
            TextViewBindingAdapter.setTextIfChanged(roleView, role);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x10 alone forces every text to refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setMember(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.Member member) {
        this.mMember = member;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setCommitteeItem(CommitteeDetailViewModel committeeItem) {
        this.mCommitteeItem = committeeItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setStartIndex(Integer startIndex) {
        this.mStartIndex = startIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setEndIndex(Integer endIndex) {
        this.mEndIndex = endIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
