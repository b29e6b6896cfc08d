/*
 * Declares a repository archive folder row: the view model, the row position and the archive
 * entry, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmArchive;

import app.documentrepository.DocumentRepositoryViewModel;

/** One folder of the repository archive. */
public abstract class ArchiveItemBinding extends ViewDataBinding {
  public DocumentRepositoryViewModel mArchiveModel;
  public Integer mPosition;
  public ModelCmArchive.ResultSet mArchiveItem;

  public ArchiveItemBinding(Object _bindingComponent, View _root) {
    // Observes 0 fields.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setArchiveModel(DocumentRepositoryViewModel archiveModel);

  public abstract void setPosition(Integer position);

  /**
   * The implementing binding decides whether this setter triggers a rebind.
   */
  public abstract void setArchiveItem(ModelCmArchive.ResultSet archiveItem);
}
