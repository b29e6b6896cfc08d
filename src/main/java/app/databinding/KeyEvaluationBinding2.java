/*
 * Abstract binding for a key performance indicator row to be scored. It keeps the indicator text
 * view and public fields for the award view model, the score, the indicator data, an enabled flag
 * and remarks. Each field is set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views and values of item_award_key_performance_indicator (a key performance indicator row to score). */
public abstract class KeyEvaluationBinding2 extends ViewDataBinding {
    public final AppCompatTextView indicatorView;
    public app.award.viewmodel.AwardViewModel detail;
    public Integer score;
    public com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.KeyEvaluation.Data keyData;
    /**
     * The score and enabled fields are boxed, so they are null until a caller sets them.
     */
    public Boolean enabled;
    public String remarks;

    protected KeyEvaluationBinding2(Object bindingComponent, View root, AppCompatTextView indicatorView) {
        super(bindingComponent, root, 0);
        this.indicatorView = indicatorView;
    }

    public abstract void setDetail(app.award.viewmodel.AwardViewModel detail);
    public abstract void setScore(Integer score);
    public abstract void setKeyData(com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.KeyEvaluation.Data keyData);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setRemarks(String remarks);
}
