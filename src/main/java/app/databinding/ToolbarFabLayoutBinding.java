package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;
import app.filemodel.action.GoiViewModel;
import app.util.ViewUtils;
import app.callback.ClickHandler;

/**
 * Shows either a no-data message or the list, plus a filter button, driven by GoiViewModel's
 * hasData and hasResultSet fields.
 */
public final class ToolbarFabLayoutBinding extends FabListBinding4 implements ClickHandler.ClickCallback {

    // region Variables

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView tvNoData;
    public final ClickHandler mCallback1;
    /**
     * Bits: 1 hasData changed, 2 hasResultSet changed, 4 view model replaced, 8 full refresh. Bits
     * 0x10 to 0x200 only record branch results within a pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // These views have ids but no bound expressions. mapBindings puts them at indexes 4 to 6
        // of the 7-slot array.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvNext, 5);
        sViewsWithIds.put(R.id.pbHorizontal, 6);
    }

    // endregion

    // region Constructors

    public ToolbarFabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolbarFabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[3], (ProgressBar) bindings[6], (RecyclerView) bindings[2], (AppCompatTextView) bindings[5]);

        // The toolbar slot can be null, so it is bound only when the layout contains it.
        Object toolbar = bindings[4];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        this.fab.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvNoData = (AppCompatTextView) bindings[1];
        this.tvNoData.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    // endregion
    // region Binding Base

    @Override
    public final boolean onFieldChange(int i, Object obj, int index) {
        // Local field 0 is hasData and 1 is hasResultSet, matching the updateRegistration calls
        // below. Only property index 0 marks a change, and true is returned only when a bit was
        // set.
        boolean changed = false;
        if (i != 0) {
            if (i != 1) return false;
            ObservableField<Boolean> showFilterField = (ObservableField<Boolean>) obj;

            if (index != 0) return false;

            synchronized (this) {
                mDirtyFlags |= (long) 2;
                changed = true;
            }
            return changed;
        }

        ObservableField<Boolean> hasDataField = (ObservableField<Boolean>) obj;
        if (index != 0) return false;

        synchronized (this) {
            mDirtyFlags |= (long) 1;
            changed = true;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoiViewModel goiViewModel = this.viewModel;
        int visibilityTextHasData = 0;
        int visibilityRecyclerHasData = 0;
        int visibilityFabHasData = 0;
        if ((0xfL & dirtyFlags) != 0L) {

            // 0xd is 1, 4 or 8, so the text and list refresh on a hasData change, a new view model
            // or a full refresh. 0xe does the same for hasResultSet.
            if ((dirtyFlags & 0xdL) != 0L) {
                boolean booleanIsHasData = false;
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<Boolean> observableField;
                    if (goiViewModel != null) {
                        observableField = goiViewModel.hasData;
                    } else observableField = null;

                    // Registration follows the current view model. A null model, field or value
                    // unboxes to false, which shows the no-data text and hides the list.
                    updateRegistration(0, observableField);
                    Boolean obBoolean = observableField != null ? observableField.get() : null;
                    booleanIsHasData = safeUnbox(obBoolean);
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= booleanIsHasData ? 0x20L : 0x10L;
                    dirtyFlags |= booleanIsHasData ? 0x80L : 0x40L;
                }

                // Exactly one of tvNoData and recyclerView is visible.
                visibilityTextHasData = booleanIsHasData ? View.GONE : View.VISIBLE;
                visibilityRecyclerHasData = booleanIsHasData ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                boolean booleanhasData = false;
                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<Boolean> observableField;
                    if (goiViewModel != null) {
                        observableField = goiViewModel.hasResultSet;
                    } else observableField = null;

                    updateRegistration(1, observableField);
                    Boolean obBoolean = observableField != null ? observableField.get() : null;
                    booleanhasData = safeUnbox(obBoolean);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= booleanhasData ? 0x200L : 0x100L;
                }

                // The filter button is visible only while hasResultSet is true.
                visibilityFabHasData = booleanhasData ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 8) != 0) {
            // initiate view listener
            this.fab.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.fab.setVisibility(visibilityFabHasData);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.tvNoData.setVisibility(visibilityTextHasData);
            this.recyclerView.setVisibility(visibilityRecyclerHasData);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8. Every mask includes 8, so this alone reruns all
            // branches.
            mDirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    //endregion

    //region Click Handler

    @Override
    public final void onClick(View view, int arg) {
        GoiViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (!hasViewModel) {
            return;
        }

        if (view == null) {
            return;
        }

        view.getId();
        // Only these two ids are posted on navigationEvent, for the screen to open its dialog.
        // Other ids are ignored.
        switch (view.getId()) {
            case R.id.fab_goi_filter:
            case R.id.ivAddRemark:
                viewModel.navigationEvent.setValue(view.getId());
                viewModel.navigationEvent.clear();
        }
    }

    @Override
    public final void setViewModel(GoiViewModel goiViewModel) {
        this.viewModel = goiViewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }


    //endregion
}
