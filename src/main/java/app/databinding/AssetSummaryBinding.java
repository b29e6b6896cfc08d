/*
 * Binds the asset management home screen. The constructor passes the list and progress bar to the
 * base class, finds the movable and immovable assigned rows by id, and gives both one click
 * listener that posts the clicked row's id to the current view model. Either setter raises the
 * dirty bit and requests a rebind. The rebind fills both rows from the counts record through
 * localized templates, using "0" when the record or a count is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of activity_asset_management_home. */
public final class AssetSummaryBinding extends AssetManagementHomeBinding {
    /**
     * The list goes to slot 1 and the progress bar to slot 2; the two assigned rows are not in
     * this map and are found by findViewById instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public AssetSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AssetSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (ProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The two assigned-asset rows post their ids to the view model (the screen opens My Assets of that type).
        movableRow = root.findViewById(R.id.llMovableAssigned);
        immovableRow = root.findViewById(R.id.llImMovableAssigned);
        // The listener reads assetViewModel when a row is tapped, not here, so a view model set
        // later still gets the clicks; taps before one is set do nothing.
        View.OnClickListener rowClick = v -> {
            if (assetViewModel != null) {
                assetViewModel.postButtonClick(v.getId());
            }
        };
        movableRow.setOnClickListener(rowClick);
        immovableRow.setOnClickListener(rowClick);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Both rows are text views whose whole text is rewritten on every rebind.
     */
    private final android.widget.TextView movableRow;
    private final android.widget.TextView immovableRow;

    @Override
    public final void setAssetViewModel(app.asset.viewmodel.AssetViewModel assetViewModel) {
        this.assetViewModel = assetViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setAssetTab(com.cytalia.iwdms.model.assetmodel.AssetHomeResultSet assetTab) {
        this.assetTab = assetTab;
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
        com.cytalia.iwdms.model.assetmodel.AssetHomeResultSet counts = assetTab;
        // Example: a movable count of 4 is passed as the template argument; a null record or a
        // null count passes "0" instead.
        movableRow.setText(getRoot().getResources().getString(R.string.movable_assigned, counts != null && counts.getMovableAssigned() != null ? counts.getMovableAssigned() : "0"));
        // Same fallback to "0" for the immovable count.
        immovableRow.setText(getRoot().getResources().getString(R.string.immovable_assigned, counts != null && counts.getImmovableAssigned() != null ? counts.getImmovableAssigned() : "0"));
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
