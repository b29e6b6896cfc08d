/*
 * Abstract binding holding only a result-set variable and no views; the constructor passes 0
 * observed fields to ViewDataBinding, and setters for the result set, position and view model are
 * left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.filemodel.ModelFileMoveTrack;

import app.viewmodel2.PritaRenRouteViewModel;

public abstract class FileMoveTrackBinding extends ViewDataBinding {
  public ModelFileMoveTrack.ExecuteAPIOutput.ResultSet mResultSet;

  public FileMoveTrackBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setResultSet(ModelFileMoveTrack.ExecuteAPIOutput.ResultSet resultSet);

  public abstract void setPosition(Integer position);

  public abstract void setItem(PritaRenRouteViewModel item);
}
