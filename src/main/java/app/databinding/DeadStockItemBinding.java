/*
 * Declares the binding for one dead stock asset card: the card view plus a ModelDeadStockAsset,
 * its position and an AssetViewModel, each null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.model.assetmodel.ModelDeadStockAsset;

public abstract class DeadStockItemBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public ModelDeadStockAsset mDeadStockItem;

  public Integer mPosition;

  public AssetViewModel mViewModel;

  public DeadStockItemBinding(Object _bindingComponent, View _root,
      CardView cardContainer) {
    // 0 reserves no observable-field slots.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
  }

  public abstract void setDeadStockItem(ModelDeadStockAsset deadStockItem);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(AssetViewModel viewModel);
}
