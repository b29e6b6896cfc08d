/*
 * Binds one tracksheet entry to six text views: reformatted date/time, action-type label, sender,
 * sent-on, priority label and labelled remarks. Only setItem has an effect: it sets bit 0x4 and
 * requests a rebind. executeBindings then rebuilds every text when 0x4 or the full-rebind bit 0x8
 * is set. There is no click handling, and the count and view-model setters do nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.vBMyBookingTracksheetModel;
import app.jalvanor.JalvaNorViewModel;

public final class TracksheetItemBinding extends VenueTracksheetBinding  {

    /**
     * Pending-change bits, guarded by this binding's lock. The constructor's invalidateAll
     * replaces the all-ones start value with 0x8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView dateTimeView;
    public final AppCompatTextView actionTypeView;
    public final AppCompatTextView sentByView;
    public final AppCompatTextView sentOnView;
    public final AppCompatTextView priorityView;
    public final AppCompatTextView remarksView;

    public TracksheetItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 date/time, 2 action type, 3 sent by, 4 sent on, 5
        // priority and 6 remarks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private TracksheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so every text view is assigned in this constructor.
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionTypeView = (AppCompatTextView) bindings[2];
        this.actionTypeView.setTag(null);
        this.dateTimeView = (AppCompatTextView) bindings[1];
        this.dateTimeView.setTag(null);

        this.priorityView = (AppCompatTextView) bindings[5];
        this.priorityView.setTag(null);

        this.remarksView = (AppCompatTextView) bindings[6];
        this.remarksView.setTag(null);

        this.sentByView = (AppCompatTextView) bindings[3];
        this.sentByView.setTag(null);

        this.sentOnView = (AppCompatTextView) bindings[4];
        this.sentOnView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem that runs during this pass marks its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemPriority = null;
        java.lang.String itemDateTime = null;
        java.lang.String appUtilsConvertDateFormatItemDateTime = null;
        java.lang.String itemSentOn = null;
        java.lang.String itemRemarks = null;
        java.lang.String formatRemarks = null;
        java.lang.String itemSentBy = null;
        java.lang.String itemActionType = null;
        java.lang.String priorityLabel = null;
        java.lang.String actionTypeLabel = null;
        com.cytalia.iwdms.model.jalvaNorModels.vBMyBookingTracksheetModel.ExecuteAPIOutput.ResultSet item = this.item;

        // 0xc is the item bit or full rebind. A null item sends nulls into the label and date
        // helpers below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.priority
                    itemPriority = item.getPriority();
                    // read item.dateTime
                    itemDateTime = item.getDateTime();
                    // read item.sentOn
                    itemSentOn = item.getSentOn();
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                    // read item.sentBy
                    itemSentBy = item.getSentBy();
                    // read item.actionType
                    itemActionType = item.getActionType();
                }


                // Priority and action type are mapped to display labels by AppUtilsKt using the
                // root view's context. The date/time changes from a 24-hour timestamp to
                // day-month-year with a 12-hour clock and AM/PM marker.
                priorityLabel = app.ui.AppUtilsKt.getPriorityLabel(mRoot.getContext(), itemPriority);
                // read app.ui.AppUtilsKt.convertDateFormat(item.dateTime,"yyyy-MM-dd HH:mm:ss","dd-MM-yyyy hh:mm a")
                appUtilsConvertDateFormatItemDateTime = app.ui.AppUtilsKt.convertDateFormat(itemDateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
                // Remarks get the remarks label and " : " in front; sent by and sent on are shown
                // exactly as received.
                formatRemarks = androidx.activity.b_2.e(this.remarksView, R.string.remarks, new StringBuilder(),  " : ",itemRemarks);
                actionTypeLabel = app.ui.AppUtilsKt.getStatusLabel(mRoot.getContext(), itemActionType);
        }
        // Same mask as the block above, so a text is written only in a pass that computed it.
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateTimeView, appUtilsConvertDateFormatItemDateTime);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.actionTypeView, actionTypeLabel);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentByView, itemSentBy);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentOnView, itemSentOn);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityView, priorityLabel);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.remarksView, formatRemarks);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets exactly 0x8, which replaces any pending item bit; the full rebind
                // recomputes the item texts anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the count, since nothing in this binding reads it.
     */
    @Override
    public final void setCount(Integer Count) {}


    /**
     * Ignores the view model, since this binding has no click handler or other reader for it.
     */
    @Override
    public final void setViewModel(JalvaNorViewModel ViewModel) {}

    @Override
    public final void setItem(vBMyBookingTracksheetModel.ExecuteAPIOutput.ResultSet Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x4 makes the next pass rebuild all six texts from the new item.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
