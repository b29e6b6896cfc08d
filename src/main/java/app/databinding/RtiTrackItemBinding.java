/*
 * Declares the binding for one RTITrackData card: the card view plus a position, the track entry
 * and a RtiTrackViewModel, each null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.office.RtiTrackViewModel;

import com.cytalia.iwdms.model.rtimodel.ModelRTItrackSheetData;

public abstract class RtiTrackItemBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public Integer mPosition;

  public ModelRTItrackSheetData.RTITrackData mItem;

  public RtiTrackViewModel mViewModel;

  public RtiTrackItemBinding(Object _bindingComponent, View _root,
      CardView cardContainer) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(ModelRTItrackSheetData.RTITrackData item);

  public abstract void setViewModel(RtiTrackViewModel viewModel);
}
