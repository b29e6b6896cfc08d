/*
 * Binds a GoiViewModel to a filter panel. hasAnnotations switches between this class's titleText
 * and recyclerList, always showing one and hiding the other. filterText sets the text of the base
 * class's titleText. A click on iconImage may post a navigation event. The two observable fields
 * are watched through updateRegistration slots 0 and 1. onFieldChange turns their changes into
 * dirty bits, and executeBindings uses those bits to choose which views to update.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.filemodel.action.GoiViewModel;

import com.cytalia.iwdms.R;

public final class GoiFilterBinding extends ImageListBinding implements ClickHandler.ClickCallback {
    public final ClickHandler mClickListener;
    public final AppCompatTextView titleText;
    public long mDirtyFlags = -1L;

    public GoiFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found through the layout's binding tags, since no extra id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private GoiFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.iconImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // This field hides the base class's titleText. this.titleText is the view in slot 4, while
        // super.titleText is whatever the base constructor stored.
        this.titleText = ((AppCompatTextView) bindings[4]);
        this.titleText.setTag(null);
        this.recyclerList.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0xd and 0xe both contain 0x8, so invalidateAll runs the hasAnnotations block and the
            // filterText block.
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
    public final void setViewModel(GoiViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads both observable
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for hasAnnotations, 1 for
        // filterText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasAnnotations((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFilterText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAnnotations(ObservableField<Boolean> ViewModelHasAnnotations, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base binding to schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterText(ObservableField<String> ViewModelFilterText, int fieldId) {
        // fieldId 0 means the whole filterText field changed, which marks bit 0x2 for the text
        // block.
        if (fieldId == 0) {
            synchronized (this) {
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
        String viewModelFilterTextGet = null;
        GoiViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelFilterText = null;
        int viewModelHasAnnotationsViewGONEViewVISIBLE = 0;
        boolean viewModelHasAnnotationsGetValue = false;
        ObservableField<Boolean> viewModelHasAnnotations = null;
        int viewModelHasAnnotationsViewVISIBLEViewGONE = 0;

        // 0xd covers a change to hasAnnotations (0x1), a new view model (0x4) or invalidateAll
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasAnnotations
                    viewModelHasAnnotations = viewModel.hasAnnotations;
                }
                // Points watch slot 0 at the current field, or clears it when there is none, so
                // later changes arrive through onFieldChange.
                updateRegistration(0, viewModelHasAnnotations);


                // read viewModel.hasAnnotations.get()
                viewModelHasAnnotationsGetValue = ViewDataBinding.safeUnbox(viewModelHasAnnotations != null ? viewModelHasAnnotations.get() : null);
            // A missing view model, a missing field or a null value all unbox to false.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelHasAnnotationsGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.hasAnnotations.get() ? View.GONE : View.VISIBLE
                viewModelHasAnnotationsViewGONEViewVISIBLE = ((viewModelHasAnnotationsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasAnnotations.get() ? View.VISIBLE : View.GONE
                viewModelHasAnnotationsViewVISIBLEViewGONE = ((viewModelHasAnnotationsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.filterText
                    viewModelFilterText = viewModel.filterText;
                }
                // Watch slot 1 follows filterText in the same way that slot 0 follows
                // hasAnnotations.
                updateRegistration(1, viewModelFilterText);


                if (viewModelFilterText != null) {
                    // read viewModel.filterText.get()
                    viewModelFilterTextGet = viewModelFilterText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on invalidateAll, not on every data change.
            this.iconImage.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, if hasAnnotations is true, titleText is GONE and recyclerList is
            // VISIBLE. If it is false or unset, the reverse holds.
            this.titleText.setVisibility(viewModelHasAnnotationsViewGONEViewVISIBLE);
            this.recyclerList.setVisibility(viewModelHasAnnotationsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text goes to the base class's view, not to the titleText whose visibility is set
            // above.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(super.titleText, viewModelFilterTextGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // callbackArg0.getId()
        int callbackArg0GetId = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GoiViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, because iconImage is the only view with this listener.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            // callbackArg0.getId()
            callbackArg0GetId = callbackArg_0.getId();
            // Only fab_goi_filter and ivAddRemark are posted. Any other id returns without
            // touching navigationEvent. Only iconImage carries this listener, so iconImage's own id
            // decides the outcome.
            int clickedId = R.id.fab_goi_filter;
            if (callbackArg0GetId != R.id.fab_goi_filter) {
                clickedId = R.id.ivAddRemark;
                if (callbackArg0GetId != R.id.ivAddRemark) {
                    return;
                }
            }
            // clear runs right after setValue, in that order.
            viewModel.navigationEvent.setValue(clickedId);
            viewModel.navigationEvent.clear();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasAnnotations
        flag 1 (0x2L): viewModel.filterText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
      flag mapping end*/
}
