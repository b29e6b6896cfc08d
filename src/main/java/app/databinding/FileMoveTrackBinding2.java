/*
 * Fills one row of a file movement history from a result set: sender, sent-on text, a reformatted
 * date-time, a status label and an urgency label. setResultSet stores the record, marks bit 0x4
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * rewrites all five text views together when the record changed or a full rebind is pending.
 * setPosition and setItem ignore their arguments, so the record alone drives the row, and no click
 * listener is installed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import app.binding.adapters.TextViewBindingAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelFileMoveTrack;

import app.viewmodel2.PritaRenRouteViewModel;
import app.ui.AppUtilsKt;

public final class FileMoveTrackBinding2 extends FileMoveTrackBinding {

    // views
    public final AppCompatTextView sentByView;
    public final AppCompatTextView sentOnView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView urgentView;

    public FileMoveTrackBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six tagged views: index 0 is the root LinearLayout, which is not
        // kept, and indexes 1 to 5 become the text view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FileMoveTrackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.sentByView = (AppCompatTextView) bindings[1];
        this.sentByView.setTag(null);
        this.sentOnView = (AppCompatTextView) bindings[2];
        this.sentOnView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[3];
        this.dateView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[4];
        this.statusView.setTag(null);
        this.urgentView = (AppCompatTextView) bindings[5];
        this.urgentView.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called last, after all five view fields are set, since the rebind it requests writes to
        // each of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the 0xc mask, so a full rebind refreshes every view even
                // before a result set arrives. While mResultSet is null, all texts come from null
                // inputs.
                mDirtyFlags = 0x8L;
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
    public final void setResultSet(ModelFileMoveTrack.ExecuteAPIOutput.ResultSet ResultSet) {
        this.mResultSet = ResultSet;
        synchronized(this) {
            // 0x4 is the only bit any setter in this binding adds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * No value is stored and no rebind is requested, so calls to this setter and setItem change
     * nothing on screen.
     */
    @Override
    public final void setPosition(Integer Position) {
    }
    @Override
    public final void setItem(PritaRenRouteViewModel Item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setResultSet or invalidateAll can start a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setResultSet that arrives
        // mid-rebind leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelFileMoveTrack.ExecuteAPIOutput.ResultSet resultSet = mResultSet;
        String resultSetGetPriority = null;
        String resultSetGetDateTime = null;
        String resultSetGetSentBy = null;
        String resultSetGetActionType = null;
        String resultSetGetSentOn = null;
        String priorityUrgencyLabel = null;
        String dateTimeConvertDateFormatResultSetGetDateTime = null;
        String actionTypeStatusLabel = null;

        // Runs for bit 0x4 or 0x8. The label lookups use the root view's context, and all three
        // helpers run even when resultSet is null, in which case each receives null.
        if ((dirtyFlags & 0xcL) != 0) {

                    // A null record skips all five getters together, leaving every raw local null.
                    if (resultSet != null) {
                        // read ResultSet.getPriority()
                        resultSetGetPriority = resultSet.getPriority();
                        // read ResultSet.getDateTime()
                        resultSetGetDateTime = resultSet.getDateTime();
                        // read ResultSet.getSentBy()
                        resultSetGetSentBy = resultSet.getSentBy();
                        // read ResultSet.getSentOn()
                        resultSetGetSentOn = resultSet.getSentOn();
                        // read ResultSet.getActionType()
                        resultSetGetActionType = resultSet.getActionType();
                    }

                    // read AppUtilsKt.getUrgencyLabel(rootViewContext, ResultSet.getPriority())
                    priorityUrgencyLabel = AppUtilsKt.getUrgencyLabel(getRoot().getContext(), resultSetGetPriority);
                    // read AppUtilsKt.convertDateFormat(ResultSet.getDateTime(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a")
                    dateTimeConvertDateFormatResultSetGetDateTime = AppUtilsKt.convertDateFormat(resultSetGetDateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
                    // read AppUtilsKt.getStatusLabel(rootViewContext, ResultSet.getActionType())
                    actionTypeStatusLabel = AppUtilsKt.getStatusLabel(getRoot().getContext(), resultSetGetActionType);
            }

        // Uses the same 0xc mask as the computation, so each view gets the value just computed;
        // sentBy and sentOn are shown as read, with no formatting.
        if ((dirtyFlags & 0xcL) != 0) {
                        TextViewBindingAdapter.setTextIfChanged(this.sentByView, resultSetGetSentBy);
                        TextViewBindingAdapter.setTextIfChanged(this.sentOnView, resultSetGetSentOn);
                        TextViewBindingAdapter.setTextIfChanged(this.dateView, dateTimeConvertDateFormatResultSetGetDateTime);
                        TextViewBindingAdapter.setTextIfChanged(this.statusView, actionTypeStatusLabel);
                        TextViewBindingAdapter.setTextIfChanged(this.urgentView, priorityUrgencyLabel);
            }
        }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): resultSet
        flag 3 (0x8L): null
    flag mapping end*/
}
