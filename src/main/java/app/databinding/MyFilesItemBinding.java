/*
 * Abstract binding for a file-list card with a name and an icon, carrying the view model, position
 * and result set as variables set through a subclass's setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.filemodel.ModelMyFiles;

import app.viewmodel.FileListViewModel;

public abstract class MyFilesItemBinding extends ViewDataBinding {
  public FileListViewModel mItem;

  public Integer mPosition;

  public ModelMyFiles.ResultSet mResultSet;

  public final CardView cardView;

  public final AppCompatTextView nameView;

  public final AppCompatImageView iconView;

  /**
   * Arguments arrive as root, icon, name, card, component; only component and root go to
   * ViewDataBinding, and the other three are kept in the final fields.
   */
  public MyFilesItemBinding(View _root, AppCompatImageView iconView, AppCompatTextView nameView,
      CardView cardView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.nameView = nameView;
    this.iconView = iconView;
  }

  public abstract void setResultSet(ModelMyFiles.ResultSet resultSet);

  public abstract void setPosition(Integer position);

  public abstract void setItem(FileListViewModel item);
}
