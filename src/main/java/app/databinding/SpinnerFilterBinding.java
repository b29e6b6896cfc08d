/*
 * Binds a filter form to a SearchViewModel: the model's officeNameText is shown in countText and
 * edits there are written back, and the model's loading flag shows or hides spinnerThird. Clicks
 * on three views are forwarded to the model's onClick with the view id. setFilter, invalidateAll
 * and the observable callbacks only set dirtyFlags bits and request a rebind; executeBindings
 * takes and clears them and updates only the affected views. Local field id 0 is officeNameText
 * and id 1 is loading, matching the cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.callback.ClickHandler;
import app.rti.callback.SearchViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

import app.binding.adapters.TextViewBindingAdapter;

public final class SpinnerFilterBinding extends FilterFormBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids to slots 5 to 9 of the 10-slot bindings array; slots 0 to 4 are not listed
     * here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Pushes text edited in the count field back into the model's office name
    @Nullable
    public InverseBindingListener searchWatcher =  new InverseBindingListener() {
        // Edits are dropped while the model or its officeNameText field is null.
        @Override
        public final void onChange() {
            String te = TextViewBindingAdapter.getTextString(countText);
            SearchViewModel searchField = SpinnerFilterBinding.this.model;
            boolean searchField_ = (searchField != null);
            ObservableField<String> userNameField = null;
            boolean searchFielduserNameJavaLangObjectNull = false;
            if (searchField_) {
                userNameField = searchField.officeNameText;
                searchFielduserNameJavaLangObjectNull = (userNameField != null);
            }
            if (searchFielduserNameJavaLangObjectNull) {

                userNameField.set(te);
            }
        }
    };
    /**
     * Number 2, attached to countText; executeBindings attaches all three handlers only on the bit
     * 8 pass.
     */
    @NonNull
    public final ClickHandler firstClickHandler;
    /**
     * Number 3, attached to labelText.
     */
    @NonNull
    public final ClickHandler secondClickHandler;
    /**
     * Number 1, attached to clearButton.
     */
    @NonNull
    public final ClickHandler thirdClickHandler;
    // Pending-change bit flags
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.spFilterOfficeNameSpinner, 5);
        viewIdMap.put(R.id.spFilterSection, 6);
        viewIdMap.put(R.id.spFilterPriority, 7);
        viewIdMap.put(R.id.spinner_layout, 8);
        viewIdMap.put(R.id.label, 9);
    }

    public SpinnerFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots, indices 0 to 9, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SpinnerFilterBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (MaterialSpinner) bindings[5], (MaterialSpinner) bindings[7], (MaterialSpinner) bindings[2], (MaterialSpinner) bindings[6], (AppCompatTextView) bindings[3]);
        final AppCompatTextView label = (AppCompatTextView) bindings[9];
        final LinearLayout spinnerLayout = (LinearLayout) bindings[8];
        this.labelText.setTag(null);
        this.clearButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.spinnerThird.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The numbers 2, 3 and 1 match the cases in onClick, and all three cases behave alike.
        this.firstClickHandler = new ClickHandler(this, 2);
        this.secondClickHandler = new ClickHandler(this, 3);
        this.thirdClickHandler = new ClickHandler(this, 1);
        // Sets bit 8 only. Every mask in executeBindings includes 8, so the first pass reads both
        // fields and attaches listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock so changes made during the update are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String searchFieldOfficeNameTextGet = null;
        // Stays VISIBLE when the mask 14 branch is skipped, but the visibility is only applied
        // under that same mask.
        int viewVISIBLEViewGONE = View.VISIBLE;
        SearchViewModel searchField = this.model;
        ObservableField officeNameText = null;

