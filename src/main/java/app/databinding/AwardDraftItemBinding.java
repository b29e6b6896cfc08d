/*
 * Declares the binding for one award draft card: the card view plus a position, a ModelAwardDraft
 * ResultSet and an AwardViewModel, each null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.award.viewmodel.AwardViewModel;

import com.cytalia.iwdms.model.awardmodel.ModelAwardDraft;

public abstract class AwardDraftItemBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public Integer mPosition;

  public ModelAwardDraft.ResultSet mItem;

  public AwardViewModel mViewModel;

  public AwardDraftItemBinding(Object _bindingComponent, View _root,
      CardView cardContainer) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(ModelAwardDraft.ResultSet item);

  public abstract void setViewModel(AwardViewModel viewModel);
}
