/*
 * Declares the views of a work desk inbox card, fixed at construction: the card and two images.
 * The three variables are filled through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.eldaria.MidaVikViewModel;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/**
 * Binds one work desk inbox ResultSet in a card, with its position and a MidaVikViewModel. Each
 * stays null until its setter runs.
 */
public abstract class PritaRenItemBinding3 extends ViewDataBinding {
  public final CardView cardContainer;

  public final AppCompatImageView imgOne;

  public final AppCompatImageView imgTwo;

  public Integer mPosition;

  public ModelPritaRenInbox.ResultSet mItem;

  public MidaVikViewModel mViewModel;

  public PritaRenItemBinding3(Object _bindingComponent, View _root,
      CardView cardContainer, AppCompatImageView imgOne, AppCompatImageView imgTwo) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(ModelPritaRenInbox.ResultSet item);

  public abstract void setViewModel(MidaVikViewModel viewModel);
}
