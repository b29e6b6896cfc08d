/*
 * Binds one attendance row of a meeting-minutes detail. Three text views get the attendance value,
 * the role and a name line, and all three turn colorPrimary when index is 1 and black otherwise.
 * setIndex and setAttendance set dirty bits under the lock and request a rebind, while setMomModel
 * and setPosition do nothing. executeBindings clears the stored bits, then sets extra bits on its
 * local copy to record whether the row is selected, and those bits choose how the name line is
 * built. This binding has no click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.committee.MomInboxDetailViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

/*
 * Dirty flags:
 *   0x2L index, 0x8L attendance, 0x10L invalidate all;
 *   higher bits record which branch of a conditional binding is taken.
 */
public final class MomInboxDetailBinding2 extends MomInboxDetailBinding {

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public MomInboxDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots are used, and no id-only views are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MomInboxDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.roleView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16L is 0x10, which lies inside the 0x12 (colors), 0x1a (name line) and 0x18
            // (attendance texts) masks, so a full invalidate redraws everything.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    // Not used by this layout.
    @Override
    public final void setMomModel(MomInboxDetailViewModel momModel) {}

    @Override
    public final void setIndex(Integer index) {
        this.index = index;
        synchronized (this) {
            // 0x2 is in the 0x12 and 0x1a masks, so a new index recolors the row and rebuilds the
            // name line but leaves the attendance and role texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    // Not used by this layout.
    @Override
    public final void setPosition(Integer position) {}

    @Override
    public final void setAttendance(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray attendance) {
        this.attendance = attendance;
        synchronized (this) {
            // 0x8 is in the 0x1a and 0x18 masks but not in 0x12, so a new attendance keeps the
            // current colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer index = MomInboxDetailBinding2.this.index;
        ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray attendance = MomInboxDetailBinding2.this.attendance;
        int statusColor = 0;
        boolean isSelected;
        int nameColor;
        int roleColor;

        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox gives 0 for a null index, so a row without an index is not selected; any
            // value other than 1 also counts as not selected.
            isSelected = ViewDataBinding.safeUnbox(index) == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (isSelected) {
                    // 0x1000 marks the selected branch and 0x800 the other; below, these two bits
                    // alone decide whether fullName is read and whether the designation-department
                    // form is built.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Each color is resolved against its own view. When 0x12 is clear the colors stay
                // 0, but then none is applied, because the setTextColor calls use the same mask.
                roleColor = isSelected ? ViewDataBinding.getColorFromResource(this.roleView, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.roleView, R.color.black);
                statusColor = isSelected
                        ? ViewDataBinding.getColorFromResource(this.statusView, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.statusView, R.color.black);
                nameColor = isSelected ? ViewDataBinding.getColorFromResource(this.nameView, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.nameView, R.color.black);
            } else {
                nameColor = 0;
                roleColor = 0;
            }
        } else {
            isSelected = false;
            nameColor = 0;
            roleColor = 0;
        }

        long attendanceDirty = 0x18L & dirtyFlags;
        String role;
        String attendanceText;
        // If attendance is null while its bit is dirty, both texts are set from null.
        if (attendanceDirty != 0L && attendance != null) {
            role = attendance.getRole();
            attendanceText = attendance.getAttendance();
        } else {
            role = null;
            attendanceText = null;
        }

        // Selected rows show the full name only, others "name (designation-department)"
        String fullName;
        String nameText;
        // Trace: index 1 with flags 0x8 sets 0x1000, so fullName is read and detailDirty is 0;
        // nameText stays null until the selected branch below replaces it with fullName.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (attendance != null) {
                fullName = attendance.getFullName();
            } else {
                fullName = null;
            }
            long detailDirty = 0x800L & dirtyFlags;
            String namePrefix = detailDirty != 0L ? androidx.activity.b_2.g(fullName, " (") : null;
            if (detailDirty != 0L) {
                String department;
                String designation;
                if (attendance != null) {
                    department = attendance.getDepartment();
                    designation = attendance.getDesignation();
                } else {
                    designation = null;
                    department = null;
                }
                // The prefix, designation, "-", department and ")" are fed in that order into four
                // nested androidx.activity.b_2.g calls.
                nameText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(
                        androidx.activity.b_2.g(namePrefix, designation), "-"), department), ")");
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            fullName = null;
        }

        long nameDirty = 0x1aL & dirtyFlags;
        if (nameDirty != 0L) {
            // An unselected row keeps the nameText built above.
            if (isSelected) {
                nameText = fullName;
            }
        } else {
            nameText = null;
        }

        if (attendanceDirty != 0L) {
            // nameView receives the attendance value and statusView the role, while roleView
            // receives the name line further down.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nameView, attendanceText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusView, role);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.nameView.setTextColor(nameColor);
            this.roleView.setTextColor(roleColor);
            this.statusView.setTextColor(statusColor);
        }
        if (nameDirty != 0L) {
            // Uses the same 0x1a gate as the selection test, so a change to either index or
            // attendance rebuilds the name line.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.roleView, nameText);
        }
    }
}
