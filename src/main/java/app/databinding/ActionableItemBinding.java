/*
 * Binds one actionable row of a meeting detail list to three text views: the title gets the
 * actionable's creation field, the status gets its minutes subject, and the date gets createdOn.
 * Each setter stores its value, ORs a dirty bit into mDirtyFlags under the lock, and requests a
 * rebind. executeBindings later takes and clears those bits in one synchronized step and pushes
 * only the affected values. The bits are 0x2 for position, 0x8 for actionable and 0x10 for a full
 * rebind; higher bits are set only in the local copy, to record which branch of the position test
 * ran.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

public final class ActionableItemBinding extends MeetingDetailBinding3 {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10, so
     * the first executeBindings refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public ActionableItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are four binding slots: 0 is the root layout, and 1 to 3 are the three text views,
        // handed to the superclass in the order 3, 2, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActionableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        // Tagging the root with this instance lets the data binding library find this binding
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind; without it the views keep their layout text until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x10 alone makes every mask
                // tested in executeBindings match, directly or through the bits it derives.
                mDirtyFlags = 0x10L;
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
    public final void setCount(Integer Count) {
    }
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first; requestRebind then queues executeBindings instead of
        // running it inline.
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setActionable(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable Actionable) {
        this.actionable = Actionable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setMeetingItem(MeetingDetailViewModel MeetingItem) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter racing with this method leaves
        // its bit in the fresh mDirtyFlags, where the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable actionable = this.actionable;
        boolean positionIsFirst = false;
        int statusViewColor = 0;
        int dateViewColor = 0;
        int titleViewColor = 0;

        // 0x1a covers position, actionable and full rebind, because the date text depends on both
        // the position test and the actionable. safeUnbox turns a null position into 0, so a null
        // or 0 position counts as not first.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read safeUnbox(position) == 1
                int positionValue = ViewDataBinding.safeUnbox(position);
                positionIsFirst = positionValue == 1;
            if((dirtyFlags & 0x12L) != 0) {
                if(positionIsFirst) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x100 selects the raw createdOn and 0x80 the converted one; either bit makes the
            // 0x180 test below pass whenever the date must be refreshed.
            if((dirtyFlags & 0x1aL) != 0) {
                if(positionIsFirst) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Colours are resolved only when position or a full rebind is dirty, since a new
            // actionable alone does not change them.
            if((dirtyFlags & 0x12L) != 0) {
                    // the first item is highlighted in the primary colour
                    statusViewColor = positionIsFirst ? ViewDataBinding.getColorFromResource(this.statusView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.statusView, R.color.black);
                    dateViewColor = positionIsFirst ? ViewDataBinding.getColorFromResource(this.dateView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.dateView, R.color.black);
                    titleViewColor = positionIsFirst ? ViewDataBinding.getColorFromResource(this.titleView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.titleView, R.color.black);
            }
        }

        String actionableActionableCreated = null;
        String actionableMomSubject = null;
        // With a null actionable both texts stay null, and setTextIfChanged then receives null for
        // the title and the status.
        if ((dirtyFlags & 0x18L) != 0 && actionable != null) {
                // read actionable.actionableCreated
                actionableActionableCreated = actionable.getActionableCreated();
                // read actionable.momSubject
                actionableMomSubject = actionable.getMomSubject();
        }
        String actionableCreatedOn = null;
        String formattedCreatedOn = null;
        // createdOn is read in either branch. Only the not-first branch (0x80) passes it to
        // convertDateFormat, with a 24-hour input pattern and a 12-hour output pattern that
        // carries an AM/PM marker.
        if ((dirtyFlags & 0x180L) != 0) {
                if (actionable != null) {
                    // read actionable.createdOn
                    actionableCreatedOn = actionable.getCreatedOn();
                }
            if((dirtyFlags & 0x80L) != 0) {
                    formattedCreatedOn = app.ui.AppUtilsKt.convertDateFormat(actionableCreatedOn, "dd-MM-yyyy HH:mm", "dd-MM-yyyy hh:mm a");
            }
        }
        // Chooses the date text: position 1 shows createdOn as received, and any other position
        // shows the converted string. For example, position 2 makes positionIsFirst false and sets
        // 0x80, so dateView gets formattedCreatedOn.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!positionIsFirst) {
                actionableCreatedOn = formattedCreatedOn;
            }
        } else {
            actionableCreatedOn = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, actionableActionableCreated);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusView, actionableMomSubject);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleView.setTextColor(titleViewColor);
            this.dateView.setTextColor(dateViewColor);
            this.statusView.setTextColor(statusViewColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, actionableCreatedOn);
        }
    }
}
