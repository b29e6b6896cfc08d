/*
 * Declares the binding for one committee user comment row, keeping its card view, a container and
 * a text view. It leaves abstract the setters for the UserComment, its list position and the
 * CommitteeDetailViewModel, each paired with a public field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

public abstract class UserCommentItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final LinearLayout container;

    public final AppCompatTextView textView;

    public UserCommentItemBinding(Object _bindingComponent, View _root, CardView cardView, LinearLayout container, AppCompatTextView textView) {
        // The 0 is the number of observable fields this row registers, so none are watched at this
        // level.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.container = container;
        this.textView = textView;
    }

    public abstract void setUserComment(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UserComment userComment);

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.UserComment userComment;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setModel(CommitteeDetailViewModel model);

    public CommitteeDetailViewModel model;

}
