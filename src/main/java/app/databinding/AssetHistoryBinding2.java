/*
 * Binds one row of an asset's history. Each of the three setters stores its value, raises the same
 * single dirty bit and requests a rebind, so setting all three still leaves just one pending flag.
 * The rebind builds one multi-line text from the history record and localized labels and writes it
 * to the row's text view. Position supplies only the number prefix, and the asset model is stored
 * but never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_asset_history. */
public final class AssetHistoryBinding2 extends ItemAssetHistoryBinding {
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The history text view goes to slot 1, with slot 0 the root.
        sViewsWithIds.put(R.id.tvHistory, 1);
    }

    public AssetHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AssetHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setAssetModel(app.asset.viewmodel.AssetViewModel assetModel) {
        // Stored only; executeBindings never reads assetModel, but the rebind is still requested.
        this.assetModel = assetModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(String position) {
        // Used as plain text in the prefix, so "3" makes the row start with "3. ".
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setHistory(com.cytalia.iwdms.model.assetmodel.ModelAssetHistoryList history) {
        this.history = history;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The history line's number, then each of its values under its label.
        if (history != null) {
            // When history is null nothing is written and the view keeps its current text.
            // Example: position "2" and asset number A1 give a first line of "2. ", the asset_no
            // label, " : A1", followed by five more label-and-value lines.
            android.content.res.Resources res = getRoot().getResources();
            historyView.setText(position + ". " + res.getString(R.string.asset_no) + " : " + history.getAssetNo()
                    + "\n" + res.getString(R.string.status) + " : " + history.getStatus()
                    + "\n" + res.getString(R.string.asset_condition) + " : " + history.getCondition()
                    + "\n" + res.getString(R.string.asset_user) + " : " + history.getUserDisplayName()
                    + "\n" + res.getString(R.string.date_time) + " : " + history.getDateTime()
                    + "\n" + res.getString(R.string.remark) + " : " + history.getRemarks());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
