/*
 * Abstract base for one eligibility-criteria row: it keeps only the criteria value, while position
 * and presenter have setters but no field here.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.award.viewmodel.AwardViewModel;
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;

/**
 * The views and values of the layout that EligibilityBinding binds.
 */
public abstract class EligibilityCriteriaBinding extends ViewDataBinding {

    public ModelAwardPublishDetail.NGO_GETViewDetail.EligibilityCriteria eligibilityCriteria;

    /**
     * The view comes first here, the reverse of the super call's order; 0 means no observable
     * fields are tracked.
     */
    public EligibilityCriteriaBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setEligibilityCriteria(ModelAwardPublishDetail.NGO_GETViewDetail.EligibilityCriteria eligibilityCriteria);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(AwardViewModel presenter);
}
