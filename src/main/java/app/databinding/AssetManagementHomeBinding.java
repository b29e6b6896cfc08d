/*
 * Declares the views and variables of the asset management home layout: a list and a progress bar
 * fixed at construction, plus a view model and a counts record that concrete bindings store
 * through the two abstract setters and read when they rebind.
 */
package app.databinding;

import android.view.View;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Views and values of activity_asset_management_home. */
public abstract class AssetManagementHomeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public app.asset.viewmodel.AssetViewModel assetViewModel;
    /** The user's assigned assets: movable and immovable counts (AssetManagementHome's first result row). */
    public com.cytalia.iwdms.model.assetmodel.AssetHomeResultSet assetTab;

    protected AssetManagementHomeBinding(Object bindingComponent, View root, RecyclerView recyclerView, ProgressBar progressBar) {
        // Zero observed fields, so changes inside the view model or counts record are not watched;
        // only the setters lead to a rebind.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public abstract void setAssetViewModel(app.asset.viewmodel.AssetViewModel assetViewModel);
    public abstract void setAssetTab(com.cytalia.iwdms.model.assetmodel.AssetHomeResultSet assetTab);
}
