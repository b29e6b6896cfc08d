/*
 * Declares the binding for a department inventory card. It holds the card and icon views and has
 * public slots for position, an inventory ResultSet and an AssetViewModel. A subclass fills these
 * slots through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList;

public abstract class InventoryCardBinding extends ViewDataBinding {

  public final CardView card;

  public final AppCompatImageView icon;

  public Integer position;

  public ModelDepartmentInventoryList.ResultSet inventory;

  public AssetViewModel assetModel;

  public InventoryCardBinding(Object bindingComponent, View root, CardView card,
      AppCompatImageView icon) {
    // No local field slots are reserved, so nothing in this binding is observed for changes.
    super(bindingComponent, root, 0);
    this.card = card;
    this.icon = icon;
  }

  public abstract void setPosition(Integer position);

  public abstract void setInventory(ModelDepartmentInventoryList.ResultSet inventory);

  public abstract void setAssetModel(AssetViewModel assetModel);
}
