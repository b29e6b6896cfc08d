/*
 * Shows one track-sheet ResultSet in six text views on a card. The item itself is not observed:
 * setResultSet stores it and sets bit 4, and invalidateAll sets bit 8. executeBindings copies the
 * values into the views whenever either bit (mask 12) is set. Later changes inside the same
 * ResultSet therefore appear only after setResultSet or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.AppiontmentTracksheetModel;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.ui.AppUtilsKt;

public final class TrackSheetItemBinding extends ResultSetItemBinding {
    public final AppCompatTextView dateText;
    public final AppCompatTextView sentByText;
    public final AppCompatTextView actionTypeText;
    public final AppCompatTextView sentOnText;
    public final AppCompatTextView priorityText;
    public final AppCompatTextView remarksText;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1L;

    public TrackSheetItemBinding(DataBindingComponent bindingComponent, View view) {
        // Fills seven slots: the root card and six text views, in the order the constructor casts
        // them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private TrackSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        dateText = ((AppCompatTextView) bindings[1]);
        dateText.setTag(null);
        sentByText = ((AppCompatTextView) bindings[2]);
        sentByText.setTag(null);
        actionTypeText = ((AppCompatTextView) bindings[3]);
        actionTypeText.setTag(null);
        sentOnText = ((AppCompatTextView) bindings[4]);
        sentOnText.setTag(null);
        priorityText = ((AppCompatTextView) bindings[5]);
        priorityText.setTag(null);
        remarksText = ((AppCompatTextView) bindings[6]);
        remarksText.setTag(null);

        // Lets this binding be recovered from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        AppiontmentTracksheetModel.ExecuteAPIOutput.ResultSet resultSet;
        long flag;
        String priority;
        String tmpDate;
        String actionType;
        String remarks;
        String sentBy;
        String sentOn;

        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // resultSet is read after the flags are taken, so a setResultSet that arrives during this
        // pass sets bit 4 again and is shown on the next pass.
        resultSet = super.resultSet;

        if ((flag & 12L) != 0) {
            // A null ResultSet sets all six values to null, and the date is still passed through
            // convertDateFormat.
            if (resultSet != null) {
                sentOn = resultSet.getSentOn();
                priority = resultSet.getPriority();
                remarks = resultSet.getRemarks();
                tmpDate = resultSet.getDateTime();

                sentBy = resultSet.getSentBy();
                actionType = resultSet.getActionType();
            } else {
                sentOn = priority = remarks = tmpDate = actionType = sentBy = null;
            }

            // reformat the server timestamp for display
            tmpDate = AppUtilsKt.convertDateFormat(tmpDate, "yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy hh:mm aa");
        }
        else
            sentOn = priority = remarks = tmpDate = actionType = sentBy = null;

        // Only the 12 mask gates these writes, so all six views are refreshed together.
        if ((flag & 12L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(dateText, tmpDate);
            TextViewBindingAdapter.setTextIfChanged(sentByText, actionType);
            TextViewBindingAdapter.setTextIfChanged(actionTypeText, sentBy);
            TextViewBindingAdapter.setTextIfChanged(sentOnText, sentOn);
            TextViewBindingAdapter.setTextIfChanged(priorityText, priority);
            TextViewBindingAdapter.setTextIfChanged(remarksText, remarks);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Returns false for every id because executeBindings registers no observables, so no field
     * change can trigger a rebind.
     */
    @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public final void setDocument(AppointmentSchedulerViewModel Document) {
    }

    @Override public final void setPosition(Integer Position) {
    }

    /**
     * Stores the row in the inherited field and sets bit 4. setDocument and setPosition mark no
     * bits, so only this setter and invalidateAll schedule a redraw.
     */
    @Override public final void setResultSet(AppiontmentTracksheetModel.ExecuteAPIOutput.ResultSet ResultSet) {
        super.resultSet = ResultSet;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
