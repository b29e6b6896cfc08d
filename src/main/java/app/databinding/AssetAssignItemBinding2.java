/*
 * Binds a return-asset row. Each setter stores its value, marks the single dirty bit and requests
 * a rebind. executeBindings then rebuilds the row's multi-line text from the assignment and puts a
 * row-wide click listener on the root. The tvReturnAsset view in slot 1 goes to the base
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_return_asset. */
public final class AssetAssignItemBinding2 extends GeneralAssetAssignBinding {
    /**
     * Maps the return-asset view id to slot 1; slot 0 is the root, which is why 2 slots are
     * requested.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReturnAsset, 1);
    }

    public AssetAssignItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AssetAssignItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setAssetStatus(app.asset.viewmodel.AssetViewModel assetStatus) {
        this.assetStatus = assetStatus;
        synchronized (this) {
            // All three setters share bit 1, so any change rebuilds both the text and the
            // listener.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setAssetAssign(com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign assetAssign) {
        this.assetAssign = assetAssign;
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
        // The classification's counts, each under its label, as the Assign Asset row shows them.
        if (assetAssign != null) {
            // Labels come from the current resources, so they follow the device language at bind
            // time.
            android.content.res.Resources res = getRoot().getResources();
            // Builds six lines of the form label + " : " + value. A null value concatenates as
            // "null", so a null asset type gives a line ending in " : null".
            assetView.setText(res.getString(R.string.asset_category) + " : " + assetAssign.getAssetCategeory()
                    + "\n" + res.getString(R.string.asset_group) + " : " + assetAssign.getAssetGroup()
                    + "\n" + res.getString(R.string.asset_sub_group) + " : " + assetAssign.getAssetSubGroup()
                    + "\n" + res.getString(R.string.asset_type) + " : " + assetAssign.getAssetType()
                    + "\n" + res.getString(R.string.total_asset_purchase) + " : " + assetAssign.getTotalAssetPurchase()
                    + "\n" + res.getString(R.string.available_asset) + " : " + assetAssign.getAvailableAsset());
        }
        // The row is clicked as a whole: its view id and position go to the view model.
        getRoot().setOnClickListener(view -> {
            // The fields are read when the row is tapped, so a value set later still applies; the
            // tap is ignored while either is null.
            if (assetStatus != null && position != null) {
                assetStatus.postListClick(view.getId(), position);
            }
        });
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
            // Overwrites the flags with 1, the only bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
