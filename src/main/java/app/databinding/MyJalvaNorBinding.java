/*
 * Binds a JalvaNorViewModel to the titleText of an inbox-style screen, driven by the observable
 * hasData field. The toolbar, radio buttons, list, next text and progress bar are found by id
 * through VIEWS_WITH_IDS. They are handed to the base class but not bound here, apart from passing
 * the included toolbar to ViewUtils.bind. hasData is watched through slot 0, and its changes
 * become dirty bit 0x1, which executeBindings reads.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;


/**
 * Shows titleText only while the view model's hasData is false or unset. The flag bits are listed
 * in the mapping at the end of the class.
 */
public final class MyJalvaNorBinding extends BaseInboxBinding {
    /**
     * Maps view ids to slots 2 through 10, so mapBindings can place views that have no binding
     * tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.rgMyJalvaNor, 3);
        VIEWS_WITH_IDS.put(R.id.rbtnAll, 4);
        VIEWS_WITH_IDS.put(R.id.rbtnConfirmed, 5);
        VIEWS_WITH_IDS.put(R.id.rbtnInProcess, 6);
        VIEWS_WITH_IDS.put(R.id.rbtnRejected, 7);
        VIEWS_WITH_IDS.put(R.id.rvMyJalvaNor, 8);
        VIEWS_WITH_IDS.put(R.id.tvNext, 9);
        VIEWS_WITH_IDS.put(R.id.pbHorizontal, 10);
    }

    public MyJalvaNorBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the length of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private MyJalvaNorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives titleText from slot 1, the radio group from slot 3, the list from slot
        // 8 and tvNext from slot 9.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (RadioGroup) bindings[3],
                (RecyclerView) bindings[8], (AppCompatTextView) bindings[9]);
        // bind the included toolbar layout
        Object toolbarView = bindings[2];
        // Slot 2 is null when the layout has no toolbar view, so the call is skipped in that case.
        if (toolbarView != null) {
            ViewUtils.bind((View) toolbarView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so invalidateAll recomputes the visibility of
            // titleText.
            mDirtyFlags = 0x4L;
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
    public final void setViewModel(JalvaNorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets bit 0x2, which also lies in 0x7, so hasData is re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (hasData) is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableField<Boolean> ViewModelHasData, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        JalvaNorViewModel viewModel = MyJalvaNorBinding.this.viewModel;
        boolean viewModelHasDataGetValue = false;
        ObservableField<Boolean> viewModelHasData = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;

        // 0x7 covers a change to hasData, a new view model or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasData;
                }
                // Follows the current hasData field, or stops watching when there is none.
                updateRegistration(0, viewModelHasData);


                // read viewModel.hasData.get()
                viewModelHasDataGetValue = ViewDataBinding.safeUnbox(viewModelHasData != null ? viewModelHasData.get() : null);
            // A missing view model, field or value reads as false at this point, so titleText ends
            // up VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, if hasData is true, titleText is GONE. If it is false or null,
            // titleText is VISIBLE.
            this.titleText.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.hasData.get() is false
        flag 4 (0x10L): viewModel.hasData.get() is true
      flag mapping end*/
}
