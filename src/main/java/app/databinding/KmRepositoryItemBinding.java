/*
 * Abstract binding for a repository card: the constructor stores the card view, and the view
 * model, position and result set sit in public fields whose abstract setters a subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmViewRepository;

import app.file.state.KnowledgeViewModel;

public abstract class KmRepositoryItemBinding extends ViewDataBinding {
  public KnowledgeViewModel mItem;

  public Integer mPosition;

  public ModelKmViewRepository.ResultSet mResultSet;

  public final CardView cardView;

  public KmRepositoryItemBinding(Object _bindingComponent, View _root, CardView cardView) {
    // No observables are registered at this level.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }

  public abstract void setResultSet(ModelKmViewRepository.ResultSet resultSet);

  public abstract void setPosition(Integer position);

  public abstract void setItem(KnowledgeViewModel item);
}
