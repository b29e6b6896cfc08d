/*
 * Abstract base for a meeting invite group. It keeps one LinearLayout container and the view
 * model, count and item that subclass setters fill.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting;
import app.committee.MeetingInvitesViewModel;

/**
 * The views and values of the layout that MyMeetingItemBinding binds.
 */
public abstract class MyMeetingBinding extends ViewDataBinding {
    public final LinearLayout container;

    public MeetingInvitesViewModel viewModel;

    /**
     * A boxed Integer, so it may be null until set.
     */
    public Integer count;

    public ModelMyMeeting.CommitteeAPIOutput.ResultSet item;

    public MyMeetingBinding(Object bindingComponent, View root, LinearLayout container) {
        // 0 observable local fields, so no onFieldChange is expected.
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setViewModel(MeetingInvitesViewModel viewModel);

    public abstract void setCount(Integer count);

    public abstract void setItem(ModelMyMeeting.CommitteeAPIOutput.ResultSet item);
}
