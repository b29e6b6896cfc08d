/*
 * Declares an asset row: a card and icon view, plus variables for the asset entry, the position
 * and the asset view model. The concrete binding implements the setters.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.asset.viewmodel.AssetViewModel;
import com.cytalia.iwdms.model.assetmodel.ModelAssignAssetObj;

/**
 * The views and values of the layout that AssetDetailBinding2 binds.
 */
public abstract class AssetAssignItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView iconView;

    /**
     * setAssetObj takes the same type as this field; the implementing binding decides whether the
     * setter stores the value here.
     */
    public ModelAssignAssetObj assetModel;

    public Integer position;

    public AssetViewModel assetStatus;

    public AssetAssignItemBinding(Object bindingComponent, View root, CardView cardView, AppCompatImageView iconView) {
        // Watches 0 observable fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
    }

    public abstract void setAssetObj(ModelAssignAssetObj assetObj);

    public abstract void setPosition(Integer position);

    /**
     * The asset view model is the one that receives this row's events.
     */
    public abstract void setAssetStatus(AssetViewModel assetStatus);
}
