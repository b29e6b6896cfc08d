/*
 * Connects a search form's text fields and labels to a DocumentRepositoryViewModel in both
 * directions and sends taps on four labels to that view model. Setters, field-change callbacks and
 * executeBindings share one dirty mask: bits 0x1 to 0x40 stand for seven ObservableField values,
 * 0x80 for a new view model and 0x100 for a full rebind. Setters and callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask, re-registers the fields whose
 * bits are set and copies their values into the views. Four text listeners carry edits from the
 * edit fields back into the same fields, closing the loop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

public final class AdvSearchBinding extends FormLayoutBinding implements ClickHandler.ClickCallback {

    /**
     * Maps each id-matched view to its slot in the bindings array, filling slots 9 to 24. Slots 0
     * to 8, which the constructor also reads, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.llMain, 10);
        sViewsWithIds.put(R.id.llAdvSubject, 11);
        sViewsWithIds.put(R.id.advTitlelabel, 12);
        sViewsWithIds.put(R.id.spAdvStatus, 13);
        sViewsWithIds.put(R.id.llAdvPublisher, 14);
        sViewsWithIds.put(R.id.advPublisherlabel, 15);
        sViewsWithIds.put(R.id.llAdvKeyword, 16);
        sViewsWithIds.put(R.id.AdvkeywordLabel, 17);
        sViewsWithIds.put(R.id.spFilterOfficenameSpinner, 18);
        sViewsWithIds.put(R.id.llAdvRefrenceNumber, 19);
        sViewsWithIds.put(R.id.advReferencelabel, 20);
        sViewsWithIds.put(R.id.llAdvSpinnerFromDate, 21);
        sViewsWithIds.put(R.id.labelAdvFromDate, 22);
        sViewsWithIds.put(R.id.llSpinnerAdvToDate, 23);
        sViewsWithIds.put(R.id.advLabelToDate, 24);
    }
    // Inverse Binding Event Handlers

    public InverseBindingListener refTextWatcher = new InverseBindingListener() {
        // Copies the current text of etFormName into viewModel.description after an edit, so the
        // field holds what the user typed. When the view model or its description field is null,
        // the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            String viewModelDescriptionGet = TextViewBindingAdapter.getTextString(etFormName);
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel
            app.documentrepository.DocumentRepositoryViewModel viewModel = AdvSearchBinding.this.viewModel;

            // One flag is reused for both null checks, first on the view model and then on its
            // field, so neither dereference can run on null.
            viewModelDescriptionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDescriptionJavaLangObjectNull) {


                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    // description is registered under local id 5, so this set comes back through
                    // onFieldChange case 5. That sets 0x20, and the 0x1a0 block of executeBindings
                    // writes the value to etFormName again.
                    viewModelDescription.set(viewModelDescriptionGet);
                }
            }
        }
    };
    /**
     * Uses the same pattern for etService. Its text is written into viewModel.dateTo, the field
     * that executeBindings also shows in etService, so the two directions stay paired.
     */
    public InverseBindingListener subjectTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateTo.get()
            String viewModelDateToGet = TextViewBindingAdapter.getTextString(etService);
            // viewModel.dateTo != null
            boolean viewModelDateToJavaLangObjectNull = false;
            // viewModel.dateTo
            androidx.databinding.ObservableField<java.lang.String> viewModelDateTo = null;
            // viewModel
            app.documentrepository.DocumentRepositoryViewModel viewModel = AdvSearchBinding.this.viewModel;

            viewModelDateToJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDateToJavaLangObjectNull) {


                viewModelDateTo = viewModel.dateTo;

                viewModelDateToJavaLangObjectNull = (viewModelDateTo) != (null);
                if (viewModelDateToJavaLangObjectNull) {




                    // dateTo is registered under local id 3, so this set returns as bit 0x8 and
                    // reruns only the 0x188 blocks that feed etService.
                    viewModelDateTo.set(viewModelDateToGet);
                }
            }
        }
    };
    /**
     * Uses the same pattern for etIfs, whose text goes into viewModel.keyword. keyword is
     * registered under local id 0 and maps back to bit 0x1.
     */
    public InverseBindingListener publisherTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            String viewModelKeywordGet = TextViewBindingAdapter.getTextString(etIfs);
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            app.documentrepository.DocumentRepositoryViewModel viewModel = AdvSearchBinding.this.viewModel;

            viewModelKeywordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeywordJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    viewModelKeyword.set(viewModelKeywordGet);
                }
            }
        }
    };
    /**
     * Uses the same pattern for etRankAllocation, whose text goes into viewModel.number. number is
     * registered under local id 1 and maps back to bit 0x2.
     */
    public InverseBindingListener keywordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number.get()
            String viewModelNumberGet = TextViewBindingAdapter.getTextString(etRankAllocation);
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;
            // viewModel.number
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            // viewModel
            app.documentrepository.DocumentRepositoryViewModel viewModel = AdvSearchBinding.this.viewModel;

            viewModelNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNumberJavaLangObjectNull) {


                viewModelNumber = viewModel.number;

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.set(viewModelNumberGet);
                }
            }
        }
    };
    // State
    public long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated root into a 25-slot array, placing id-matched views by
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public AdvSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to a fixed widget type, so the layout must keep those views at those
     * positions. A slot holding another widget type fails here with a ClassCastException.
     */
    private AdvSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (com.cytalia.iwdms.utility.MaterialSpinner) bindings[13]
                , (com.cytalia.iwdms.utility.MaterialSpinner) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // bind the included toolbar layout
        if (bindings[9] != null) {
            // Slot 9 is the toolbar from sViewsWithIds. It is null when the layout has no such
            // view, which is why it is checked first.
            ViewUtils.bind((View) bindings[9]);
        }
        // Clears each bound view's tag now that the binding holds direct references to the views.
        this.text.setTag(null);
        this.etFormName.setTag(null);
        this.text4.setTag(null);
        this.etService.setTag(null);
        this.etIfs.setTag(null);
        this.etRankAllocation.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be fetched
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        // Each ClickHandler holds this binding and a small id, and onClick switches on that id.
        // The four handlers use ids 1 to 4.
        mCallback5 = new ClickHandler(this, 3);
        mCallback6 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 1);
        // Replaces the initial -1 in mDirtyFlags with exactly 0x100. The first pass then runs
        // every block of executeBindings, including the one that attaches listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and change callbacks may update while a bind
        // pass reads and clears it.
        synchronized (this) {
            // Assigning instead of OR-ing drops older bits. Nothing is lost, because 0x100 is
            // inside every mask that executeBindings tests.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(app.documentrepository.DocumentRepositoryViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass this bit triggers reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every per-field mask, 0x181 through 0x1c0. A new view model
            // therefore rereads and re-registers all seven fields and refreshes every text. It
            // skips the 0x100 listener block because the listeners read the view model when they
            // fire.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 keyword, 1
        // number, 2 dateFrom, 3 dateTo, 4 status, 5 description and 6 sortOrder. Any id without a
        // case returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return oeditDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return oeditNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return oeditFromdate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return oeditTodate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return oeditoStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return oachive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return ocalSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean oeditDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelEditDescription, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports from set, marks this
        // entry dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean oeditNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelEditNumber, int fieldId) {
        // Applies the same rule for local id 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean oeditFromdate(androidx.databinding.ObservableField<java.lang.String> ViewModelEditFromdate, int fieldId) {
        // Applies the same rule for local id 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean oeditTodate(androidx.databinding.ObservableField<java.lang.String> ViewModelEditTodate, int fieldId) {
        // Applies the same rule for local id 3, setting bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean oeditoStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelEditoStatus, int fieldId) {
        // Applies the same rule for local id 4, setting bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean oachive(androidx.databinding.ObservableField<java.lang.String> ViewModelAchive, int fieldId) {
        // Applies the same rule for local id 5, setting bit 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean ocalSort(androidx.databinding.ObservableField<java.lang.String> ViewModelCalSort, int fieldId) {
        // Applies the same rule for local id 6, setting bit 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the mask and zeroes it under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null and stays null when the view model or its field is null. That
        // null is what gets passed on.
        java.lang.String viewModelEditDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditNumber = null;
        java.lang.String viewModelEditFromdateGetViewModelDateFormatter = null;
        java.lang.String viewModelEditFromdateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditFromdate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditTodate = null;
        java.lang.String viewModelEditoStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription = null;
        java.lang.String viewModelCalSortGet = null;
        java.lang.String viewModelEditNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditoStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalSort = null;
        java.lang.String viewModelCalSortGetViewModelDateFormatter = null;
        java.lang.String viewModelEditTodateGet = null;
        app.documentrepository.DocumentRepositoryViewModel viewModel = AdvSearchBinding.this.viewModel;

        // 0x1ff covers all nine bits, so this section is skipped only when nothing is dirty. Each
        // inner mask adds one field bit to 0x180, which stands for a full rebind or a new view
        // model.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Registers keyword under local id 0 so its later changes reach onFieldChange
                    // case 0. Passing null when the view model is missing drops the earlier
                    // registration at that id.
                    updateRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelEditNumber = viewModel.number;
                    }
                    // Registers number under local id 1, which maps to bit 0x2.
                    updateRegistration(1, viewModelEditNumber);


                    if (viewModelEditNumber != null) {
                        // read viewModel.number.get()
                        viewModelEditNumberGet = viewModelEditNumber.get();
                    }
            }
            // dateFrom is read under mask 0x184 and passed through convertDateFormat from
            // yyyy-MM-dd to dd-MM-yyyy, so text10 shows day first.
            if ((dirtyFlags & 0x184L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.dateFrom
                        viewModelEditFromdate = viewModel.dateFrom;
                    }
                    updateRegistration(2, viewModelEditFromdate);


                    if (viewModelEditFromdate != null) {
                        // read viewModel.dateFrom.get()
                        viewModelEditFromdateGet = viewModelEditFromdate.get();
                    }

                        // convert viewModel.dateFrom.get() from yyyy-MM-dd to dd-MM-yyyy
                        viewModelEditFromdateGetViewModelDateFormatter = app.ui.AppUtilsKt.convertDateFormat(viewModelEditFromdateGet,"yyyy-MM-dd","dd-MM-yyyy");
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.dateTo
                        viewModelEditTodate = viewModel.dateTo;
                    }
                    // Registers dateTo under local id 3, which maps to bit 0x8.
                    updateRegistration(3, viewModelEditTodate);


                    if (viewModelEditTodate != null) {
                        // read viewModel.dateTo.get()
                        viewModelEditTodateGet = viewModelEditTodate.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelEditoStatus = viewModel.status;
                    }
                    // Registers status under local id 4, which maps to bit 0x10. Its raw value
                    // goes to text4.
                    updateRegistration(4, viewModelEditoStatus);


                    if (viewModelEditoStatus != null) {
                        // read viewModel.status.get()
                        viewModelEditoStatusGet = viewModelEditoStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelEditDescription = viewModel.description;
                    }
                    // Registers description under local id 5, which maps to bit 0x20. Its value
                    // goes to etFormName.
                    updateRegistration(5, viewModelEditDescription);


                    if (viewModelEditDescription != null) {
                        // read viewModel.description.get()
                        viewModelEditDescriptionGet = viewModelEditDescription.get();
                    }
            }
            // sortOrder goes through the same yyyy-MM-dd to dd-MM-yyyy conversion as dateFrom, and
            // the result is shown in text9.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.sortOrder
                        viewModelCalSort = viewModel.sortOrder;
                    }
                    updateRegistration(6, viewModelCalSort);


                    if (viewModelCalSort != null) {
                        // read viewModel.sortOrder.get()
                        viewModelCalSortGet = viewModelCalSort.get();
                    }

                        // convert viewModel.sortOrder.get() from yyyy-MM-dd to dd-MM-yyyy
                        viewModelCalSortGetViewModelDateFormatter = app.ui.AppUtilsKt.convertDateFormat(viewModelCalSortGet,"yyyy-MM-dd", "dd-MM-yyyy");
            }
        }
        // Listeners are attached only on a full rebind, which happens at construction and after
        // invalidateAll. Taps on text go to id 4, text4 to id 1, text9 to id 2 and text10 to id 3.
        if ((dirtyFlags & 0x100L) != 0) {

            this.text.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.etFormName, refTextWatcher);
            this.text4.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.etService, subjectTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etIfs, publisherTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etRankAllocation, keywordTextWatcher);
            this.text9.setOnClickListener(mCallback4);
            this.text10.setOnClickListener(mCallback5);
        }
        // Each text write uses the same mask as the read that produced its value, so a view is
        // written only when its value was computed in this pass. For example, a dateTo change
        // (0x8) touches only etService.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.etFormName, viewModelEditDescriptionGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.text4, viewModelEditoStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.etService, viewModelEditTodateGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.etIfs, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.etRankAllocation, viewModelEditNumberGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.text9, viewModelCalSortGetViewModelDateFormatter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.text10, viewModelEditFromdateGetViewModelDateFormatter);
        }
    }
    // Listener Stub Implementations
    public final ClickHandler mCallback4; // 2
    /**
     * Created once in the constructor. The trailing number is the id each handler passes to
     * onClick.
     */
    public final ClickHandler mCallback5; // 3
    public final ClickHandler mCallback6; // 4
    public final ClickHandler mCallback3; // 1
    // callback impls

    @Override
    public final void onClick(android.view.View v, int id) {
        // Every case does the same thing: it forwards the tapped view's own id to
        // viewModel.onViewClicked, so the view id, not the callback id, decides the action.
        // Nothing happens when the view model or view is null, or when the id has no case.
        int param2Androidget_ = 0;
        // viewModel
        app.documentrepository.DocumentRepositoryViewModel viewModel = null;

        switch (id) {
            case 1:
                viewModel = AdvSearchBinding.this.viewModel;
                if((((viewModel) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    viewModel.onViewClicked(param2Androidget_);
                }
                break;
            case 2:
                viewModel = AdvSearchBinding.this.viewModel;
                if((((viewModel) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    viewModel.onViewClicked(param2Androidget_);
                }
                break;
            case 3:
                viewModel = AdvSearchBinding.this.viewModel;
                if((((viewModel) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    viewModel.onViewClicked(param2Androidget_);
                }
                break;
            case 4:
                viewModel = AdvSearchBinding.this.viewModel;
                if((((viewModel) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    viewModel.onViewClicked(param2Androidget_);
                }
                break;
        }
    }
}
