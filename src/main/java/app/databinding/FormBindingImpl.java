/*
 * Binds a filter form to a FileListViewModel in both directions: four ObservableField<String>
 * filters (section, status, created-to, created-from) are copied into inputOne, inputTwo,
 * labelThree and labelFour, and text watchers copy edits back into those fields. Clicks on the
 * four views are forwarded to the model with the clicked view's id. State is shared through the
 * mDirtyFlags bitmask. onFieldChange, setViewModel and invalidateAll set bits under a lock, and
 * executeBindings takes and clears them, then refreshes only the views whose bits were set.
 * Listeners and watchers are attached only on the full-refresh pass.
 */
package app.databinding;

import app.callback.ClickHandler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;
import app.viewmodel.FileListViewModel;
import app.util.ViewUtils;

public final class FormBindingImpl extends SpinnerFormBinding4 implements ClickHandler.ClickCallback {

    /**
     * Maps view ids that carry no binding expression to their slots in the 15-entry array from
     * mapBindings. Slots 8 to 14 are filled this way, while the views in slots 0 to 7 are the ones
     * the constructor casts and clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.llMain, 9);
        sViewsWithIds.put(R.id.spStatus, 10);
        sViewsWithIds.put(R.id.spinOfficeName, 11);
        sViewsWithIds.put(R.id.spinSection, 12);
        sViewsWithIds.put(R.id.spinSubject, 13);
        sViewsWithIds.put(R.id.spFilePlan, 14);
    }
    /**
     * The constructor builds these with source ids 4, 2, 3 and 1, and executeBindings attaches
     * them on the full-refresh pass.
     */
    public final ClickHandler clickListenerOne;
    public final ClickHandler clickListenerTwo;
    public final ClickHandler clickListenerThree;
    public final ClickHandler clickListenerFour;
    // Inverse Binding Event Handlers
    public InverseBindingListener callbackEditing = new InverseBindingListener(){
        @Override
        public final void onChange(){
            // writes the text of inputOne back into model.sectionFilter
            String text = app.binding.adapters.TextViewBindingAdapter.getTextString(FormBindingImpl.this.inputOne);
            FileListViewModel viewModel = FormBindingImpl.this.viewModel;
            boolean viewModelSectionFilterJavaLangObjectNull = (viewModel != null);
            ObservableField<String> sectionFilter = null;
            String viewModelSectionFilterJavaLangObjectRvfn = null;
            viewModel = FormBindingImpl.this.viewModel;
            viewModelSectionFilterJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSectionFilterJavaLangObjectNull) {



                // The field is fetched on every edit rather than cached, so the write always goes
                // to whatever getSectionFilter returns at that moment.
                sectionFilter = viewModel.getSectionFilter();
                viewModelSectionFilterJavaLangObjectNull = (sectionFilter) != (null);
                if (viewModelSectionFilterJavaLangObjectNull) {
                    viewModelSectionFilterJavaLangObjectRvfn = (text);
                    // When the field reports the change, this binding is notified through the
                    // registration made in executeBindings. That sets bit 0x4 and leads to another
                    // pass, which hands the stored text to setTextIfChanged for inputOne.
                    sectionFilter.set(viewModelSectionFilterJavaLangObjectRvfn);
                }
            }
        }
    };
    /**
     * Same pattern and null guards as callbackEditing, for inputTwo and statusFilter.
     */
    public InverseBindingListener callbackEditingTwo = new InverseBindingListener(){
        @Override
        public final void onChange(){
            // writes the text of inputTwo back into model.statusFilter
            String text = app.binding.adapters.TextViewBindingAdapter.getTextString(FormBindingImpl.this.inputTwo);
            FileListViewModel viewModel = FormBindingImpl.this.viewModel;
            boolean viewModelStatusFilterJavaLangObjectNull = (viewModel != null);
            ObservableField<String> statusFilter = null;
            String viewModelStatusFilterJavaLangObjectRvfn = null;
            viewModel = FormBindingImpl.this.viewModel;
            viewModelStatusFilterJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStatusFilterJavaLangObjectNull) {




                statusFilter = viewModel.getStatusFilter();
                viewModelStatusFilterJavaLangObjectNull = (statusFilter) != (null);
                if (viewModelStatusFilterJavaLangObjectNull) {
                    viewModelStatusFilterJavaLangObjectRvfn = (text);
                    statusFilter.set(viewModelStatusFilterJavaLangObjectRvfn);
                }
            }
        }
    };
    /**
     * labelThree also gets a click handler, but its text is copied into createdToFilter the same
     * way as the inputs.
     */
    public InverseBindingListener callbackEditingThree = new InverseBindingListener(){
        @Override
        public final void onChange(){
            // writes the text of labelThree back into model.createdToFilter
            String text = app.binding.adapters.TextViewBindingAdapter.getTextString(FormBindingImpl.this.labelThree);
            FileListViewModel viewModel = FormBindingImpl.this.viewModel;
            ObservableField<String> createdToFilter_ = null;
            boolean viewModelCreatedToFilterJavaLangObjectNull = (viewModel != null);
            String viewModelCreatedToFilterJavaLangObjectRvfn = null;
            viewModel = FormBindingImpl.this.viewModel;
            viewModelCreatedToFilterJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCreatedToFilterJavaLangObjectNull) {



                createdToFilter_ = viewModel.getCreatedToFilter();
                viewModelCreatedToFilterJavaLangObjectNull = (createdToFilter_) != (null);
                if (viewModelCreatedToFilterJavaLangObjectNull) {
                    viewModelCreatedToFilterJavaLangObjectRvfn = (text);
                    createdToFilter_.set(viewModelCreatedToFilterJavaLangObjectRvfn);
                }
            }
        }
    };
    /**
     * Same pattern as the listeners above, pairing labelFour with createdFromFilter.
     */
    public InverseBindingListener callbackEditingFour = new InverseBindingListener(){
        @Override
        public final void onChange(){
            // writes the text of labelFour back into model.createdFromFilter
            String text = app.binding.adapters.TextViewBindingAdapter.getTextString(FormBindingImpl.this.labelFour);
            FileListViewModel viewModel = FormBindingImpl.this.viewModel;
            ObservableField<String> createdFromFilter_ = null;
            boolean viewModelCreatedFromFilterJavaLangObjectNull = (viewModel != null);
            String viewModelCreatedFromFilterJavaLangObjectRvfn = null;
            viewModel = FormBindingImpl.this.viewModel;
            viewModelCreatedFromFilterJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCreatedFromFilterJavaLangObjectNull) {



                createdFromFilter_ = viewModel.getCreatedFromFilter();
                viewModelCreatedFromFilterJavaLangObjectNull = (createdFromFilter_) != (null);
                if (viewModelCreatedFromFilterJavaLangObjectNull) {
                    viewModelCreatedFromFilterJavaLangObjectRvfn = (text);
                    createdFromFilter_.set(viewModelCreatedFromFilterJavaLangObjectRvfn);
                }
            }
        }
    };
    /**
     * Pending-change bitmask laid out as in the flag mapping at the end of the class, read and
     * written only inside synchronized(this). Starting at -1 makes hasPendingBindings true until
     * the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns the 15-slot view array that the private
     * constructor unpacks.
     */
    public FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Hands eleven of the mapped views to the superclass, which exposes them as the fields used
     * below. A cast throws ClassCastException if the layout puts a different non-null view type in
     * that slot.
     */
    private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (com.zues.searchable_spinner.SearchableSpinner) bindings[11]
            , (com.zues.searchable_spinner.SearchableSpinner) bindings[12]
            , (com.zues.searchable_spinner.SearchableSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The toolbar slot is null when the layout has no view with R.id.toolbar, so
        // ViewUtils.bind only runs when it is present.
        Object toolbar = bindings[8];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        // Clearing the view tags removes the markers used while mapping the layout.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListenerOne = new ClickHandler(this, 4);
        this.clickListenerTwo = new ClickHandler(this, 2);
        this.clickListenerThree = new ClickHandler(this, 3);
        this.clickListenerFour = new ClickHandler(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches
        // listeners and fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCreatedToFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSectionFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCreatedFromFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusFilter(androidx.databinding.ObservableField<java.lang.String> ModelStatusFilter, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Any other id is
        // ignored and returns false, so no rebind is requested. The three handlers below follow
        // the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCreatedToFilter(androidx.databinding.ObservableField<java.lang.String> ModelCreatedToFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSectionFilter(androidx.databinding.ObservableField<java.lang.String> ModelSectionFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCreatedFromFilter(androidx.databinding.ObservableField<java.lang.String> ModelCreatedFromFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(FileListViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock and the work is done outside it. A change
        // that arrives mid-pass therefore sets a fresh bit and gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSectionFilterGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSectionFilter = null;
        androidx.databinding.ObservableField<java.lang.String> modelCreatedFromFilter = null;
        androidx.databinding.ObservableField<java.lang.String> modelStatusFilter = null;
        androidx.databinding.ObservableField<java.lang.String> modelCreatedToFilter = null;
        java.lang.String modelStatusFilterGet = null;
        java.lang.String modelCreatedToFilterGet = null;
        java.lang.String modelCreatedFromFilterGet = null;
        FileListViewModel model = this.viewModel;

        // 0x3f covers all six bits, so the field reads are skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Worked example: a status edit sets 0x1. 0x1 & 0x31 is nonzero, so this block
                // runs, while 0x1 & 0x32, 0x34 and 0x38 are all zero. Only inputTwo is refreshed,
                // and the other three fields are neither read nor re-registered.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.statusFilter
                            modelStatusFilter = model.getStatusFilter();
                        }
                        // Called even when the field is null, so switching to a model without this
                        // field drops the listener on the old one. Slot 0 is the localFieldId that
                        // onFieldChange later receives.
                        updateRegistration(0, modelStatusFilter);

                        if (modelStatusFilter != null) {
                            // read model.statusFilter's value
                            modelStatusFilterGet = modelStatusFilter.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (model != null) {
                            // read model.createdToFilter
                            modelCreatedToFilter = model.getCreatedToFilter();
                        }
                        updateRegistration(1, modelCreatedToFilter);

                        if (modelCreatedToFilter != null) {
                            // read model.createdToFilter's value
                            modelCreatedToFilterGet = modelCreatedToFilter.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.sectionFilter
                            modelSectionFilter = model.getSectionFilter();
                        }
                        updateRegistration(2, modelSectionFilter);

                        if (modelSectionFilter != null) {
                            // read model.sectionFilter's value
                            modelSectionFilterGet = modelSectionFilter.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.createdFromFilter
                            modelCreatedFromFilter = model.getCreatedFromFilter();
                        }
                        updateRegistration(3, modelCreatedFromFilter);

                        if (modelCreatedFromFilter != null) {
                            // read model.createdFromFilter's value
                            modelCreatedFromFilterGet = modelCreatedFromFilter.get();
                        }
                }
        }
        // Only the full-refresh pass runs this block, so a model or field change never reinstalls
        // listeners or watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.labelOne.setOnClickListener(this.clickListenerOne);
            this.labelTwo.setOnClickListener(this.clickListenerThree);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOne, this.callbackEditing);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTwo, this.callbackEditingTwo);
            this.labelThree.setOnClickListener(this.clickListenerTwo);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelThree, this.callbackEditingThree);
            this.labelFour.setOnClickListener(this.clickListenerFour);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelFour, this.callbackEditingFour);
        }
        // Each view is written when its own field bit, the model bit or the full-refresh bit is
        // set. The value passed is null when the model or the field is null.
        if ((dirtyFlags & 0x34L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inputOne, modelSectionFilterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inputTwo, modelStatusFilterGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.labelThree, modelCreatedToFilterGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.labelFour, modelCreatedFromFilterGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg, int sourceId) {
        // All four source ids run identical code. With a non-null model and clicked view, the
        // model receives the clicked view's id, so it tells the views apart by view id rather than
        // source id. An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                FileListViewModel model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    if ((callbackArg) != (null)) {
                        model.onButtonClicked(
                            callbackArg.getId());
                    }
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                FileListViewModel model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    if ((callbackArg) != (null)) {
                        model.onButtonClicked(
                            callbackArg.getId());
                    }
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull = false;
                FileListViewModel model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    if ((callbackArg) != (null)) {
                        model.onButtonClicked(
                            callbackArg.getId());
                    }
                }
                break;
            }
            case 4: {
                boolean modelJavaLangObjectNull = false;
                FileListViewModel model = this.viewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    if ((callbackArg) != (null)) {
                        model.onButtonClicked(
                            callbackArg.getId());
                    }
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.statusFilter
        flag 1 (0x2L): model.createdToFilter
        flag 2 (0x4L): model.sectionFilter
        flag 3 (0x8L): model.createdFromFilter
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
