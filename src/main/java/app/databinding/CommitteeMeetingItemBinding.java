/*
 * Fills a completed meeting row from a CompletedMeeting and sends subject clicks to the detail
 * view model. Setters record a dirty bit under the object's lock and request a rebind;
 * executeBindings takes and clears the bits, rewrites the three texts when the meeting changed or
 * on a full rebind, and attaches the click listener only on a full rebind. The item and position
 * are never written to views; onClick reads them when the click happens, so their current values
 * are used.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

/**
 * Binds one completed meeting row: subject, start and end time. A click on the subject
 * (tvCompletedMeetingSubject) goes to item.onItemSelected(view id, position), position being the
 * 1-based holder count the view model expects. Dirty bits: 1 meeting, 2 item, 4 index, 8
 * position, 16 full rebind.
 */
public final class CommitteeMeetingItemBinding extends CommitteeMeetingBinding implements ClickHandler.ClickCallback {
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView startDateTimeView;
    public final AppCompatTextView endDateTimeView;
    public final ClickHandler subjectClick;

    public CommitteeMeetingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CommitteeMeetingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped views is the subject; slots 0, 2 and 3 are the row layout, start
        // time and end time.
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvCompletedMeetingSubject.setTag(null);
        this.startDateTimeView = (AppCompatTextView) bindings[2];
        this.startDateTimeView.setTag(null);
        this.endDateTimeView = (AppCompatTextView) bindings[3];
        this.endDateTimeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 marks the subject as the one click source; onClick does not check sourceId.
        this.subjectClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot then clear: bits set by a setter during this pass stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting meeting = mMeeting;
        // Mask 0x11 is meeting bit 1 or full-rebind bit 16. A setPosition call alone gives flags
        // 0x8, which skips both this block and the listener block.
        if ((dirtyFlags & 0x11L) != 0) {
            String subject = null;
            String startDateTime = null;
            String endDateTime = null;
            // With no meeting all three texts are set to null, clearing earlier values.
            if (meeting != null) {
                subject = meeting.getSubject();
                startDateTime = meeting.getStartDateTime();
                endDateTime = meeting.getEndDateTime();
            }
            TextViewBindingAdapter.setTextIfChanged(tvCompletedMeetingSubject, subject);
            TextViewBindingAdapter.setTextIfChanged(startDateTimeView, startDateTime);
            TextViewBindingAdapter.setTextIfChanged(endDateTimeView, endDateTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            tvCompletedMeetingSubject.setOnClickListener(subjectClick);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        CommitteeDetailViewModel item = mItem;
        if (item != null && view != null) {
            // A null position unboxes to 0 through safeUnbox; a missing item or view drops the
            // click.
            item.onItemSelected(view.getId(), safeUnbox(mPosition));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setMeeting(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting meeting) {
        this.mMeeting = meeting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setItem(CommitteeDetailViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
