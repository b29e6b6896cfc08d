/*
 * Declares a completed meeting row binding: one subject text view plus the meeting, the detail
 * view model (held as mItem), an index and a position, each with a plain getter over its public
 * field. A concrete subclass implements the four setters to store the value, set its dirty bit and
 * request a rebind; writing a field directly changes what the getters return without scheduling
 * any view update.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

/**
 * The views and values of one completed meeting row (item_committee_completed_meeting) that
 * CommitteeMeetingItemBinding binds. The screen passes the adapter position as index and the
 * holder count as position.
 */
public abstract class CommitteeMeetingBinding extends ViewDataBinding {
    public final AppCompatTextView tvCompletedMeetingSubject;

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting mMeeting;

    public CommitteeDetailViewModel mItem;

    public Integer mIndex;

    public Integer mPosition;

    public CommitteeMeetingBinding(Object bindingComponent, View root, AppCompatTextView tvCompletedMeetingSubject) {
        // No observable local fields are registered (0).
        super(bindingComponent, root, 0);
        this.tvCompletedMeetingSubject = tvCompletedMeetingSubject;
    }

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting getMeeting() {
        return mMeeting;
    }

    public CommitteeDetailViewModel getItem() {
        return mItem;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setMeeting(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedMeeting meeting);

    public abstract void setItem(CommitteeDetailViewModel item);

    public abstract void setIndex(Integer index);

    public abstract void setPosition(Integer position);
}
