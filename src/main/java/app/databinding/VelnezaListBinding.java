/*
 * Binds a list screen to a VelneZaViewModel. The annotationsVisible flag switches between the
 * RecyclerView and countText, searchText fills titleView, and imageView clicks are forwarded to
 * the view model's uiEvent. Field changes set bits 0x1 and 0x2, a new view model sets 0x4 and
 * invalidateAll sets 0x8. executeBindings reads and clears the bits once and updates only the
 * views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.velneza.VelneZaViewModel;

import com.cytalia.iwdms.R;

public final class VelnezaListBinding extends PropertyDetailBinding implements ClickHandler.ClickCallback {

    public final AppCompatTextView countText;

    public final ClickHandler clickListener;

    public VelnezaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root layout at 0, titleView at 1, imageView at 2, recyclerView at 3
        // and countText at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private VelnezaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
        );
        imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        countText = (AppCompatTextView) bindings[4];
        countText.setTag(null);
        recyclerView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAnnotationsVisible = false;
        ObservableField viewModelSearchText = null;
        ObservableField viewModelAnnotationsVisible1 = null;
        java.lang.String viewModelSearchTextValue = null;
        int viewModelAnnotationsVisibleViewGONEViewVISIBLE = 0;
        VelneZaViewModel viewModel = mViewModel;
        int viewModelAnnotationsVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the annotationsVisible bit plus the view-model and invalidateAll bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annotationsVisible
                        viewModelAnnotationsVisible1 = viewModel.annotationsVisible;
                    }
                // Re-registering under local id 0 moves the listener to the current view model's
                // field, or drops it when there is none.
                updateRegistration(0, viewModelAnnotationsVisible1);


                // read the value of viewModel.annotationsVisible
                viewModelAnnotationsVisible = ViewDataBinding.safeUnbox((viewModelAnnotationsVisible1 != null) ? (java.lang.Boolean) viewModelAnnotationsVisible1.get() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelAnnotationsVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModelAnnotationsVisible ? View.GONE : View.VISIBLE
                viewModelAnnotationsVisibleViewGONEViewVISIBLE = ((viewModelAnnotationsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModelAnnotationsVisible ? View.VISIBLE : View.GONE
                viewModelAnnotationsVisibleViewVISIBLEViewGONE = ((viewModelAnnotationsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is the searchText bit 0x2 plus 0x4 and 0x8. A null view model or field leaves
            // the title text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                updateRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read the value of viewModel.searchText
                    viewModelSearchTextValue = (java.lang.String) viewModelSearchText.get();
                }
            }
        }
        // Both visibilities are applied in the same step, so they are always updated together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.countText.setVisibility(viewModelAnnotationsVisibleViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelAnnotationsVisibleViewVISIBLEViewGONE);
        }
        // The click listener is attached only after invalidateAll. onClick reads mViewModel at
        // click time, so a view model swap needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.titleView, viewModelSearchTextValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so the pass after this call
                // recomputes and applies everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration calls. A whole-value change reports field
        // id 0; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnnotationsVisible((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnnotationsVisible(ObservableField ViewModelAnnotationsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable VelneZaViewModel ViewModel) {
        // The view model is stored before bit 0x4 is set, so the scheduled pass re-registers both
        // of its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(android.view.View view, int sourceId) {
        // sourceId is ignored because clickListener, set on imageView, is the only handler. A null
        // view model or a null view drops the click.
        VelneZaViewModel instance = mViewModel;
        if (instance != null && view != null) {
            int viewId = view.getId();
            // only the filter button and the add-remark icon publish their id
            if (viewId == R.id.fab_velneza_filter || viewId == R.id.ivAddRemark) {
                instance.uiEvent.setValue(viewId);
                // clear() right after, as for every uiEvent code, so a repeated click on the
                // same button still reaches the observer.
                instance.uiEvent.clear();
            }
        }
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
}
