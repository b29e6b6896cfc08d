/*
 * Abstract binding base for one published-award row. It holds the name view and three variables:
 * the award view model, the row position and the award record, each set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views and values of item_award_published_award (a published award row). */
public abstract class PublishAwardBinding extends ViewDataBinding {
    public final AppCompatTextView awardNameView;
    public app.award.viewmodel.AwardViewModel awardItem;
    public Integer position;
    public com.cytalia.iwdms.model.awardmodel.ModelPublishAward.PublishAward.ResultSet awardDetail;

    protected PublishAwardBinding(Object bindingComponent, View root, AppCompatTextView awardNameView) {
        // Zero observable-field slots, since the row is bound from plain variables rather than
        // observable fields.
        super(bindingComponent, root, 0);
        this.awardNameView = awardNameView;
    }

    public abstract void setAwardItem(app.award.viewmodel.AwardViewModel awardItem);
    public abstract void setPosition(Integer position);
    public abstract void setAwardDetail(com.cytalia.iwdms.model.awardmodel.ModelPublishAward.PublishAward.ResultSet awardDetail);
}
