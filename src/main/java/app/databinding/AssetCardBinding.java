/*
 * Declares the binding for an asset card. It keeps the CardView and icon view given at
 * construction and has public slots for the row position, a MyAsset search result and an
 * AssetViewModel. A subclass fills these slots through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetAdvanceSearch;

public abstract class AssetCardBinding extends ViewDataBinding {

  public final CardView card;

  public final AppCompatImageView assetIcon;

  public Integer position;

  public ModelAssetAdvanceSearch.MyAsset asset;

  public AssetViewModel assetModel;

  public AssetCardBinding(Object bindingComponent, View root, CardView card,
      AppCompatImageView assetIcon) {
    // Passes zero local fields, so this binding has no slots for watching observable fields.
    super(bindingComponent, root, 0);
    this.card = card;
    this.assetIcon = assetIcon;
  }

  public abstract void setPosition(Integer position);

  public abstract void setAsset(ModelAssetAdvanceSearch.MyAsset asset);

  public abstract void setAssetModel(AssetViewModel assetModel);
}
