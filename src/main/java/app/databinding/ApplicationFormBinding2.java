/*
 * Declares a data-only binding for one award ApplicationForm row, with a public form slot and
 * abstract setters for position, form and AwardViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.award.viewmodel.AwardViewModel;

import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;

public abstract class ApplicationFormBinding2 extends ViewDataBinding {

  public ModelAwardPublishDetail.NGO_GETViewDetail.ApplicationForm applicationForm;

  /**
   * Takes the root view first and the component second, and hands them to ViewDataBinding in the
   * opposite order it expects.
   */
  public ApplicationFormBinding2(View object, Object bindingComponent) {
    super(bindingComponent, object, 0);
  }

  public abstract void setPosition(Integer position);

  public abstract void setApplicationForm(
      ModelAwardPublishDetail.NGO_GETViewDetail.ApplicationForm applicationForm);

  public abstract void setModel(AwardViewModel model);
}
