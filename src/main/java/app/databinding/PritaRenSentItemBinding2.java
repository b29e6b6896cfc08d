/*
 * Abstract binding for a sent-item card with left and right icons; it keeps those views and holds
 * the view model, position and result set in public fields filled through a subclass's setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;

import app.office.SentItemViewModel;

public abstract class PritaRenSentItemBinding2 extends ViewDataBinding {
  public SentItemViewModel mItem;

  public Integer mPosition;

  public ModelPritaRenSentItem.ResultSet mResultSet;

  public final CardView cardView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public PritaRenSentItemBinding2(Object _bindingComponent, View _root, CardView cardView,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
    // Passes 0 observed fields, so this base registers no observables and only stores the three
    // views.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setResultSet(ModelPritaRenSentItem.ResultSet resultSet);

  public abstract void setPosition(Integer position);

  public abstract void setItem(SentItemViewModel item);
}
