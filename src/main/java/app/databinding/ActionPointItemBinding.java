/*
 * Declares the binding for an action point row. It holds a position and a SubjectDetail, and has a
 * GalvoRiaViewModel setter, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelCosActionPoints;

public abstract class ActionPointItemBinding extends ViewDataBinding {
  public Integer mPosition;

  public ModelCosActionPoints.ResultSet.SubjectDetail mSubjectDetail;

  public ActionPointItemBinding(View _root, Object _bindingComponent) {
    // The root and the component arrive in the reverse of the library order and are swapped back
    // here. The 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setPosition(Integer position);

  public abstract void setSubjectDetail(ModelCosActionPoints.ResultSet.SubjectDetail subjectDetail);

  public abstract void setViewModel(GalvoRiaViewModel viewModel);
}
