/*
 * Binds an asset list layout to an AssetViewModel, where the only bound value is the view model's
 * hideLabel flag, which shows or hides titleText. The constructor maps nine view slots, binds the
 * included toolbar, passes the typed views to the base class and calls invalidateAll.
 * setViewModel, invalidateAll and a hideLabel change each set a bit in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and applies them.
 */
package binding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.viewmodel.AssetViewModel;
import app.databinding.ListScreenBinding;
import com.cytalia.iwdms.R;

public final class AssetsBindingImpl extends ListScreenBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 means hideLabel changed, bit 2 a new view model and bit 4 a full invalidate; the
     * initial -1 lasts only until the constructor's invalidateAll sets 4.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.rvAssetsNoRecord, 3);
        VIEWS_WITH_IDS.put(R.id.rlSelectProfile, 4);
        VIEWS_WITH_IDS.put(R.id.spProfile, 5);
        VIEWS_WITH_IDS.put(R.id.rvAssets, 6);
        VIEWS_WITH_IDS.put(R.id.tvNext, 7);
        VIEWS_WITH_IDS.put(R.id.pbHorizontal, 8);
    }

    public AssetsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                bindToolbar(ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS), 2));
    }

    private AssetsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1], (RelativeLayout) bindings[4],
                (RecyclerView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatSpinner) bindings[5],
                (AppCompatTextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 4 lets the first pass set the title's visibility even before a view model exists;
        // with none, the title stays visible.
        invalidateAll();
    }

    // Binds the included toolbar before the views are handed to the base class.
    private static Object[] bindToolbar(Object[] bindings, int index) {
        Object toolbar = bindings[index];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits that other threads set during the
            // pass for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AssetViewModel viewModel = this.selectedItems;
        long hiddenChanged = dirty & 7L;
        int visibility = 0;
        if (hiddenChanged != 0L) {
            Boolean noValue = null;
            ObservableField<Boolean> hideLabel;
            if (viewModel != null) {
                hideLabel = viewModel.hideLabel;
            } else {
                hideLabel = null;
            }
            // Registers hideLabel as observed slot 0, so its changes return through onFieldChange;
            // a null field drops any earlier registration in that slot.
            updateRegistration(0, hideLabel);
            // safeUnbox turns a missing value into false, so hideLabel true gives visibility 8
            // (GONE), while false or absent gives 0 (VISIBLE).
            boolean hidden = ViewDataBinding.safeUnbox(hideLabel != null ? hideLabel.get() : noValue);
            if (hiddenChanged != 0L) {
                dirty |= hidden ? 16L : 8L;
            }
            if (hidden) {
                visibility = 8;
            }
        }
        if ((dirty & 7L) != 0L) {
            titleText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> hideLabel = (ObservableField<?>) object;
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(AssetViewModel viewModel) {
        this.selectedItems = viewModel;
        synchronized (this) {
            // Bit 2 is inside the 7 mask, so the next pass re-reads and re-registers hideLabel
            // from the new view model.
            dirtyFlags |= 2L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(38);
        requestRebind();
    }
}
