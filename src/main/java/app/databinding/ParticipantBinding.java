/*
 * Abstract base for a participant row of an award. It holds the name text view and the view model,
 * position and participant that subclass setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views and values of item_award_detail_participant (a participant row of an award in the inbox). */
public abstract class ParticipantBinding extends ViewDataBinding {
    public final AppCompatTextView nameView;
    public app.award.viewmodel.AwardViewModel viewModel;
    public Integer position;
    public com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.ParticipantDetail participant;

    /**
     * Protected, so only subclasses such as ParticipantBinding2 construct it.
     */
    protected ParticipantBinding(Object bindingComponent, View root, AppCompatTextView nameView) {
        // 0: no observable local fields.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
    }

    public abstract void setViewModel(app.award.viewmodel.AwardViewModel viewModel);
    public abstract void setPosition(Integer position);
    public abstract void setParticipant(com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.ParticipantDetail participant);
}
