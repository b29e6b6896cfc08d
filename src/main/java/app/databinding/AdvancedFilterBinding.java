/*
 * Binds an advanced-filter form to a LaqViewModel: four observable string fields of the model are
 * shown in three inputs and a footer label, edits in three of those inputs are written back to the
 * model by inverse listeners, and two clicks are forwarded to the model's onAdvSearchClick.
 * setModel, invalidateAll and the observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * bits are set. The local field ids 0 to 3 passed to updateRegistration are the ids onFieldChange
 * switches on, so a change in each observable sets its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.callback.ClickHandler;
import app.util.ViewUtils;
import app.documents.LaqViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

import app.binding.adapters.TextViewBindingAdapter;

public final class AdvancedFilterBinding extends BaseFormBinding3 implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slot indices of the bindings array built by mapBindings. The static
     * block fills slots 6 to 14 once per class load; slots 0 to 5 are not listed here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Built with the number 2, which matches case 2 of onClick; executeBindings attaches it to
     * labelView.
     */
    @NonNull
    public final ClickHandler firstClickHandler;
    /**
     * Built with the number 1, which matches case 1 of onClick; executeBindings attaches it to
     * footerLabel.
     */
    @NonNull
    public final ClickHandler secondClickHandler;
    // Each watcher pushes text edited in its input back into the matching model field
    @Nullable
    public InverseBindingListener firstTextWatcher =  new InverseBindingListener() {
        // Reads the current text of detailInput and stores it in the model. When the model or its
        // trackingNumber field is null the edit is dropped, so typing before setModel changes
        // nothing.
        @Override
        public final void onChange() {
            // detailInput feeds trackingNumber, the same field that executeBindings() writes back into
            // detailInput.
            String te = TextViewBindingAdapter.getTextString(detailInput);
            LaqViewModel searchField = AdvancedFilterBinding.this.model;
            boolean searchField_ = (searchField != null);
            ObservableField<String> refrencenNumber = null;
            boolean modelRefrencenNumberJavaLangObjectNull = false;
            if (searchField_) {
                refrencenNumber = searchField.trackingNumber;
                modelRefrencenNumberJavaLangObjectNull = (refrencenNumber != null);
            }
            if (modelRefrencenNumberJavaLangObjectNull) {
                refrencenNumber.set(te);
            }
        }
    };
    @Nullable
    public InverseBindingListener secondClickHandler2 =  new InverseBindingListener() {
        // Same pattern for subjectInput, but it writes into trackingStatus, the field
        // executeBindings pushes back into subjectInput under mask 52.
        @Override
        public final void onChange() {
            String te = TextViewBindingAdapter.getTextString(subjectInput);
            LaqViewModel searchField = AdvancedFilterBinding.this.model;
            boolean searchField_ = (searchField != null);
            ObservableField<String> refrencenNumber = null;
            boolean modelRefrencenNumberJavaLangObjectNull = false;
            if (searchField_) {
                refrencenNumber = searchField.trackingStatus;
                modelRefrencenNumberJavaLangObjectNull = (refrencenNumber != null);
            }
            if (modelRefrencenNumberJavaLangObjectNull) {
                refrencenNumber.set(te);
            }
        }
    };
    @Nullable
    public InverseBindingListener secondTextWatcher =  new InverseBindingListener() {
        // Writes remarkInput's text into trackingOwner, the field executeBindings reads under mask
        // 50 to fill remarkInput.
        @Override
        public final void onChange() {
            String te = TextViewBindingAdapter.getTextString(remarkInput);
            LaqViewModel searchField = AdvancedFilterBinding.this.model;
            boolean searchField_ = (searchField != null);
            ObservableField<String> refrencenNumberOwner = null;
            boolean modelRefrencenNumberJavaLangObjectNull = false;
            if (searchField_) {
                refrencenNumberOwner = searchField.trackingOwner;
                modelRefrencenNumberJavaLangObjectNull = (refrencenNumberOwner != null);
            }
            if (modelRefrencenNumberJavaLangObjectNull) {
                refrencenNumberOwner.set(te);
            }
        }
    };
    // Pending-change bit flags
    public long dirtyFlags = -1L;
    static {
        // Slot numbers here must match the casts in the private constructor; for example
        // R.id.spAdvStatus sits at slot 12 and is read there as a MaterialSpinner.
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.llMain, 7);
        viewIdMap.put(R.id.llAssemblyQuerySystemNumber, 8);
        viewIdMap.put(R.id.advTitlelabel, 9);
        viewIdMap.put(R.id.llAssamblyQueryRefrenceNumber, 10);
        viewIdMap.put(R.id.llFileNumber, 11);
        viewIdMap.put(R.id.spAdvStatus, 12);
        viewIdMap.put(R.id.llDeadLineDate, 13);
        viewIdMap.put(R.id.labelAdvFromDate, 14);
    }

    public AdvancedFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots, one for each index 0 to 14 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private AdvancedFilterBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root,  (AppCompatTextView) bindings[5],  (AppCompatEditText) bindings[2],  (AppCompatEditText) bindings[1],  (AppCompatEditText) bindings[3],  (MaterialSpinner) bindings[12], (AppCompatTextView) bindings[4]);
        final AppCompatTextView advTitlelabel = (AppCompatTextView) bindings[9];
        final AppCompatTextView labelAdvFromDate = (AppCompatTextView) bindings[14];
        final LinearLayout llAssamblyQueryRefrenceNumber = (LinearLayout) bindings[10];
        final LinearLayout llAssemblyQuerySystemNumber = (LinearLayout) bindings[8];
        final LinearLayout llDeadLineDate = (LinearLayout) bindings[13];
        final LinearLayout llFileNumber = (LinearLayout) bindings[11];
        final LinearLayout llMain = (LinearLayout) bindings[7];
        // Slot 6 holds an included toolbar view and may be null, so it is only marked when
        // present.
        Object toolbar  = bindings[6];
        if (toolbar != null) {
            ViewUtils.markIncluded((View) toolbar);

        }
        this.labelView.setTag(null);
        this.subjectInput.setTag(null);
        this.detailInput.setTag(null);
        this.remarkInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.footerLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        this.firstClickHandler = new ClickHandler(this, 2);
        this.secondClickHandler = new ClickHandler(this, 1);
        // Replaces the initial -1 with bit 32 alone; because every model mask includes 32, the
        // first executeBindings both attaches listeners and reads all four fields.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LaqViewModel model = this.model;
        ObservableField trackingOwner = null;
        String modelTrackingNumberGet = null;
        String detailInputGet = null;
        String remarkInputGet = null;
        String subjectInputGet = null;

        // Bit layout: 1 trackingNumber, 2 trackingOwner, 4 trackingStatus, 8 trackingDate, 16 a
        // new model from setModel, 32 invalidateAll. Mask 63 covers them all, and each field mask
        // is its own bit plus 16 and 32, for example 49 = 32 + 16 + 1.
        if ((dirtyFlags & 63) != 0) {

            if ((dirtyFlags & 49) != 0) {

                // Re-registering under id 0 moves the change listener to the current model's
                // trackingNumber, or to nothing when the model or field is null; in that case the
                // text stays null.
                trackingOwner = null;
                if (model != null) {
                    trackingOwner = model.trackingNumber;
                }
                updateRegistration(0, trackingOwner);
                if (trackingOwner != null) {
                    modelTrackingNumberGet = (String) trackingOwner.get();
                }
            }if ((dirtyFlags & 50) != 0) {

                // The single local is reused for each observable in turn. Here trackingOwner is
                // registered under id 1 and its value goes to remarkInput.
                trackingOwner = null;
                if (model != null) {
                    trackingOwner = model.trackingOwner;
                }
                updateRegistration(1, trackingOwner);
                if (trackingOwner != null) {
                    remarkInputGet = (String) trackingOwner.get();
                }
            }if ((dirtyFlags & 52) != 0) {

                // trackingStatus is registered under id 2 and feeds subjectInput.
                trackingOwner = null;
                if (model != null) {
                    trackingOwner = model.trackingStatus;
                }
                updateRegistration(2, trackingOwner);
                if (trackingOwner != null) {
                    subjectInputGet = (String) trackingOwner.get();
                }
            }if ((dirtyFlags & 56) != 0) {

                // trackingDate, id 3, has no write-back watcher. Its value, held in
                // detailInputGet, is shown in footerLabel.
                trackingOwner = null;
                if (model != null) {
                    trackingOwner = model.trackingDate;
                }
                updateRegistration(3, trackingOwner);
                if (trackingOwner != null) {
                    detailInputGet = (String) trackingOwner.get();
                }
            }
        }
        // Listeners are attached only on the bit 32 pass, so a later setModel, which sets bit 16
        // alone, keeps the same listeners and watcher objects.
        if ((dirtyFlags & 32) != 0) {
            this.labelView.setOnClickListener(firstClickHandler);
            TextViewBindingAdapter.setTextWatcher(subjectInput, secondClickHandler2);
            TextViewBindingAdapter.setTextWatcher(detailInput, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(remarkInput, secondTextWatcher);
            this.footerLabel.setOnClickListener(secondClickHandler);
        }
        // Each view update uses the same mask as the matching read above, so a view whose bit is
        // clear keeps its text. For example, a trackingOwner change sets only bit 2: 2 & 50 is
        // nonzero while 2 & 49, 2 & 52 and 2 & 56 are zero, so only remarkInput is touched.
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setTextIfChanged(subjectInput, subjectInputGet);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setTextIfChanged(detailInput, modelTrackingNumberGet);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setTextIfChanged(remarkInput, remarkInputGet);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.footerLabel, detailInputGet);
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit waits for executeBindings to take it.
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
            // Assigns rather than ORs, which clears bits from pending field changes; bit 32 alone
            // still re-reads every field because each field mask includes 32.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Routes a change in the observable registered under each local id to the method that sets
        // its bit; any other id returns false and sets nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeModelTrackingNumber((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeModelTrackingOwner((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeModelTrackingStatus((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeModelTrackingDate((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeModelTrackingNumber(ObservableField GetmodelTrackingNumber, int fieldId) {
        // Returning true makes the ViewDataBinding base schedule a rebind; any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrackingOwner(ObservableField GetmodelTrackingOwner, int fieldId) {
        // Sets bit 2, which only mask 50 (remarkInput) and mask 63 test.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrackingStatus(ObservableField GetmodelTrackingStatus, int fieldId) {
        // Sets bit 4, read under mask 52 to refresh subjectInput.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrackingDate(ObservableField GetmodelTrackingDate, int fieldId) {
        // Sets bit 8, read under mask 56 to refresh footerLabel.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onClick(@Nullable View viewtoolbarSeattle , int locationtoolbarSeattle ) {
        // Cases 1 and 2 do the same thing and pass the clicked view's id to onAdvSearchClick.
        // Nothing happens when the model or the view is null, or when the number is neither 1 nor
        // 2.
        LaqViewModel viewModel = null;
        boolean viewModelHasClass = false;
        switch (locationtoolbarSeattle ) {
            case 1: {
                viewModel = this.model;
                viewModelHasClass = (viewModel != null);
                if (viewModelHasClass) {
                    boolean viewNotNull = viewtoolbarSeattle != null;
                    if(viewNotNull){
                        viewtoolbarSeattle.getId();
                        viewModel.onAdvSearchClick(viewtoolbarSeattle.getId());
                    }

                }
                break;
            }
            case 2: {
                viewModel = this.model;
                viewModelHasClass = (viewModel != null);
                if (viewModelHasClass) {
                    boolean viewNotNull = viewtoolbarSeattle != null;
                    if(viewNotNull){
                        viewtoolbarSeattle.getId();
                        viewModel.onAdvSearchClick(viewtoolbarSeattle.getId());
                    }

                }
                break;
            }
        }
    }
    @Override
    public final void setModel(@Nullable LaqViewModel model) {
        // Stores the model before setting bit 16, so the next executeBindings reads the new
        // model's four fields. Bit 32 is not set, so listeners are not reattached.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
