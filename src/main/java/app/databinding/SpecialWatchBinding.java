/*
 * Keeps the card, icon and text views in final fields. The position, watch and model slots are
 * filled by setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.velneza.VelneZaViewModel;

import com.cytalia.iwdms.model.mpmlamodel.ModelVelneZaSpecialWatch;

/**
 * Card binding for one special watch ResultSet with an icon and a text, driven by VelneZaViewModel.
 */
public abstract class SpecialWatchBinding extends ViewDataBinding {

  public final CardView card;

  public final AppCompatImageView watchIcon;

  public final AppCompatTextView watchText;

  public Integer position;

  public ModelVelneZaSpecialWatch.ResultSet watch;

  public VelneZaViewModel watchModel;

  /**
   * The root comes first and the component last, with the card after the icon and text. Callers
   * must match this order, because all three view parameters accept any View subtype listed and a
   * mix-up would still compile only where the types happen to match.
   */
  public SpecialWatchBinding(View object, AppCompatImageView watchIcon,
      AppCompatTextView watchText, CardView card, Object bindingComponent) {
    // No local field slots, so this card observes no fields.
    super(bindingComponent, object, 0);
    this.card = card;
    this.watchIcon = watchIcon;
    this.watchText = watchText;
  }

  public abstract void setPosition(Integer position);

  public abstract void setWatch(ModelVelneZaSpecialWatch.ResultSet watch);

  public abstract void setWatchModel(VelneZaViewModel watchModel);
}
