/*
 * Fills one portal row with a formatted date, an urgency label, an action type, a sender, a
 * sent-on value and remarks taken from a ResultSet. setResultSet stores the row and sets bit 0x4.
 * executeBindings takes and clears the bits and rewrites all six text views only when 0x4 or 0x10
 * was set. The constructor ends with invalidateAll, so the first pass writes the views. No click
 * listeners are attached, and the position is ignored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ResultSet;
import app.ui.AppUtilsKt;

/**
 * Binds one portal row. Dirty bits: 0x4 result set, 0x10 full rebind set by invalidateAll().
 */
public final class ObroRexItemBinding extends ObroRexBinding {

    public final androidx.appcompat.widget.AppCompatTextView tvActionType;
    public final androidx.appcompat.widget.AppCompatTextView tvPriority;
    public final androidx.appcompat.widget.AppCompatTextView tvPriorityText;
    public final androidx.appcompat.widget.AppCompatTextView tvRemarks;
    public final androidx.appcompat.widget.AppCompatTextView tvSentBy;
    public final androidx.appcompat.widget.AppCompatTextView tvSentOn;
    /**
     * The invalidateAll() call in the constructor overwrites this to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ObroRexItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The base class receives only the root, and the seven views are mapped after the super
        // call with no id table, so each of them is located by its tag.
        super(root, bindingComponent);
        Object[] os = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null);
        ((CardView) os[0]).setTag(null);
        this.tvActionType = (androidx.appcompat.widget.AppCompatTextView) os[2];
        this.tvActionType.setTag(null);
        this.tvPriority = (androidx.appcompat.widget.AppCompatTextView) os[1];
        this.tvPriority.setTag(null);
        this.tvPriorityText = (androidx.appcompat.widget.AppCompatTextView) os[5];
        this.tvPriorityText.setTag(null);
        this.tvRemarks = (androidx.appcompat.widget.AppCompatTextView) os[6];
        this.tvRemarks.setTag(null);
        this.tvSentBy = (androidx.appcompat.widget.AppCompatTextView) os[3];
        this.tvSentBy.setTag(null);
        this.tvSentOn = (androidx.appcompat.widget.AppCompatTextView) os[4];
        this.tvSentOn.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding(root) returns this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a concurrent setResultSet from losing
        // its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResultSet resultSet = this.resultSet;
        // 0x14 is 0x4 | 0x10, so the views refresh after setResultSet or invalidateAll().
        long resultSetDirty = dirtyFlags & 0x14L;
        // holds the priority first, then the formatted date
        String priorityOrDate = null;
        String resultSetSentOn;
        String remarksText;
        String sentByText;
        String actionTypeText;
        String urgencyLabel;
        if (resultSetDirty != 0L) {
            String resultSetDateTime;
            String resultSetRemarks;
            String resultSetSentBy;
            String resultSetActionType;
            // A null result set leaves every value null, and the helpers below are still called
            // with those nulls.
            if (resultSet != null) {
                priorityOrDate = resultSet.getPriority();
                resultSetDateTime = resultSet.getDateTime();
                resultSetSentOn = resultSet.getSentOn();
                resultSetRemarks = resultSet.getRemarks();
                resultSetSentBy = resultSet.getSentBy();
                resultSetActionType = resultSet.getActionType();
            } else {
                resultSetDateTime = null;
                resultSetSentOn = null;
                resultSetActionType = null;
                resultSetRemarks = null;
                resultSetSentBy = null;
            }
            // The priority is used only to build this urgency label, which goes to tvPriorityText.
            urgencyLabel = AppUtilsKt.getUrgencyLabel(mRoot.getContext(), priorityOrDate);
            // tvPriority receives this converted date-time: a 24-hour time such as 14:05:00 comes
            // out in 12-hour form with a marker, 02:05 PM in an English locale, and the seconds
            // are dropped.
            priorityOrDate = AppUtilsKt.convertDateFormat(resultSetDateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            StringBuilder remarksBuilder = new StringBuilder();
            remarksText = androidx.activity.b_2.e(tvRemarks, R.string.remark, remarksBuilder, " : ", resultSetRemarks);
            sentByText = AppUtilsKt.getDocumentFieldLabel(mRoot.getContext(), "", resultSetSentBy);
            actionTypeText = AppUtilsKt.getStatusLabelAlt(mRoot.getContext(), resultSetActionType);
        } else {
            urgencyLabel = null;
            resultSetSentOn = null;
            actionTypeText = null;
            remarksText = null;
            sentByText = null;
        }
        if (resultSetDirty != 0L) {
            // tvSentOn takes the raw sent-on string, while the other five views take converted or
            // labelled text.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvPriority, priorityOrDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvActionType, actionTypeText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvSentBy, sentByText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvSentOn, resultSetSentOn);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvPriorityText, urgencyLabel);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(tvRemarks, remarksText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone selects the text block through the 0x14 mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setResultSet(ResultSet resultSet) {
        // The field is written before the bit is set, so the pass that consumes 0x4 reads the new
        // result set.
        this.resultSet = resultSet;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Ignores the position: nothing is stored, no bit is set and no rebind is requested.
     */
    @Override
    public final void setPosition(Integer position) {
    }
}
