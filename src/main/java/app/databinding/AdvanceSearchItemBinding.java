/*
 * Declares the binding base for an item layout with a card and two icons: the constructor stores
 * the three views, and four public fields hold the title, position, result set and view model,
 * which the abstract setters leave a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.pgportalmodel.AdvanceSearchResultSet;

import app.obrorex.ObroRexViewModel;

public abstract class AdvanceSearchItemBinding extends ViewDataBinding {
  public AdvanceSearchResultSet mResultSet;

  public ObroRexViewModel mItem;

  public Integer mPosition;

  public String mTitle;

  public final CardView cardView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public AdvanceSearchItemBinding(Object _bindingComponent, View _root, CardView cardView,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
    // The 0 is the count of observable fields this base registers, so change tracking is left to
    // the subclass.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setTitle(String title);

  public abstract void setPosition(Integer position);

  public abstract void setResultSet(AdvanceSearchResultSet resultSet);

  public abstract void setItem(ObroRexViewModel item);
}
