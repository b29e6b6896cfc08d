/*
 * Abstract base for a meeting member row, extended by MeetingMemberItemBinding. It holds final
 * references to four text views and the comment icon, passed in by the subclass constructor, and
 * the four row variables. The subclass setters fill those variables, and its executeBindings and
 * onClick read them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

/**
 * One row of the meeting detail's members (item_meeting_member): name, designation, role and
 * acceptance status; the status icon shows the member's comment. Row 0 of the section is its
 * column titles.
 */
public abstract class MeetingMemberBinding extends ViewDataBinding {
    public final AppCompatTextView nameView;
    public final AppCompatTextView designationView;
    public final AppCompatTextView roleView;
    public final AppCompatTextView statusView;
    public final AppCompatImageView commentIcon;

    /**
     * Read only by the subclass's onClick, at click time, to forward the comment-icon tap.
     */
    public MeetingDetailViewModel memberModel;
    /**
     * In the subclass, a null or non-positive position hides the comment icon.
     */
    public Integer position;
    public ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member member;
    public Integer rank;

    public MeetingMemberBinding(Object bindingComponent, View root, AppCompatTextView nameView, AppCompatTextView designationView,
            AppCompatTextView roleView, AppCompatTextView statusView, AppCompatImageView commentIcon) {
        // Passing 0 means no observable fields are tracked for this row.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.designationView = designationView;
        this.roleView = roleView;
        this.statusView = statusView;
        this.commentIcon = commentIcon;
    }

    public abstract void setMemberModel(MeetingDetailViewModel memberModel);

    public abstract void setPosition(Integer position);

    public abstract void setMember(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Member member);

    public abstract void setRank(Integer rank);
}
