/*
 * Data-binding class for one actionable item card: it shows five string fields of a
 * ModelMyActionable result and shows or hides two LinearLayouts from the view model's observable
 * refreshing and retrying fields. Setters mark 0x10 for the record, 0x8 for the view model and 0x4
 * for position; changes of the observed fields arrive through onFieldChange() as 0x1 and 0x2;
 * invalidateAll() marks 0x20. executeBindings() takes and clears the bits under the lock,
 * re-registers the two observables as local ids 0 and 1, and updates only the views whose mask
 * matches. A card click with view id R.id.cvMyActionable writes the current position to the view
 * model's pageStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.committee.MyActionableViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMyActionable;

public final class MyActionableBinding2 extends ItemMyActionableBinding implements ClickHandler.ClickCallback {

    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final LinearLayout mboundView4;
    public final AppCompatTextView mboundView5;
    public final LinearLayout mboundView6;
    public final AppCompatTextView mboundView7;
    public final ClickHandler mCallback72;

    public MyActionableBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots and no id map: slot 0 is the root, slot 1 the card, and slots 2 to 8 hold
        // mboundView1 to mboundView7, each shifted by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private MyActionableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            );
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[8];
        this.mboundView7.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback72 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Full rebind. 0x20 replaces all pending bits, and every mask in executeBindings() includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setActionableItem(MyActionableViewModel ActionableItem) {
        this.viewModel = ActionableItem;
        synchronized(this) {
            // 0x8 lies in both visibility masks, 0x29 and 0x2a, so a new view model makes the next
            // pass read and re-register both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // 0x4 lies in no mask of executeBindings(), so a new position alone changes no view;
            // onClick() still reads it directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setActionable(ModelMyActionable.CommitteeAPIOutput.ResultSet Actionable) {
        this.actionable = Actionable;
        synchronized(this) {
            // 0x10 lies only in the 0x30 text mask, so a new record rewrites the five texts and
            // leaves both visibilities untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Local ids 0 and 1 match the updateRegistration slots in executeBindings(). Each handler returns true only
     * after setting its bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionableItemRefreshing(fieldId);
            case 1 :
                return onChangeActionableItemRetrying(fieldId);
        }
        return false;
    }
    private boolean onChangeActionableItemRefreshing(int fieldId) {
        // Only fieldId 0 marks 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionableItemRetrying(int fieldId) {
        // Same rule as above for the retrying field, which marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a field change or setter during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyActionableViewModel actionableItem = this.viewModel;
        ModelMyActionable.CommitteeAPIOutput.ResultSet actionable = this.actionable;
        int retryingVisibility = 0;
        int refreshingVisibility;
        // 0x2b is 0x1, 0x2, 0x8 or 0x20: any change that can affect one of the two visibilities.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x29 is 0x1 (refreshing changed), 0x8 (new view model) or 0x20 (full rebind).
            long refreshingFlags = dirtyFlags & 0x29L;
            if (refreshingFlags != 0) {
                androidx.databinding.ObservableField actionableItemRefreshing;
                if (actionableItem != null) {
                    actionableItemRefreshing = actionableItem.refreshing;
                } else {
                    actionableItemRefreshing = null;
                }
                // Called even when the field is null, so the slot-0 listener always follows the
                // current view model's field; its changes come back to onFieldChange() as local id
                // 0.
                updateRegistration(0, actionableItemRefreshing);
                // safeUnbox() turns a null value into false, so a missing field or value counts as
                // not refreshing.
                boolean refreshingValue = ViewDataBinding.safeUnbox(actionableItemRefreshing != null ? (Boolean) actionableItemRefreshing.get() : null);
                if (refreshingFlags != 0) {
                    dirtyFlags |= refreshingValue ? 0x80L : 0x40L;
                }
                // Example: refreshing true gives VISIBLE for mboundView4; false or null gives
                // GONE.
                refreshingVisibility = refreshingValue ? View.VISIBLE : View.GONE;
            } else {
                refreshingVisibility = 0;
            }
            // 0x2a is 0x2 (retrying changed), 0x8 (new view model) or 0x20 (full rebind).
            long retryingFlags = dirtyFlags & 0x2aL;
            if (retryingFlags != 0) {
                androidx.databinding.ObservableField actionableItemRetrying;
                if (actionableItem != null) {
                    actionableItemRetrying = actionableItem.retrying;
                } else {
                    actionableItemRetrying = null;
                }
                updateRegistration(1, actionableItemRetrying);
                boolean retryingValue = ViewDataBinding.safeUnbox(actionableItemRetrying != null ? (Boolean) actionableItemRetrying.get() : null);
                if (retryingFlags != 0) {
                    dirtyFlags |= retryingValue ? 0x200L : 0x100L;
                }
                // retryingVisibility starts at 0, the value of View.VISIBLE, and only a false or
                // null retrying value switches it to GONE.
                if (!retryingValue) {
                    retryingVisibility = View.GONE;
                }
            }
        } else {
            refreshingVisibility = 0;
        }
        // 0x30 is 0x10 (new record) or 0x20 (full rebind); changes of the observed fields alone
        // leave the texts as they are.
        long actionableFlags = dirtyFlags & 0x30L;
        String actionableSubject = null;
        String actionableActionItem = null;
        String actionableDeadLine = null;
        String actionableApprovalStatus = null;
        String actionableUserComments = null;
        if (actionableFlags != 0) {

                // A null record leaves all five strings null, and null is then handed to each text
                // view.
                if (actionable != null) {
                    // read actionable.actionablesApprovalStatus
                    actionableApprovalStatus = actionable.getActionablesApprovalStatus();
                    // read actionable.subject
                    actionableSubject = actionable.getSubject();
                    // read actionable.actionItem
                    actionableActionItem = actionable.getActionItem();
                    // read actionable.deadLine
                    actionableDeadLine = actionable.getDeadLine();
                    // read actionable.userComments
                    actionableUserComments = actionable.getUserComments();
                }
        }
        // Only invalidateAll() sets 0x20, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(mCallback72);
        }
        if (actionableFlags != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, actionableSubject);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, actionableActionItem);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, actionableDeadLine);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, actionableUserComments);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView7, actionableApprovalStatus);
        }
        // Each visibility is written only under its own mask: with just 0x2 pending,
        // refreshingVisibility holds its default 0, but 0x2 & 0x29 = 0 keeps that default off
        // mboundView4.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView4.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView6.setVisibility(retryingVisibility);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // viewModel and position are read at click time, so the latest values are used even
        // without a rebind; nothing happens while the view model is null.
        MyActionableViewModel actionableItem = viewModel;
        Integer position = this.position;
        if (actionableItem != null && callbackArg_0 != null) {
            int viewId = callbackArg_0.getId();
            int positionValue = position;
            // Clicks from any view id other than R.id.cvMyActionable are ignored; a match hands
            // the position to pageStatus through setValue().
            if (viewId == R.id.cvMyActionable) {
                actionableItem.pageStatus.setValue(positionValue);
            }
        }
    }
    // dirty flag: every bit is set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
