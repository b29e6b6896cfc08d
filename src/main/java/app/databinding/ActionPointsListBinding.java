/*
 * Declares typed handles for an action-points list layout: a RecyclerView and an empty-state text
 * view, plus a result-set slot. A concrete subclass supplies the view-model and result-set setters
 * and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelCosActionPoints;
import app.galvoria.GalvoRiaViewModel;

public abstract class ActionPointsListBinding extends ViewDataBinding {

  public final RecyclerView actionPointsList;
  public final AppCompatTextView emptyView;
  public ModelCosActionPoints.ResultSet resultSet;

  public ActionPointsListBinding(View _root, AppCompatTextView emptyView,
      RecyclerView actionPointsList, Object _bindingComponent) {
    // The last argument is the number of observable fields ViewDataBinding tracks; 0 means no
    // field-change callbacks ever arrive for this binding.
    super(_bindingComponent, _root, 0);
    this.actionPointsList = actionPointsList;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(GalvoRiaViewModel ViewModel);

  public abstract void setResultSet(ModelCosActionPoints.ResultSet ResultSet);
}
