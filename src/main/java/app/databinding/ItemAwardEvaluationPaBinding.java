/*
 * Abstract binding for one key evaluation row of a published award. Only the key evaluation is
 * kept as a field here; the position and the award view model, passed as scoreModel, go only to
 * setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.award.viewmodel.AwardViewModel;
import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;

/**
 * The views and values of the layout that KeyEvaluationBinding binds.
 */
public abstract class ItemAwardEvaluationPaBinding extends ViewDataBinding {

    public ModelAwardPublishDetail.NGO_GETViewDetail.KeyEvaluation keyEvaluation;

    public ItemAwardEvaluationPaBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setKeyEvaluation(ModelAwardPublishDetail.NGO_GETViewDetail.KeyEvaluation keyEvaluation);

    public abstract void setPosition(Integer position);

    public abstract void setScoreModel(AwardViewModel scoreModel);
}
