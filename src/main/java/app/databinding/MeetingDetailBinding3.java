/*
 * Abstract binding for a meeting actionable row with title, date and status text views, plus
 * position and actionable variables. A concrete subclass implements all four setters, including
 * setCount and setMeetingItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

public abstract class MeetingDetailBinding3 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView statusView;

    /**
     * Public variable slots; this class declares them but never assigns them.
     */
    public Integer position;
    public ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable actionable;

    public MeetingDetailBinding3(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView statusView) {
        // 0 local fields, so no observable-field listeners are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public abstract void setPosition(Integer position);

    public abstract void setActionable(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Actionable actionable);

    public abstract void setCount(Integer count);

    public abstract void setMeetingItem(MeetingDetailViewModel meetingItem);
}
