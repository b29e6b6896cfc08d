/*
 * Declares an upcoming-meeting row: a container and a text view, bound to a
 * CommitteeDetailViewModel handler, a meeting, an index and a position. The abstract setters are
 * implemented by the subclass, and the getters return the stored fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.committee.CommitteeDetailViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

/**
 * The views and values of the layout that CommitteeMeetingItemBinding2 binds.
 */
public abstract class UpcomingMeetingBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView view;

    /**
     * The variables are public fields; only the subclass setters schedule a rebind when they
     * change.
     */
    public CommitteeDetailViewModel mHandler;

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting mMeeting;

    public Integer mIndex;

    public UpcomingMeetingBinding(View root, LinearLayout container, AppCompatTextView view, Object bindingComponent) {
        // 0 observable fields: the row refreshes only when a setter is called.
        super(bindingComponent, root, 0);
        this.container = container;
        this.view = view;
    }

    public abstract void setHandler(CommitteeDetailViewModel handler);

    public abstract void setMeeting(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting meeting);

    public abstract void setIndex(Integer index);

    /**
     * Declared next to setIndex; the getters below read index and position from separate fields.
     */
    public abstract void setPosition(Integer position);

    // Getters, so that Kotlin callers set the variables as properties through the setters.
    public Integer mPosition;

    /**
     * Returns the field as stored, without triggering any binding pass.
     */
    public CommitteeDetailViewModel getHandler() {
        return mHandler;
    }

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UpcomingMeeting getMeeting() {
        return mMeeting;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public Integer getPosition() {
        return mPosition;
    }
}
