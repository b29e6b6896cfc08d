/*
 * Declares a data-only binding for one repository Field row, with a public field slot and abstract
 * setters for position, field and an ActionPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryManagementProperties;
import app.presenter.ActionPresenter;

public abstract class DocumentFieldBinding extends ViewDataBinding {

  public ModelDocumentRepositoryManagementProperties.Field field;

  /**
   * The root view comes first here but goes second to ViewDataBinding, after the component.
   */
  public DocumentFieldBinding(View object, Object bindingComponent) {
    super(bindingComponent, object, 0);
  }

  public abstract void setPosition(Integer position);

  public abstract void setField(ModelDocumentRepositoryManagementProperties.Field field
      );

  public abstract void setFieldModel(ActionPresenter fieldModel);
}
