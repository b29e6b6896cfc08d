/*
 * Abstract base for a meeting inbox row. It keeps final references to the card and five text
 * views, which a subclass constructor passes in. It also holds the row's data, its position and
 * the MeetingInboxViewModel listener, which the subclass's setters fill.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInbox;
import app.committee.MeetingInboxViewModel;

/**
 * The views and values of the layout that MeetingInboxBinding binds.
 */
public abstract class MeetingInboxItemBinding extends ViewDataBinding {
    public final CardView cvMeetingInbox;
    public final AppCompatTextView tvFromDepartment;
    public final AppCompatTextView tvSubject;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvObjectType;

    /**
     * Null until a subclass setter stores a row.
     */
    public ModelMeetingInbox.ResultSet resultSet;

    public Integer position;

    public MeetingInboxViewModel listener;

    public MeetingInboxItemBinding(Object bindingComponent, View root, CardView cvMeetingInbox, AppCompatTextView tvFromDepartment, AppCompatTextView tvSubject, AppCompatTextView tvDate, AppCompatTextView tvStatus, AppCompatTextView tvObjectType) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so this row
        // expects no onFieldChange callbacks.
        super(bindingComponent, root, 0);
        this.cvMeetingInbox = cvMeetingInbox;
        this.tvFromDepartment = tvFromDepartment;
        this.tvSubject = tvSubject;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvObjectType = tvObjectType;
    }

    public abstract void setResultSet(ModelMeetingInbox.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setListener(MeetingInboxViewModel listener);
}
