/*
 * Binds the asset search form: it takes the list, six spinners and three action views out of the
 * inflated layout, passes the list and spinners to FormSpinnerBinding, and keeps the three actions
 * itself. Setting a view model raises the dirty bit and requests a rebind. The rebind clears the
 * bit and gives each action a click listener that sends the clicked view's id to the view model's
 * postButtonClick. The listener reads viewModel only when tapped, so a view model set after the
 * rebind still receives the clicks, and a tap before any is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.cytalia.iwdms.utility.MaterialSpinner;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_asset_search. */
public final class AssetFormBinding extends FormSpinnerBinding {
    /**
     * Maps layout ids to slots of the bindings array; slot 0 is the root, so these ten ids fill
     * slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the only flag used; hasPendingBindings reports any nonzero value, and the
     * constructor's invalidateAll sets it to 1 before the first rebind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemList, 1);
        sViewsWithIds.put(R.id.spinnerFirst, 2);
        sViewsWithIds.put(R.id.spinnerSecond, 3);
        sViewsWithIds.put(R.id.spinnerThird, 4);
        sViewsWithIds.put(R.id.spinnerFourth, 5);
        sViewsWithIds.put(R.id.spinnerFifth, 6);
        sViewsWithIds.put(R.id.spinnerSixth, 7);
        sViewsWithIds.put(R.id.tvInventoryAssetWorkPurchaseDate, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnAdvSearch, 10);
    }

    /** The purchase date, cancel and search actions: a click posts the view's id to the view model. */
    private final View[] actions;

    public AssetFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten mapped views; a view the layout lacks leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AssetFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (MaterialSpinner) bindings[2], (MaterialSpinner) bindings[3], (MaterialSpinner) bindings[4], (MaterialSpinner) bindings[5], (MaterialSpinner) bindings[6], (MaterialSpinner) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Slots 8, 9 and 10 hold purchase date, cancel and search in that order; executeBindings
        // skips any null slot.
        actions = new View[] {(View) bindings[8], (View) bindings[9], (View) bindings[10]};
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(app.asset.viewmodel.AssetViewModel viewModel) {
        this.viewModel = viewModel;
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
        for (View action : actions) {
            if (action != null) {
                action.setOnClickListener(v -> {
                    if (viewModel != null) viewModel.postButtonClick(v.getId());
                });
            }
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
