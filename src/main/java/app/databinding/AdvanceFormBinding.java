/*
 * Binds a form layout to an AuditParaViewModel in both directions. Three editable inputs and a
 * footer text show four observable string fields of the view model, and edits in the three inputs
 * are written back through inverse listeners. Field changes and setViewModel set bits in
 * dirtyFlags under the object's lock; executeBindings takes and clears those bits and updates only
 * the views whose masks match. Clicks on the title and footer go through two ClickHandler
 * instances to onClick, which passes the clicked view's id to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.audit.AuditParaViewModel;
import app.callback.ClickHandler;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * Implements ClickCallback so the two ClickHandler listeners made in the constructor route back
 * into onClick with their source id.
 */
public final class AdvanceFormBinding extends FormEditBinding implements ClickHandler.ClickCallback  {

    /**
     * Maps view ids found by mapBindings to their slot in the bindings array; slots 0 to 5, which
     * the constructor casts to the root and the superclass views, are not filled through this map.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 6);
        viewIdToIndex.put(R.id.llMain, 7);
        viewIdToIndex.put(R.id.llAuditParaSystemNumber, 8);
        viewIdToIndex.put(R.id.advTitlelabel, 9);
        viewIdToIndex.put(R.id.llAuditParaRefrenceNumber, 10);
        viewIdToIndex.put(R.id.llFileNumber, 11);
        viewIdToIndex.put(R.id.spAdvStatus, 12);
        viewIdToIndex.put(R.id.llDeadLineDate, 13);
        viewIdToIndex.put(R.id.labelAdvFromDate, 14);
    }

    public final ClickHandler mCallback2;

    public final ClickHandler mCallback1;

    /**
     * Copies firstInput's current text into viewModel.linkedFinancialYear, doing nothing while the
     * view model or that field is null. When the value changes, the set reaches
     * onChangeViewModelLinkedFinancialYear through the registration in slot 3 and sets bit 0x8, so
     * the next pass calls setTextIfChanged on this same input.
     */
    public InverseBindingListener firstInputCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String firstInputJavaLangStringTrim = app.binding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            AuditParaViewModel viewModel = AdvanceFormBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelFileRefrenceNoJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelLinkedFinancialYear = null;
            if (viewModelJavaLangObjectNull) {
                viewModelLinkedFinancialYear = viewModel.linkedFinancialYear;

                viewModelFileRefrenceNoJavaLangObjectNull = (viewModelLinkedFinancialYear) != (null);
                if (viewModelFileRefrenceNoJavaLangObjectNull) {
                    viewModelLinkedFinancialYear.set(firstInputJavaLangStringTrim);
                }
            }
        }
    };
    /**
     * Same pattern for secondInput: its text goes to viewModel.linkedAuditPara, and a change comes
     * back as bit 0x1.
     */
    public InverseBindingListener secondInputCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String secondInputJavaLangStringTrim = app.binding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            AuditParaViewModel viewModel = AdvanceFormBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelFileRefrenceNoJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelLinkedAuditPara = null;
            if (viewModelJavaLangObjectNull) {
                viewModelLinkedAuditPara = viewModel.linkedAuditPara;

                viewModelFileRefrenceNoJavaLangObjectNull = (viewModelLinkedAuditPara) != (null);
                if (viewModelFileRefrenceNoJavaLangObjectNull) {
                    viewModelLinkedAuditPara.set(secondInputJavaLangStringTrim);
                }
            }
        }
    };
    /**
     * Same pattern for thirdInput: its text goes to viewModel.createdProfileName, and a change
     * comes back as bit 0x2.
     */
    public InverseBindingListener thirdInputCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String thirdInputJavaLangStringTrim = app.binding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
            AuditParaViewModel viewModel = AdvanceFormBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelFileRefrenceNoJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelCreatedProfileName = null;
            if (viewModelJavaLangObjectNull) {
                viewModelCreatedProfileName = viewModel.createdProfileName;

                viewModelFileRefrenceNoJavaLangObjectNull = (viewModelCreatedProfileName) != (null);
                if (viewModelFileRefrenceNoJavaLangObjectNull) {
                    viewModelCreatedProfileName.set(thirdInputJavaLangStringTrim);
                }
            }
        }
    };

    /**
     * Pending-update bits, named in the flag mapping at the end. It starts with every bit set and
     * is overwritten with 0x20 by the constructor's invalidateAll call. Each read and write in
     * this class happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Maps the view tree first, then hands the slot array to the private constructor.
     */
    public AdvanceFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }
    private AdvanceFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The cast order must follow the superclass constructor's parameters, and each index must
        // match where mapBindings placed that view; slot 12 comes from the spAdvStatus entry in
        // viewIdToIndex.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.cytalia.iwdms.utility.MaterialSpinner) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // Clears the tags on the bound views once they have been located.
        this.titleText.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Source ids 2 and 1 are the cases onClick switches on. Both handlers exist before
        // invalidateAll, so the first full pass can attach them.
        mCallback1 = new ClickHandler(this, 1);
        // Sets only bit 0x20; every read mask in executeBindings includes it, so the first pass
        // reads all four fields and attaches the listeners.
        invalidateAll();
    }

    /**
     * Collects 15 slots from the tree and passes the toolbar (slot 6) to ViewUtils.bind only when
     * it was found.
     */
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings =
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 15, null,viewIdToIndex);
        if (bindings[6] != null) {
            ViewUtils.bind((View) bindings[6]);
        }
        return bindings;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of or-ing loses no work, because 0x20 is part of every mask
                // in executeBindings.
                dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass while any bit is set; executeBindings clears them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AuditParaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 alone re-reads and re-registers all four fields but skips the 0x20 listener
            // block. The inverse and click listeners read this.viewModel when they fire, so they
            // need no reattaching.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings (0 linkedAuditPara, 1
     * createdProfileName, 2 description, 3 linkedFinancialYear); any other id marks nothing and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkedAuditPara((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreatedProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLinkedFinancialYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x1 and returns true to report that the
     * binding changed; other ids are ignored.
     */
    private boolean onChangeViewModelLinkedAuditPara(androidx.databinding.ObservableField<java.lang.String> viewModelLinkedAuditPara, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatedProfileName(androidx.databinding.ObservableField<java.lang.String> viewModelCreatedProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * description is shown only in footerText and has no inverse listener, so this is its sole
     * path to a refresh.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkedFinancialYear(androidx.databinding.ObservableField<java.lang.String> viewModelLinkedFinancialYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and clears them under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLinkedAuditPara = null;
        java.lang.String viewModelLinkedAuditParaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatedProfileName = null;
        java.lang.String viewModelCreatedProfileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLinkedFinancialYear = null;
        java.lang.String viewModelLinkedFinancialYearGet = null;
        AuditParaViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits, and each inner mask is one field's bit plus 0x10 and 0x20.
        // Example: after setViewModel the bits are 0x10, and 0x10 matches 0x31, 0x32, 0x34 and
        // 0x38, so all four fields are re-read; a linkedAuditPara change gives 0x1, which matches
        // only 0x31.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.linkedAuditPara
                            viewModelLinkedAuditPara = viewModel.linkedAuditPara;
                        }
                        // Runs even when viewModel is null, so slot 0 is registered to whatever
                        // field the current view model holds, or to null.
                        updateRegistration(0, viewModelLinkedAuditPara);


                        // With no view model or no field this value stays null, and that null is
                        // what setTextIfChanged receives below.
                        if (viewModelLinkedAuditPara != null) {
                            // read viewModel.linkedAuditPara.get()
                            viewModelLinkedAuditParaGet = viewModelLinkedAuditPara.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.createdProfileName
                            viewModelCreatedProfileName = viewModel.createdProfileName;
                        }
                        updateRegistration(1, viewModelCreatedProfileName);


                        if (viewModelCreatedProfileName != null) {
                            // read viewModel.createdProfileName.get()
                            viewModelCreatedProfileNameGet = viewModelCreatedProfileName.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.description;
                        }
                        updateRegistration(2, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.linkedFinancialYear
                            viewModelLinkedFinancialYear = viewModel.linkedFinancialYear;
                        }
                        updateRegistration(3, viewModelLinkedFinancialYear);


                        if (viewModelLinkedFinancialYear != null) {
                            // read viewModel.linkedFinancialYear.get()
                            viewModelLinkedFinancialYearGet = viewModelLinkedFinancialYear.get();
                        }
                }
        }
        // Runs only on a full invalidation (0x20), not on a field or view model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleText.setOnClickListener(mCallback2);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, firstInputCallback);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, secondInputCallback);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, thirdInputCallback);
            this.footerText.setOnClickListener(mCallback1);
        }
        // firstInput shows linkedFinancialYear, the same field firstInputCallback writes, so each
        // input reads and writes one field.
        if ((dirtyFlags & 0x38L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.firstInput, viewModelLinkedFinancialYearGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.secondInput, viewModelLinkedAuditParaGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.thirdInput, viewModelCreatedProfileNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.footerText, viewModelDescriptionGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        AuditParaViewModel viewModel;



        // Both cases pass the clicked view's id to onSearchFieldClick, so the view model receives
        // the view id, not the source id. Any other source id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // callbackArg_0
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    // Skipped when there is no view model or no clicked view.
                    viewModel.onSearchFieldClick(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callbackArg_0
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onSearchFieldClick(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.linkedAuditPara
        flag 1 (0x2L): viewModel.createdProfileName
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.linkedFinancialYear
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
