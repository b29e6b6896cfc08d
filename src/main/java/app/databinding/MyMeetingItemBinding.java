/*
 * Binds one meeting row: the item's subject, reformatted start date and venue, inside a clickable
 * container. Each setter stores its value, sets a dirty bit (0x1 count, 0x2 view model, 0x4 item,
 * 0x8 full rebind) and requests a rebind. executeBindings snapshots and clears the bits and
 * rewrites the texts when the item bit or full rebind is set. A tap passes the view id and the
 * row's count to the view model's setTabCount.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting;
import app.callback.ClickHandler;
import app.committee.MeetingInvitesViewModel;

public final class MyMeetingItemBinding extends MyMeetingBinding implements ClickHandler.ClickCallback {

    /**
     * Pending-change bits, guarded by this binding's lock. The constructor's invalidateAll
     * replaces the all-ones start value with 0x8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView venueView;
    public final ClickHandler clickListener;

    public MyMeetingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root RelativeLayout, 1 the container, and 2 to 4 the subject, date
        // and venue views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private MyMeetingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (LinearLayout) bindings[1]);

        this.container.setTag(null);

        ((RelativeLayout) bindings[0]).setTag(null);

        this.subjectView = (AppCompatTextView) bindings[2];
        this.subjectView.setTag(null);

        this.dateView = (AppCompatTextView) bindings[3];
        this.dateView.setTag(null);

        this.venueView = (AppCompatTextView) bindings[4];
        this.venueView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int id) {
        // The count and view model are read at tap time. A null view model or view means the tap
        // does nothing.
        final MeetingInvitesViewModel viewModel = this.viewModel;
        final Integer count = this.count;

        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if(view!=null) {
                view.getId();
                viewModel.setTabCount(view.getId(),count);
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemSubject = null;
        java.lang.String itemVenue = null;
        java.lang.String formatDate = null;
        java.lang.String itemStartDate = null;
        com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting.CommitteeAPIOutput.ResultSet item = this.item;

        // 0xc is the item bit or full rebind. A null item leaves subject, venue and start date
        // null, and the null start date still goes through the date conversion. The conversion
        // only changes the slashes to dashes and keeps the 12-hour time with its AM/PM marker.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.venue
                    itemVenue = item.getVenue();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.subject
                    itemSubject = item.getSubject();
                }


                // read app.ui.AppUtilsKt.convertDateFormat(item.startDate,"dd/MM/yyyy hh:mm a","dd-MM-yyyy hh:mm a")
                formatDate = app.ui.AppUtilsKt.convertDateFormat(itemStartDate, "dd/MM/yyyy hh:mm a", "dd-MM-yyyy hh:mm a");
        }

        // The listener is attached only on a full rebind, because the handler never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, itemSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, formatDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.venueView, itemVenue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

    @Override
    public final void setViewModel(MeetingInvitesViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // The view-model bit drives no view update; only onClick reads the view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setCount(Integer Count) {

        this.count = Count;
        synchronized (this) {
            // The count bit also changes no view; its only reader is onClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setItem(ModelMyMeeting.CommitteeAPIOutput.ResultSet Item) {

        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

}
