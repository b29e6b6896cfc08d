/*
 * Holds the views of a booking card, fixed at construction. It also holds three variables that a
 * concrete subclass assigns through the abstract setters, each null until then.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.model.jalvaNorModels.ModelMyGivenBookingsList;

/**
 * Binds one given booking ResultSet in a card, with two images, a title, its position and a
 * JalvaNorViewModel.
 */
public abstract class JalvaNorItemBinding2 extends ViewDataBinding {
  public final CardView cardContainer;

  public final AppCompatImageView imgOne;

  public final AppCompatImageView imgTwo;

  public final AppCompatTextView tvTitle;

  public Integer mPosition;

  public ModelMyGivenBookingsList.ResultSet mItem;

  public JalvaNorViewModel mViewModel;

  /**
   * Arguments come in a different order from the other bindings here, root first and component
   * last, with the card after the title. They are reordered for the base class, which reserves no
   * observable-field slots.
   */
  public JalvaNorItemBinding2(View _root, AppCompatImageView imgOne, AppCompatImageView imgTwo,
      AppCompatTextView tvTitle, CardView cardContainer, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.tvTitle = tvTitle;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(ModelMyGivenBookingsList.ResultSet item);

  public abstract void setViewModel(JalvaNorViewModel viewModel);
}
