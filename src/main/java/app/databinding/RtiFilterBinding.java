/*
 * Binds an InboxViewModel to a filterable list screen. isListVisible switches between mboundView1
 * and the RecyclerView, showing exactly one of them. isDataLoaded shows the floating button only
 * while it is true. A click on the button posts R.id.fab_rti_filter to the view model's status
 * event, but only when the clicked view has that id. The two observable fields are watched through
 * slots 0 and 1. onFieldChange marks bits 0x1 and 0x2, and executeBindings uses them, with 0x4 for
 * a new view model and 0x8 for invalidateAll, to choose which views to update.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.office.InboxViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;


public final class RtiFilterBinding extends RtiFilterBaseBinding implements ClickHandler.ClickCallback {
    /**
     * Maps the toolbar, tvNext and pbHorizontal ids to slots 4, 5 and 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ClickHandler mClickListener;
    public final AppCompatTextView mboundView1;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.tvNext, 5);
        VIEWS_WITH_IDS.put(R.id.pbHorizontal, 6);
    }

    public RtiFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexed 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private RtiFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the button from slot 3, the progress bar from slot 6, the list from
        // slot 2 and tvNext from slot 5.
        super(bindingComponent, root, (FloatingActionButton) bindings[3], (ProgressBar) bindings[6],
                (RecyclerView) bindings[2], (AppCompatTextView) bindings[5]);
        // bind the included toolbar layout
        Object toolbarView = bindings[4];
        // Slot 4 is null if the layout has no toolbar view, and then the toolbar is not bound.
        if (toolbarView != null) {
            ViewUtils.bind((View) toolbarView);
        }
        this.fab.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((AppCompatTextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe, so the first pass computes all three visibilities and
            // attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(InboxViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so a new view model re-reads isListVisible and
            // isDataLoaded and re-registers both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indexes match the updateRegistration calls: 0 for isListVisible, 1 for isDataLoaded.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsListVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsDataLoaded((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsListVisible(ObservableField<Boolean> ViewModelIsListVisible, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base binding schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoaded(ObservableField<Boolean> ViewModelIsDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 feeds only the 0xe mask, which controls the button's visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InboxViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsListVisible = null;
        int viewModelIsDataLoadedViewVISIBLEViewGONE = 0;
        boolean viewModelIsListVisibleGetValue = false;
        int viewModelIsListVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsDataLoadedGetValue = false;
        ObservableField<Boolean> viewModelIsDataLoaded = null;
        int viewModelIsListVisibleViewVISIBLEViewGONE = 0;

        // 0xd covers a change to isListVisible, a new view model or invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isListVisible
                    viewModelIsListVisible = viewModel.isListVisible;
                }
                // Follows the current isListVisible field, or stops watching when the view model
                // or field is null.
                updateRegistration(0, viewModelIsListVisible);


                // read viewModel.isListVisible.get()
                viewModelIsListVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsListVisible != null ? viewModelIsListVisible.get() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsListVisibleGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isListVisible.get() ? View.GONE : View.VISIBLE
                viewModelIsListVisibleViewGONEViewVISIBLE = ((viewModelIsListVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isListVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsListVisibleViewVISIBLEViewGONE = ((viewModelIsListVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe covers a change to isDataLoaded, a new view model or invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDataLoaded
                    viewModelIsDataLoaded = viewModel.isDataLoaded;
                }
                // Slot 1 tracks isDataLoaded in the same way that slot 0 tracks isListVisible.
                updateRegistration(1, viewModelIsDataLoaded);


                // read viewModel.isDataLoaded.get()
                viewModelIsDataLoadedGetValue = ViewDataBinding.safeUnbox(viewModelIsDataLoaded != null ? viewModelIsDataLoaded.get() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsDataLoadedGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isDataLoaded.get() ? View.VISIBLE : View.GONE
                viewModelIsDataLoadedViewVISIBLEViewGONE = ((viewModelIsDataLoadedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on invalidateAll.
            this.fab.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model, field or value unboxes to false, which hides the button.
            this.fab.setVisibility(viewModelIsDataLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, if isListVisible is true, mboundView1 is GONE and the list is VISIBLE.
            // If it is false or unset, the reverse holds.
            this.mboundView1.setVisibility(viewModelIsListVisibleViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelIsListVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel
        InboxViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            // The button is the only view with this listener, so the button's own id decides
            // whether anything is posted.
            if (callbackArg_0.getId() == R.id.fab_rti_filter) {
                // getStatusEvent is called once for setValue and once for clear, in that order.
                viewModel.getStatusEvent().setValue(R.id.fab_rti_filter);
                viewModel.getStatusEvent().clear();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isListVisible
        flag 1 (0x2L): viewModel.isDataLoaded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
      flag mapping end*/
}
