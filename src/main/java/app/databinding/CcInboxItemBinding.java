package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.rti.callback.ObdatixInboxViewModel;

import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox;

/**
 * Binds one CC inbox ResultSet shown in a card, with its position and a ObdatixInboxViewModel. The
 * item, position and view model each stay null until set.
 */
public abstract class CcInboxItemBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final AppCompatTextView tvOne;

  public final AppCompatTextView tvTwo;

  public final AppCompatTextView tvThree;

  public Integer mPosition;

  public ModelCCInBox.ResultSet mItem;

  public ObdatixInboxViewModel mViewModel;

  /**
   * tvOne, tvTwo and tvThree share a type, so the argument order alone decides which view each
   * field holds.
   */
  public CcInboxItemBinding(Object _bindingComponent, View _root,
      CardView cardContainer, AppCompatTextView tvOne, AppCompatTextView tvTwo,
      AppCompatTextView tvThree) {
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(ModelCCInBox.ResultSet item);

  public abstract void setViewModel(ObdatixInboxViewModel viewModel);
}
