/*
 * Declares the title view and the three variables of an application form row: the presenter, the
 * row's position and the form entry. A concrete binding implements the setters and writes the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views and values of item_award_eligibility_criteria (an application form row of an award in the inbox). */
public abstract class ApplicationFormBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public app.award.viewmodel.AwardViewModel presenter;
    public Integer position;
    public com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.ApplicationForm applicationForm;

    protected ApplicationFormBinding(Object bindingComponent, View root, AppCompatTextView titleView) {
        // A local field count of 0: none of the variables is observed for field changes.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    /**
     * The three setters are abstract, so the code that pushes values into the views lives in the
     * implementing binding.
     */
    public abstract void setPresenter(app.award.viewmodel.AwardViewModel presenter);
    public abstract void setPosition(Integer position);
    public abstract void setApplicationForm(com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.ApplicationForm applicationForm);
}
