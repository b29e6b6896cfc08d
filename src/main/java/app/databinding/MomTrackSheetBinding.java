/*
 * Binds one track-sheet row to six text views: a one-based serial number built from the position,
 * and five strings read from a ResultSet. Each setter stores its value, sets its own dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears all bits at
 * once and updates only the views whose inputs changed. invalidateAll, called at the end of
 * construction, sets only the full-rebind bit 0x8, which both masks in executeBindings include, so
 * the first pass fills every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.committee.MeetingDetailViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMomTrackSheet;

public final class MomTrackSheetBinding extends MomTrackSheetItemBinding {

    // 0x1 position, 0x4 result set, 0x8 full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatTextView serialNoText;
    public final AppCompatTextView addedByText;
    public final AppCompatTextView addedDateText;
    public final AppCompatTextView userCommentsText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView sentToText;

    public MomTrackSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views into an array indexed by layout slot: slot 0 is the
        // root LinearLayout and slots 1 to 6 are the text views assigned below. No views are
        // located by ID here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private MomTrackSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.serialNoText = (AppCompatTextView) bindings[1];
        this.serialNoText.setTag(null);
        this.addedByText = (AppCompatTextView) bindings[2];
        this.addedByText.setTag(null);
        this.addedDateText = (AppCompatTextView) bindings[3];
        this.addedDateText.setTag(null);
        this.userCommentsText = (AppCompatTextView) bindings[4];
        this.userCommentsText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[5];
        this.actionText.setTag(null);
        this.sentToText = (AppCompatTextView) bindings[6];
        this.sentToText.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets the binding be looked up
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means setter calls made during this pass
        // mark a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        ModelMomTrackSheet.MOMTracksheet.ResultSet resultSet = this.resultSet;
        String actionUtilsPlusOneToStringAsposition = null;
        String resultSetAction = null;
        String resultSetSentToUser = null;
        String resultSetAddedDateTime = null;
        String resultSetAddedByUser = null;
        String resultSetUserComments = null;
        // Mask 0x9 is the position bit plus the full-rebind bit. safeUnbox turns a null position
        // into 0, so position 4 gives "5" and a null position gives "1".
        if ((dirtyFlags & 0x9L) != 0) {
            actionUtilsPlusOneToStringAsposition = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
        }
        // Mask 0xc is the result-set bit plus full rebind. A null result set leaves all five
        // strings null, and they are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (resultSet != null) {
                resultSetAction = resultSet.getAction();
                resultSetSentToUser = resultSet.getSentToUser();
                resultSetAddedDateTime = resultSet.getAddedDateTime();
                resultSetAddedByUser = resultSet.getAddedByUser();
                resultSetUserComments = resultSet.getUserComments();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.serialNoText, actionUtilsPlusOneToStringAsposition);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.addedByText, resultSetAddedByUser);
            TextViewBindingAdapter.setTextIfChanged(this.addedDateText, resultSetAddedDateTime);
            TextViewBindingAdapter.setTextIfChanged(this.userCommentsText, resultSetUserComments);
            TextViewBindingAdapter.setTextIfChanged(this.actionText, resultSetAction);
            TextViewBindingAdapter.setTextIfChanged(this.sentToText, resultSetSentToUser);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setPosition(Integer Position) {
        // requestRebind schedules a pass rather than running one, so several setter calls in a row
        // are handled by a single executeBindings.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setResultSet(ModelMomTrackSheet.MOMTracksheet.ResultSet ResultSet) {
        this.resultSet = ResultSet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setModel(MeetingDetailViewModel Model) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this returns false and field changes never
        // mark the binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits, which loses nothing because 0x8
            // is part of both masks used in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