// Bit layout: 1 officeNameText, 2 loading, 4 a new model from setFilter, 8 invalidateAll. Mask 13
// = 8 + 4 + 1 refreshes the text and mask 14 = 8 + 4 + 2 refreshes the visibility.
if ((dirtyFlags & 15) != 0) {

    if ((dirtyFlags & 13) != 0) {

        officeNameText = null;
        if (searchField != null) {
            officeNameText = searchField.officeNameText;
        }
        // Moves the id 0 listener to the current model's officeNameText, or to nothing when the
        // model or field is null.
        updateRegistration(0, officeNameText);
        if (officeNameText != null) {
            searchFieldOfficeNameTextGet = (String) officeNameText.get();
        }
    }if ((dirtyFlags & 14) != 0) {

        officeNameText = null;
        if (searchField != null) {
            // The same local is reused for the loading observable, which is registered under id 1.
            officeNameText = searchField.loading;
        }
        updateRegistration(1, officeNameText);

        // safeUnbox turns a null model, null field or null value into false, so spinnerThird is
        // GONE until loading holds true.
        boolean searchFieldLoadingBooleanFalse = ViewDataBinding.safeUnbox((officeNameText != null) ? (Boolean) officeNameText.get() : null);
        if((dirtyFlags & 14) != 0) {
            dirtyFlags = dirtyFlags | ((searchFieldLoadingBooleanFalse) ? 32 : 16);
        }
        viewVISIBLEViewGONE = searchFieldLoadingBooleanFalse ? View.VISIBLE : View.GONE;
    }
}
        // Listeners are attached only on the bit 8 pass, so setFilter, which sets bit 4, keeps
        // them.
        if ((dirtyFlags & 8) != 0) {
            this.labelText.setOnClickListener(secondClickHandler);
            this.clearButton.setOnClickListener(thirdClickHandler);
            this.countText.setOnClickListener(firstClickHandler);
            TextViewBindingAdapter.setTextWatcher(this.countText, searchWatcher);
        }

        // Example: a loading change sets bit 2. 2 & 14 is nonzero, so spinnerThird's visibility
        // updates, while 2 & 13 is zero, so countText is left alone.
        if ((dirtyFlags & 14) != 0) {
            this.spinnerThird.setVisibility(viewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setTextIfChanged(countText, searchFieldOfficeNameTextGet);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit waits for executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone still re-reads both fields because masks 13 and
            // 14 include it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false and sets no bit.
        switch (localFieldId) {
            case 0: {
                return onChangeModelOfficeNameText((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeModelLoading((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeModelOfficeNameText(ObservableField otherToolbarSeattle , int otherLocationToolbarSeattle ) {
        // Bit 1 re-reads officeNameText under mask 13; returning true lets the base schedule a
        // rebind.
        if (otherLocationToolbarSeattle  == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(ObservableField otherToolbarSeattle , int otherLocationToolbarSeattle ) {
        // Bit 2 re-reads loading under mask 14.
        if (otherLocationToolbarSeattle  == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(@Nullable View view, int position) {
        // Every case passes the view id to the model's onClick. A null model, a null view or a
        // number other than 1 to 3 does nothing.
        SearchViewModel viewModel = null;
        boolean viewModelHasClass = false;
        switch (position) {
            case 1: {
                viewModel = this.model;
                viewModelHasClass = (viewModel != null);
                if (viewModelHasClass) {

                    boolean viewNotNull = view != null;
                    if(viewNotNull){
                        view.getId();
                        viewModel.onClick(view.getId());
                    }
                }
                break;
            }
            case 2: {
                viewModel = this.model;
                viewModelHasClass = (viewModel != null);
                if (viewModelHasClass) {

                    boolean viewNotNull = view != null;
                    if(viewNotNull){
                        view.getId();
                        viewModel.onClick(view.getId());
                    }
                }
                break;
            }
            case 3: {
                viewModel = this.model;
                viewModelHasClass = (viewModel != null);
                if (viewModelHasClass) {

                    boolean viewNotNull = view != null;
                    if(viewNotNull){
                        view.getId();
                        viewModel.onClick(view.getId());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void setFilter(@Nullable SearchViewModel filter) {
        // Bit 4 is in both masks 13 and 14, so the new model's text and loading state are read,
        // but the bit 8 listener setup is not repeated.
        this.model = filter;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

}
