/*
 * Keeps the enclosure card view and public slots for the data it shows, all filled by abstract
 * setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.seldaren.SeldaRenViewModel2;

import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail;

/**
 * Card binding for one Enclosure of an office note detail, with its position and
 * SeldaRenViewModel2.
 */
public abstract class EnclosureBinding extends ViewDataBinding {

  public final CardView card;

  public Integer position;

  public ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure enclosure;

  public SeldaRenViewModel2 enclosureModel;

  public EnclosureBinding(Object bindingComponent, View root, CardView card) {
    // Zero local fields, so ViewDataBinding sets up no observed-field slots for this card.
    super(bindingComponent, root, 0);
    this.card = card;
  }

  public abstract void setPosition(Integer position);

  public abstract void setEnclosure(
      ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Enclosure enclosure);

  public abstract void setEnclosureModel(SeldaRenViewModel2 enclosureModel);
}
