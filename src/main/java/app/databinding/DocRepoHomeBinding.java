/*
 * Declares a repository document row's four variables: the view model, the row index, the result
 * set and a selection flag. The row holds no views of its own, and a concrete subclass decides
 * which setters trigger a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome;

import app.documentrepository.DocumentRepositoryViewModel;

/** One document of the repository home list. */
public abstract class DocRepoHomeBinding extends ViewDataBinding {
  public DocumentRepositoryViewModel mDocItem;
  public Integer mIndex;
  public ModelDocumentRepositoryHome.ResultSet mResult;
  public Boolean mIsSelected;

  public DocRepoHomeBinding(Object _bindingComponent, View _root) {
    // 0 means no observable fields are registered for this base.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setDocItem(DocumentRepositoryViewModel docItem);

  public abstract void setIndex(Integer index);

  public abstract void setResult(ModelDocumentRepositoryHome.ResultSet result);

  public abstract void setIsSelected(Boolean isSelected);
}
