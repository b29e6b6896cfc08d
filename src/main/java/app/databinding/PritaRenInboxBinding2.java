/*
 * Declares the binding for an inbox card. The card, two icons and a text view are set at
 * construction, and public slots hold position, an inbox ResultSet and a GoiViewModel. A subclass
 * fills these slots through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.filemodel.action.GoiViewModel;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

public abstract class PritaRenInboxBinding2 extends ViewDataBinding {

  public final CardView card;

  public final AppCompatImageView inboxIcon;

  public final AppCompatTextView inboxText;

  public final AppCompatImageView actionIcon;

  public Integer position;

  public ModelPritaRenInbox.ResultSet inbox;

  public GoiViewModel inboxModel;

  /**
   * The arguments come in a different order from the fields. The root is first, the card is fifth
   * and the component is last, so callers must follow this order, not the field order.
   */
  public PritaRenInboxBinding2(View object, AppCompatImageView inboxIcon,
      AppCompatImageView actionIcon, AppCompatTextView inboxText, CardView card,
      Object bindingComponent) {
    // Zero local fields, so ViewDataBinding reserves no observed-field slots for this card.
    super(bindingComponent, object, 0);
    this.card = card;
    this.inboxIcon = inboxIcon;
    this.inboxText = inboxText;
    this.actionIcon = actionIcon;
  }

  public abstract void setPosition(Integer position);

  public abstract void setInbox(ModelPritaRenInbox.ResultSet inbox);

  public abstract void setInboxModel(GoiViewModel inboxModel);
}
