package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Views of activity_return_asset_list: the assets of one return request. */
public abstract class ReturnAssetBinding extends ViewDataBinding {
    public final RecyclerView rvReturnAsset;
    public final AppCompatButton btnLoadMore;
    // The merged handlers' names: the list, and the layout's progress bar (found by id).
    public final RecyclerView recyclerView;
    public final View progressBar;
    public final View progressView;
    public app.asset.viewmodel.AssetViewModel viewModel;

    protected ReturnAssetBinding(Object bindingComponent, View root, RecyclerView rvReturnAsset, AppCompatButton btnLoadMore) {
        super(bindingComponent, root, 0);
        this.rvReturnAsset = rvReturnAsset;
        this.btnLoadMore = btnLoadMore;
        this.recyclerView = rvReturnAsset;
        this.progressBar = root.findViewById(com.cytalia.iwdms.R.id.progressBar);
        this.progressView = this.progressBar;
    }

    public abstract void setViewModel(app.asset.viewmodel.AssetViewModel viewModel);
}
