/*
 * Abstract binding for a general asset assignment card. It holds the card view and the assignment,
 * position and asset view model, which a concrete subclass sets through the three abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign;

import app.asset.viewmodel.AssetViewModel;

public abstract class GeneralAssetAssignBinding2 extends ViewDataBinding {

    public final CardView cardView;

    public AssetViewModel assetModel;
    public ModelGeneralAssetAssign assignment;
    public Integer position;

    public GeneralAssetAssignBinding2(Object component, View root, CardView cardView) {
        // 0 local observable fields, so the base class watches nothing for this row.
        super(component, root, 0);
        this.cardView = cardView;
    }


    public abstract void setAssignment(ModelGeneralAssetAssign item);
    public abstract void setPosition(Integer index);
    public abstract void setAssetModel(AssetViewModel viewModel);

}
