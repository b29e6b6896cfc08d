/*
 * Binds an asset search form to an AssetViewModel. Three observable strings from the view model
 * are pushed one way into text views, and four clickable views report clicks to the view model.
 * Setters, field listeners and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates just the views whose bits are set. Every
 * click, whichever handler fires it, ends in postButtonClick with the clicked view's resource id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

public final class ActivityDepartmentInventorySearchBinding extends SpinnerFormBinding3 implements ClickHandler.ClickCallback {

    /**
     * executeBindings wires the handlers as follows: mCallback2 (id 3) on actionText, mCallback3
     * (id 4) on titleText, mCallback4 (id 2) on labelText and mCallback1 (id 1) on subtitleText.
     */
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;
    // Bits 0x1-0x4: departmentText, filterText, ownerTypeText; 0x8: view model; 0x10: invalidate all.
    public long mDirtyFlags = -1L;

    /**
     * Eight views found by resource id go to slots 6 to 13: the toolbar, six MaterialSpinner views
     * and the RecyclerView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.spOffieName, 7);
        VIEWS_WITH_IDS.put(R.id.spAssetCategory, 8);
        VIEWS_WITH_IDS.put(R.id.spAssetInventoryGroup, 9);
        VIEWS_WITH_IDS.put(R.id.spAssetInventorySubGroup, 10);
        VIEWS_WITH_IDS.put(R.id.spAssetInventoryType, 11);
        VIEWS_WITH_IDS.put(R.id.spAssetInventoryOwner, 12);
        VIEWS_WITH_IDS.put(R.id.rvAssets, 13);
    }

    public ActivityDepartmentInventorySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityDepartmentInventorySearchBinding(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // The superclass receives slot 1 as the edit text, slots 4, 5, 3 and 2 as text views, slot
        // 13 as the list and slots 8, 9, 12, 10, 11 and 7 as spinners, in its parameter order. A
        // mismatched view type throws ClassCastException here.
        super(root, ((AppCompatEditText) bindings[1]),
                ((AppCompatTextView) bindings[4]),
                ((AppCompatTextView) bindings[5]),
                ((AppCompatTextView) bindings[3]),
                ((AppCompatTextView) bindings[2]),
                ((RecyclerView) bindings[13]),
                ((MaterialSpinner) bindings[8]),
                ((MaterialSpinner) bindings[9]),
                ((MaterialSpinner) bindings[12]),
                ((MaterialSpinner) bindings[10]),
                ((MaterialSpinner) bindings[11]),
                ((MaterialSpinner) bindings[7]),
                bindingComponent
        );
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.etName.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handlers are built before invalidateAll, whose rebind attaches them as click
        // listeners; each number selects a case in onClick.
        mCallback2 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Builds the 14-slot array and passes slot 6 (toolbar) to ViewUtils.bind when that view was
     * found.
     */
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS);
        final Object currentViewuncasted = bindings[6];
        if (currentViewuncasted != null) {
            final View currentView = (View) currentViewuncasted;
            ViewUtils.bind(currentView);
        }

        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDepartmentTextGet = null;
        String viewModelFilterTextGet = null;
        String viewModelOwnerTypeTextGet = null;
        AssetViewModel viewModel = mViewModel;

        // Masks 0x19, 0x1a and 0x1c each join one field bit with 0x8 (view model) and 0x10
        // (invalidate all). For example, a filterText change sets 0x2, which matches only 0x1a, so
        // only labelText is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelDepartmentText = null;
                if (viewModel != null) {
                    viewModelDepartmentText = viewModel.departmentText;
                }
                // Registers this field under local id 0 for onFieldChange; with no view model,
                // both the field and its value stay null.
                updateRegistration(0, viewModelDepartmentText);
                if (viewModelDepartmentText != null) {
                    viewModelDepartmentTextGet = viewModelDepartmentText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelFilterText = null;
                if (viewModel != null) {
                    viewModelFilterText = viewModel.filterText;
                }
                updateRegistration(1, viewModelFilterText);
                if (viewModelFilterText != null) {
                    viewModelFilterTextGet = viewModelFilterText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelOwnerTypeText = null;
                if (viewModel != null) {
                    viewModelOwnerTypeText = viewModel.ownerTypeText;
                }
                updateRegistration(2, viewModelOwnerTypeText);
                if (viewModelOwnerTypeText != null) {
                    viewModelOwnerTypeTextGet = viewModelOwnerTypeText.get();
                }
            }
        }
        // Click listeners are attached only on invalidateAll. A later setViewModel reuses them,
        // since each click reads mViewModel when it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionText.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback3);
            this.labelText.setOnClickListener(mCallback4);
            this.subtitleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // labelText both shows filterText and takes clicks. departmentText goes into the
            // etName edit field and ownerTypeText into subtitleText, and nothing in this class
            // reads etName back into the view model.
            TextViewBindingAdapter.setTextIfChanged(this.labelText, viewModelFilterTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.etName, viewModelDepartmentTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.subtitleText, viewModelOwnerTypeTextGet);
        }
    }

    @Override
    public final void setViewModel(AssetViewModel viewModel) {
        // Bit 0x8 makes the next pass reread all three fields from the new model and move their
        // registrations; property id 38 is then notified and a rebind requested.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x10, dropping any pending field bits; every field mask includes 0x10, so all
        // three fields are reread and the listeners attached.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int listenerId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls for departmentText, filterText
        // and ownerTypeText; any other id returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelDepartmentText((ObservableField<String>) observable, listenerId);
            case 1 :
                return onChangeViewModelFilterText((ObservableField<String>) observable, listenerId);
            case 2 :
                return onChangeViewModelOwnerTypeText((ObservableField<String>) observable, listenerId);
            }
        return false;
    }
    private boolean onChangeViewModelDepartmentText(ObservableField<String> viewModelDepartmentText, int listenerId) {
        // Only listener id 0 counts, and the bit it sets is cleared by the next executeBindings.
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterText(ObservableField<String> viewModelFilterText, int listenerId) {
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerTypeText(ObservableField<String> viewModelOwnerTypeText, int listenerId) {
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View callbackArg0, int callbackArg1) {
        switch(callbackArg1) {
            case 3: {
                AssetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.postButtonClick(viewGetId);
                }
                break;
            }
            case 1: {
                AssetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.postButtonClick(viewGetId);
                }
                break;
            }
            case 4: {
                AssetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.postButtonClick(viewGetId);
                }
                break;
            }
            case 2: {
                AssetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.postButtonClick(viewGetId);
                }
                break;
            }
        }
    }
}
