/*
 * Declares the text view of an asset-return row and three bound values: the asset view model, the
 * position and the asset group. A concrete subclass assigns them through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views and values of item_return_asset (an asset group to return). */
public abstract class GeneralAssetAssignBinding extends ViewDataBinding {
    public final AppCompatTextView assetView;
    public app.asset.viewmodel.AssetViewModel assetStatus;
    public Integer position;
    public com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign assetAssign;

    protected GeneralAssetAssignBinding(Object bindingComponent, View root, AppCompatTextView assetView) {
        // The 0 means no observable fields are registered, so changes inside the bound objects are
        // not watched and a setter has to be called again.
        super(bindingComponent, root, 0);
        this.assetView = assetView;
    }

    public abstract void setAssetStatus(app.asset.viewmodel.AssetViewModel assetStatus);
    public abstract void setPosition(Integer position);
    public abstract void setAssetAssign(com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign assetAssign);
}
