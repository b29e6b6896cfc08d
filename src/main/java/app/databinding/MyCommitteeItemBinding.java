/*
 * Binds one committee result to a card and handles taps on it. Eight text views receive the
 * committee's fields, and the status text is colored green or saffron by its approval status. A
 * tap on the card whose id is cvMyCommittees sets the view model's pageStatus to this row's
 * position. Setters store a value and set a bit (0x1 position, 0x2 view model, 0x4 item, 0x8 full
 * refresh). executeBindings clears the bits and rewrites texts only when the item or full-refresh
 * bit is set, and position and view model are used only in onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.committee.CommitteeViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee;

public final class MyCommitteeItemBinding extends CommitteeItemBinding implements ClickHandler.ClickCallback {

    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    // listeners
    public final ClickHandler mCallback6;

    public MyCommitteeItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all ten slots are bound views: slot 0 is the root layout, slot 1
        // the card and slots 2 to 9 text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private MyCommitteeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 8, 4 and 9 go to the parent in that order. Slots 5 to 7 stay here for user
        // name and tenure start and finish.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9]);
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.typeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        // Marks a full refresh, so the first pass sets the card listener and all texts.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 suffices because both the text mask 0xc and the listener mask 0x8 contain it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet item) {
        this.committee = item;
        synchronized (this) {
            // The item is kept in the field named committee. Bit 0x4 rebuilds every text and the
            // status color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 is in no mask, so the position only matters in onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(CommitteeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in no mask either, and a null view model makes onClick do nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet item = this.committee;
        // 0xc is the item bit 0x4 plus the refresh bit 0x8. A change to position (0x1) or view
        // model (0x2) alone never rebuilds text.
        long itemDirty = dirtyFlags & 0xcL;
        // Starts null, so the status checks below stay false when there is no item or the item is
        // not dirty.
        String itemApprovalStatus = null;
        String itemCommiteeCreationDate;
        String itemTenureFinish;
        String itemCommitteeSubject;
        String itemCommitteeDescription;
        String itemCommitteeName;
        String itemUserFullName;
        boolean itemApprovalStatusApproved;
        String itemTenureStart;
        if (itemDirty != 0L) {
            if (item != null) {
                itemCommitteeSubject = item.getCommitteeSubject();
                itemCommitteeDescription = item.getCommitteeDescription();
                itemUserFullName = item.getUserFullName();
                itemCommiteeCreationDate = item.getCommiteeCreationDate();
                itemTenureStart = item.getTenureStart();
                itemCommitteeName = item.getCommitteeName();
                itemApprovalStatus = item.getApprovalStatus();
                itemTenureFinish = item.getTenureFinish();
            } else {
                itemTenureFinish = null;
                itemCommitteeSubject = null;
                itemCommitteeDescription = null;
                itemCommiteeCreationDate = null;
                itemTenureStart = null;
                itemCommitteeName = null;
                itemUserFullName = null;
            }
            // read item.approvalStatus.equalsIgnoreCase("Approved")
            if (itemApprovalStatus != null) {
                // The comparison ignores case, so "APPROVED" and "approved" both count as
                // approved.
                itemApprovalStatusApproved = itemApprovalStatus.equalsIgnoreCase("Approved");
            } else {
                itemApprovalStatusApproved = false;
            }
            if (itemDirty != 0L) {
                if (itemApprovalStatusApproved) {
                    // 0x40 marks "not approved" in the local flags for this pass, which is what
                    // allows the Completed check below to run.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            itemTenureFinish = null;
            itemUserFullName = null;
            itemTenureStart = null;
            itemCommitteeSubject = null;
            itemCommitteeDescription = null;
            itemCommiteeCreationDate = null;
            itemCommitteeName = null;
            itemApprovalStatusApproved = false;
        }
        // "Completed" is only checked when the status was not "Approved"
        boolean itemApprovalStatusDone;
        if ((0x40L & dirtyFlags) != 0L && itemApprovalStatus != null) {
            itemApprovalStatusDone = itemApprovalStatus.equalsIgnoreCase("Completed");
        } else {
            itemApprovalStatusDone = false;
        }
        long statusColorDirty = dirtyFlags & 0xcL;
        int statusTextColor;
        if (statusColorDirty != 0L) {
            // Approved already counts as done, so the color follows a simple rule. Approved or
            // completed gives green, and anything else, including null, gives saffron. Example:
            // "completed" sets 0x40, the Completed check is true, and the text is green.
            if (itemApprovalStatusApproved) {
                itemApprovalStatusDone = true;
            }
            if (statusColorDirty != 0L) {
                dirtyFlags |= itemApprovalStatusDone ? 32L : 16L;
            }
            AppCompatTextView statusView;
            int colorResId;
            if (itemApprovalStatusDone) {
                statusView = this.statusText;
                colorResId = R.color.green;
            } else {
                statusView = this.statusText;
                colorResId = R.color.saffron;
            }
            // Resolves the color resource using the status view's context.
            statusTextColor = ViewDataBinding.getColorFromResource(statusView, colorResId);
        } else {
            // Never applied, because setTextColor below sits under the same 0xc test.
            statusTextColor = 0;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.cardView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, itemUserFullName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView6, itemTenureStart);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView7, itemTenureFinish);
            // Views are filled by slot, not by name: codeText gets the subject, typeText the
            // creation date and dateText the description.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nameText, itemCommitteeName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.codeText, itemCommitteeSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.typeText, itemCommiteeCreationDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateText, itemCommitteeDescription);
            // The raw approval status is shown as text, and its color was chosen above.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusText, itemApprovalStatus);
            this.statusText.setTextColor(statusTextColor);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The position is unboxed to int before the id check, so it must be set before any click
        // reaches this point with a view model present.
        CommitteeViewModel viewModel = this.viewModel;
        Integer position = this.position;
        if (viewModel != null && callbackArg_0 != null) {
            int viewId = callbackArg_0.getId();
            int positionValue = position;
            // Only the view with id cvMyCommittees reacts. Example: a tap on the card of a row
            // bound with position 2 gives pageStatus the value 2.
            if (viewId == R.id.cvMyCommittees) {
                viewModel.pageStatus.setValue(positionValue);
            }
        }
    }

}
