/*
 * Declares the binding for one knowledge document card: the card view plus a position, a
 * ModelKmMyDocument ResultSet and a KnowledgeViewModel, each null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.file.state.KnowledgeViewModel;

import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmMyDocument;

public abstract class KmDocumentItemBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public Integer mPosition;

  public ModelKmMyDocument.ResultSet mItem;

  public KnowledgeViewModel mViewModel;

  public KmDocumentItemBinding(Object _bindingComponent, View _root,
      CardView cardContainer) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(ModelKmMyDocument.ResultSet item);

  public abstract void setViewModel(KnowledgeViewModel viewModel);
}
