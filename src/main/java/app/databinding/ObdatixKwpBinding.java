/*
 * Keeps the card and its three text views in final fields, and public slots hold the data that a
 * subclass sets through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.rti.callback.ObdatixInboxViewModel;

import com.cytalia.iwdms.model.tappalmodel.ModelFilterdObdatixKwp;

/**
 * Card binding for one filtered Kwp entry with title, date and status texts, driven by
 * ObdatixInboxViewModel.
 */
public abstract class ObdatixKwpBinding extends ViewDataBinding {

  public final CardView card;

  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView statusText;

  public Integer position;

  public ModelFilterdObdatixKwp kwp;

  public ObdatixInboxViewModel kwpModel;

  public ObdatixKwpBinding(Object bindingComponent, View root, CardView card,
      AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView statusText) {
    // Passes zero local fields to ViewDataBinding, so the binding has no observed-field slots.
    super(bindingComponent, root, 0);
    this.card = card;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public abstract void setPosition(Integer position);

  public abstract void setKwp(ModelFilterdObdatixKwp kwp);

  public abstract void setKwpModel(ObdatixInboxViewModel kwpModel);
}
