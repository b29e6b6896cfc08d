/*
 * Abstract binding for one user comment in a meeting's detail: the card, the inner container and
 * the title text, plus the meeting view model, the comment and its position. The view model comes
 * in through setCommentItem, and zero observable slots are reserved.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import app.committee.MeetingDetailViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

/**
 * The views and values of the layout that MeetingUserCommentBinding binds.
 */
public abstract class MeetingCommentBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout container;
    public final AppCompatTextView titleText;

    public MeetingDetailViewModel viewModel;

    public ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment userComment;

    public Integer position;

    public MeetingCommentBinding(Object bindingComponent, View root, CardView cardView, LinearLayout container, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setCommentItem(MeetingDetailViewModel commentItem);

    public abstract void setUserComment(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.UserComment userComment);

    public abstract void setPosition(Integer position);
}
