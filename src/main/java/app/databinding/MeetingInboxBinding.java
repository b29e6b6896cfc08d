/*
 * Binds one meeting inbox card from a ModelMeetingInbox.ResultSet: subject, object type, sender
 * and department, creator, entry date and status. Each optional section is hidden when the field
 * it checks is empty. The status text is green when it reads Approved or Completed, ignoring case,
 * and saffron otherwise. A tap on the card reaches MeetingInboxViewModel through onClick. Setters
 * record dirty bits and request a rebind, and executeBindings consumes the bits from one
 * synchronized snapshot.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInbox;
import app.callback.ClickHandler;
import app.committee.MeetingInboxViewModel;
import app.ui.AppUtilsKt;

public final class MeetingInboxBinding extends MeetingInboxItemBinding implements ClickHandler.ClickCallback {

    /**
     * Lists the views located by id rather than by tag; tvLabelFileNo is registered at slot 18,
     * the last of the 19 mapped slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 listener, 2 resultSet, 4 position, 8 initial bind.
    public long dirtyFlags = -1L;
    public final LinearLayout llCreatedBy;
    public final AppCompatTextView tvCreatedBy;
    public final AppCompatTextView tvDateLabel;
    public final AppCompatTextView tvDateSeparator;
    public final AppCompatTextView tvStatusLabel;
    public final AppCompatTextView tvStatusSeparator;
    public final LinearLayout llSubject;
    public final LinearLayout llObjectType;
    public final LinearLayout llFromUser;
    public final AppCompatTextView tvFromUser;
    public final LinearLayout llFromDepartment;
    public final ClickHandler clickListener;

    static {
        sViewsWithIds.put(R.id.tvLabelFileNo, 18);
    }

    public MeetingInboxBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private MeetingInboxBinding(DataBindingComponent bindingComponent, View view, Object[] o) {
        // The card in slot 1 and the text views in slots 9, 3, 14, 17 and 5 go to the superclass.
        // The rest are held here, and the root LinearLayout in slot 0 is only untagged.
        super(bindingComponent, view, (CardView) o[1], (AppCompatTextView) o[9], (AppCompatTextView) o[3],
                (AppCompatTextView) o[14], (AppCompatTextView) o[17], (AppCompatTextView) o[5]);
        this.cvMeetingInbox.setTag(null);
        ((LinearLayout) o[0]).setTag(null);
        this.llCreatedBy = (LinearLayout) o[10];
        this.llCreatedBy.setTag(null);
        this.tvCreatedBy = (AppCompatTextView) o[11];
        this.tvCreatedBy.setTag(null);
        this.tvDateLabel = (AppCompatTextView) o[12];
        this.tvDateLabel.setTag(null);
        this.tvDateSeparator = (AppCompatTextView) o[13];
        this.tvDateSeparator.setTag(null);
        this.tvStatusLabel = (AppCompatTextView) o[15];
        this.tvStatusLabel.setTag(null);
        this.tvStatusSeparator = (AppCompatTextView) o[16];
        this.tvStatusSeparator.setTag(null);
        this.llSubject = (LinearLayout) o[2];
        this.llSubject.setTag(null);
        this.llObjectType = (LinearLayout) o[4];
        this.llObjectType.setTag(null);
        this.llFromUser = (LinearLayout) o[6];
        this.llFromUser.setTag(null);
        this.tvFromUser = (AppCompatTextView) o[7];
        this.tvFromUser.setTag(null);
        this.llFromDepartment = (LinearLayout) o[8];
        this.llFromDepartment.setTag(null);
        this.tvFromDepartment.setTag(null);
        this.tvSubject.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvObjectType.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The handler routes clicks back into onClick; invalidateAll then schedules the first full
        // pass.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        MeetingInboxViewModel meetingInboxViewModel = this.listener;
        Integer num = this.position;
        if (meetingInboxViewModel != null && view != null) {
            view.getId();
            int id = view.getId();
            // Position is unboxed, so it must be set before a click arrives; a null listener or a
            // null view turns the click into a no-op.
            int positionValue = num;
            // Only the card id is acted on: the position goes to inboxStatus, then inboxEvent
            // receives the card id and is cleared straight away.
            if (id == R.id.cvMeetingInbox) {
                meetingInboxViewModel.inboxStatus.setValue(positionValue);
                meetingInboxViewModel.inboxEvent.setValue(R.id.cvMeetingInbox);
                meetingInboxViewModel.inboxEvent.clear();
            } else {
                meetingInboxViewModel.getClass();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelMeetingInbox.ResultSet resultSet = this.resultSet;
        // Mask 10 is resultSet (2) plus initial bind (8). Every text, visibility and colour below
        // depends on that mask alone, so a change of position or listener leaves the card
        // untouched.
        long j3 = j & 10;
        String objectStatus = null;
        String objectType;
        boolean approved;
        int dateVisibility;
        String entryDate;
        int createdByVisibility;
        String createdBy;
        String subject;
        String fromDepartment;
        int objectTypeVisibility;
        int subjectVisibility;
        int fromUserVisibility;
        String fromUser;
        int statusVisibility;
        if (j3 != 0) {
            String fromUserFullName;
            String createdByFullName;
            String entryDateTime;
            if (resultSet != null) {
                fromUserFullName = resultSet.getFromUserFullName();
                objectType = resultSet.getObjectType();
                createdBy = resultSet.getCreatedBy();
                fromUser = resultSet.getFromUser();
                fromDepartment = resultSet.getFromDepartment();
                subject = resultSet.getSubject();
                entryDateTime = resultSet.getEntryDateTime();
                objectStatus = resultSet.getObjectStatus();
                createdByFullName = resultSet.getCreatedByFullName();
            } else {
                fromUserFullName = null;
                entryDateTime = null;
                objectType = null;
                createdByFullName = null;
                createdBy = null;
                subject = null;
                fromUser = null;
                fromDepartment = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a null result set hides every
            // optional section.
            boolean fromUserEmpty = TextUtils.isEmpty(fromUserFullName);
            boolean objectTypeEmpty = TextUtils.isEmpty(objectType);
            boolean subjectEmpty = TextUtils.isEmpty(subject);
            // The date arrives as year-month-day with a 24-hour time and is shown day first with a
            // 12-hour time and an AM/PM marker. Its visibility is decided from the raw string, not
            // the converted one.
            entryDate = AppUtilsKt.convertDateFormat(entryDateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            boolean dateEmpty = TextUtils.isEmpty(entryDateTime);
            boolean statusEmpty = TextUtils.isEmpty(objectStatus);
            boolean createdByEmpty = TextUtils.isEmpty(createdByFullName);
            if (j3 != 0) {
                // These bit ORs only record in the local flags which branch was taken; of them,
                // 1024 (not approved) is used below.
                j |= fromUserEmpty ? 32 : 16;
            }
            if ((j & 10) != 0) {
                j |= objectTypeEmpty ? 8192 : 4096;
            }
            if ((j & 10) != 0) {
                j |= subjectEmpty ? 512 : 256;
            }
            if ((j & 10) != 0) {
                j |= dateEmpty ? 131072 : 65536;
            }
            if ((j & 10) != 0) {
                j |= statusEmpty ? 128 : 64;
            }
            if ((j & 10) != 0) {
                j |= createdByEmpty ? 524288 : 262144;
            }
            if (objectStatus != null) {
                approved = objectStatus.equalsIgnoreCase("Approved");
            } else {
                approved = false;
            }
            if ((j & 10) != 0) {
                j |= approved ? 2048 : 1024;
            }
            // The from-user row shows getFromUser text, but its visibility, and that of the
            // department row, follows getFromUserFullName. Likewise, the created-by row shows
            // getCreatedBy while its visibility follows getCreatedByFullName.
            fromUserVisibility = fromUserEmpty ? View.GONE : View.VISIBLE;
            objectTypeVisibility = objectTypeEmpty ? View.GONE : View.VISIBLE;
            subjectVisibility = subjectEmpty ? View.GONE : View.VISIBLE;
            dateVisibility = dateEmpty ? View.GONE : View.VISIBLE;
            statusVisibility = statusEmpty ? View.GONE : View.VISIBLE;
            createdByVisibility = createdByEmpty ? View.GONE : View.VISIBLE;
        } else {
            createdBy = null;
            entryDate = null;
            objectType = null;
            fromUser = null;
            fromDepartment = null;
            subject = null;
            dateVisibility = 0;
            approved = false;
            fromUserVisibility = 0;
            statusVisibility = 0;
            createdByVisibility = 0;
            objectTypeVisibility = 0;
            subjectVisibility = 0;
        }
        boolean completed;
        // Completed is tested only when the status was not Approved (bit 1024). An Approved status
        // then forces completed to true, so both words lead to green.
        if ((j & 1024) != 0 && objectStatus != null) {
            completed = objectStatus.equalsIgnoreCase("Completed");
        } else {
            completed = false;
        }
        long j4 = j & 10;
        int statusColor;
        if (j4 != 0) {
            if (approved) {
                completed = true;
            }
            if (j4 != 0) {
                j |= completed ? 32768 : 16384;
            }
            // Example: "completed" fails the Approved test, passes this one and gets green.
            // "Pending", an empty status or a null status gets saffron, though an empty status is
            // also hidden.
            statusColor = ViewDataBinding.getColorFromResource(this.tvStatus, completed ? R.color.green : R.color.saffron);
        } else {
            statusColor = 0;
        }
        // The card's listener is attached once, on the initial pass.
        if ((j & 8) != 0) {
            this.cvMeetingInbox.setOnClickListener(this.clickListener);
        }
        if ((j & 10) != 0) {
            this.llCreatedBy.setVisibility(createdByVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvCreatedBy, createdBy);
            // The date value, its label and its separator share one visibility, as do the status
            // value, label and separator.
            this.tvDateLabel.setVisibility(dateVisibility);
            this.tvDateSeparator.setVisibility(dateVisibility);
            this.tvStatusLabel.setVisibility(statusVisibility);
            this.tvStatusSeparator.setVisibility(statusVisibility);
            this.llSubject.setVisibility(subjectVisibility);
            this.llObjectType.setVisibility(objectTypeVisibility);
            this.llFromUser.setVisibility(fromUserVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromUser, fromUser);
            this.llFromDepartment.setVisibility(fromUserVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromDepartment, fromDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvSubject, subject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvDate, entryDate);
            this.tvDate.setVisibility(dateVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvStatus, objectStatus);
            this.tvStatus.setTextColor(statusColor);
            this.tvStatus.setVisibility(statusVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvObjectType, objectType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks used by executeBindings, so setting it alone redraws the
            // whole card and attaches the listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so changes inside a ResultSet show only after a setter
        // or invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    public final void setResultSet(ModelMeetingInbox.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        // Position bit 4 is not tested in executeBindings; the value matters only to onClick.
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setListener(MeetingInboxViewModel meetingInboxViewModel) {
        // The listener's bit 1 is not tested in executeBindings; onClick reads the field directly.
        this.listener = meetingInboxViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
