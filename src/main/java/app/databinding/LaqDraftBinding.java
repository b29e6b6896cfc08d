/*
 * Declares the binding for a filtered LAQ draft card. It keeps the card and icon views and has
 * slots for position, the draft and a LaqViewModel. A subclass fills them through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.documents.LaqViewModel;

import com.cytalia.iwdms.model.laqmodel.ModelFilterdLAQDraft;

public abstract class LaqDraftBinding extends ViewDataBinding {

  public final CardView card;

  public final AppCompatImageView draftIcon;

  public Integer position;

  public ModelFilterdLAQDraft draft;

  public LaqViewModel draftModel;

  public LaqDraftBinding(Object bindingComponent, View root, CardView card,
      AppCompatImageView draftIcon) {
    // Zero local fields, so ViewDataBinding keeps no observers for this card.
    super(bindingComponent, root, 0);
    this.card = card;
    this.draftIcon = draftIcon;
  }

  public abstract void setPosition(Integer position);

  public abstract void setDraft(ModelFilterdLAQDraft draft);

  public abstract void setDraftModel(LaqViewModel draftModel);
}
