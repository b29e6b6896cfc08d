/*
 * Declares the views and values of a committee list card: a CardView and five text views handed in
 * by the concrete subclass's constructor, plus the committee, its position and the list's view
 * model. The setters are abstract, so each subclass decides how a new value reaches the views;
 * assigning the public fields directly goes around them.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.committee.CommitteeViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingMyCommittee;

/**
 * The views and values of the layout that MyCommitteeItemBinding binds.
 */
public abstract class CommitteeItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;

    public ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet committee;

    public Integer position;

    public CommitteeViewModel viewModel;

    public CommitteeItemBinding(Object bindingComponent, View root, CardView cardView, AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView typeText, AppCompatTextView dateText, AppCompatTextView statusText) {
        // 0 observable local fields are registered, so changes arrive only through the setters.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setItem(ModelMeetingMyCommittee.CommitteeAPIOutput.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(CommitteeViewModel viewModel);
}
