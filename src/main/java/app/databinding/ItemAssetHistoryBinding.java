/*
 * Abstract binding for one asset history line: the text view that shows the entry, plus public
 * fields for the asset view model, the position and the history item. Callers set these through
 * abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views and values of item_asset_history (one history entry of an asset). */
public abstract class ItemAssetHistoryBinding extends ViewDataBinding {
    public final AppCompatTextView historyView;
    public app.asset.viewmodel.AssetViewModel assetModel;
    /**
     * The position is held as a String, not a number, so callers pass it as text.
     */
    public String position;
    public com.cytalia.iwdms.model.assetmodel.ModelAssetHistoryList history;

    protected ItemAssetHistoryBinding(Object bindingComponent, View root, AppCompatTextView historyView) {
        super(bindingComponent, root, 0);
        this.historyView = historyView;
    }

    public abstract void setAssetModel(app.asset.viewmodel.AssetViewModel assetModel);
    public abstract void setPosition(String position);
    public abstract void setHistory(com.cytalia.iwdms.model.assetmodel.ModelAssetHistoryList history);
}
