/*
 * Extends FilterFormBinding2 by passing it the mapped form views, then keeps the form in step with
 * an AppointmentSchedulerViewModel. Changes to fromDepartment, toUser or toDepartment, a new view
 * model and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, and it re-registers and re-reads each field only when that
 * field's bit, the model bit or the initial bit is set. emptyLabel and countLabel get reformatted
 * dates, while the listeners and text watcher are set on the initial bind alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * Binds the appointment search form: three observed view-model fields shown as text, four click
 * targets forwarded to the view model, and two-way text on searchInput.
 */
public final class SchedulerSearchBinding extends FilterFormBinding2 implements ClickHandler.ClickCallback {

    /**
     * Five views with no binding expressions sit in slots 6 to 10; slot 0 is the root and slots 1
     * to 5 are the tagged views bound below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.rgInbox, 7);
        viewIds.put(R.id.rbtnInterDepartmenntAppointment, 8);
        viewIds.put(R.id.rbtnCitizenExternal, 9);
        viewIds.put(R.id.rvAppotmentSchdulersearch, 10);
    }

    // bits 0-2: observed fields of the view model, bit 3: view model, bit 4: initial bind
    public long mDirtyFlags = -1L;

    public final ClickHandler thirdClickListener;

    public final ClickHandler firstClickListener;

    public final ClickHandler fourthClickListener;

    public final ClickHandler secondClickListener;

    public SchedulerSearchBinding(DataBindingComponent component, View root) {
        // 11 covers slots 0 to 10.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIds));
    }

    private SchedulerSearchBinding(DataBindingComponent component, View root, Object[] icbindings) {
        // The casts follow the superclass constructor's parameter order, and a view of another
        // type at a slot would throw ClassCastException here. clearButton, applyButton,
        // searchInput, emptyLabel and countLabel, used below, are inherited fields.
        super(component, root, (AppCompatTextView) icbindings[4], (AppCompatTextView) icbindings[5], (RadioGroup) icbindings[7], (RecyclerView) icbindings[10], (AppCompatEditText) icbindings[1], (AppCompatTextView) icbindings[2], (AppCompatTextView) icbindings[3]);
        AppCompatTextView firstTextView = (AppCompatTextView) icbindings[4];
        AppCompatTextView secondTextView = (AppCompatTextView) icbindings[5];
        AppCompatRadioButton citizenExternalButton = (AppCompatRadioButton) icbindings[9];
        AppCompatRadioButton interDepartmentButton = (AppCompatRadioButton) icbindings[8];
        RadioGroup inboxGroup = (RadioGroup) icbindings[7];
        RecyclerView searchRecyclerView = (RecyclerView) icbindings[10];
        final AppCompatEditText searchInput = (AppCompatEditText) icbindings[1];
        final AppCompatTextView emptyLabel = (AppCompatTextView) icbindings[2];
        final AppCompatTextView countLabel = (AppCompatTextView) icbindings[3];
        Object toolbar = icbindings[6];
        // Slot 6 stays null if the layout has no view with the toolbar id, so binding it is
        // skipped.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        // Clearing the tags on the bound views and the root drops the binding tag strings once
        // mapBindings has used them.
        this.clearButton.setTag(null);
        this.applyButton.setTag(null);
        ((LinearLayout) icbindings[0]).setTag(null);
        this.searchInput.setTag(null);
        this.emptyLabel.setTag(null);
        this.countLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        this.fourthClickListener = new ClickHandler(this, 4);
        this.secondClickListener = new ClickHandler(this, 2);
        // The inverse listener field is already set at this point, because Java runs field
        // initializers as soon as the superclass constructor returns, before this body.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in each of the masks 0x19, 0x1a and 0x1c as well as in the listener
                // block, so the first pass reads all three fields and wires every listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the slots passed to updateRegistration for fromDepartment, toUser
        // and toDepartment; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFromDepartment((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelToUser((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelToDepartment((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromDepartment(androidx.databinding.ObservableField<String> ViewModelFromDepartment, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true asks ViewDataBinding to
        // schedule a rebind, and bit 0x1 limits that rebind to emptyLabel.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToUser(androidx.databinding.ObservableField<String> ViewModelToUser, int fieldId) {
        // Bit 0x2 is matched only by the 0x1a mask, so the next pass redoes countLabel alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDepartment(androidx.databinding.ObservableField<String> ViewModelToDepartment, int fieldId) {
        // Bit 0x4 is matched only by the 0x1c mask, so the next pass redoes searchInput alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelToDepartmentViewModelToDepartmentGet = null;
        androidx.databinding.ObservableField<String> viewModelToDepartment = null;
        androidx.databinding.ObservableField<String> viewModelToUser = null;
        String viewModelToUserAppUtilsKtGetCurrentDateFormattedYyyyMMddViewModelToUserAppUtilsKtDdMMyyyy = null;
        String viewModelFromDepartmentAppUtilsKtGetCurrentDateFormattedYyyyMMddViewModelFromDepartmentAppUtilsKtDdMMyyyy = null;
        androidx.databinding.ObservableField<String> viewModelFromDepartment = null;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentSchedulerViewModel viewModel = SchedulerSearchBinding.this.viewModel;
        // 0x1f joins all five bits, and with none of them set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x08 | 0x01: the initial bind, a new view model or a fromDepartment
            // change. A toUser change alone (0x2) skips this read and leaves emptyLabel as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.fromDepartment
                viewModelFromDepartment = (viewModel != null) ? viewModel.fromDepartment : null;
                // Slot 0 now watches the current fromDepartment field, or nothing when it is null,
                // so the fields of a replaced view model stop triggering rebinds.
                updateRegistration(0, viewModelFromDepartment);
                // show the yyyy-MM-dd value as dd-MM-yyyy
                viewModelFromDepartmentAppUtilsKtGetCurrentDateFormattedYyyyMMddViewModelFromDepartmentAppUtilsKtDdMMyyyy = AppUtilsKt.convertDateFormat(viewModelFromDepartment != null ? viewModelFromDepartment.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
            // 0x1a is 0x10 | 0x08 | 0x02, the toUser counterpart of the block above, registered in
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.toUser
                viewModelToUser = (viewModel != null) ? viewModel.toUser : null;
                updateRegistration(1, viewModelToUser);
                // show the yyyy-MM-dd value as dd-MM-yyyy
                viewModelToUserAppUtilsKtGetCurrentDateFormattedYyyyMMddViewModelToUserAppUtilsKtDdMMyyyy = AppUtilsKt.convertDateFormat(viewModelToUser != null ? viewModelToUser.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
            // 0x1c is 0x10 | 0x08 | 0x04; toDepartment is read in slot 2 with no date conversion.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.toDepartment
                viewModelToDepartment = (viewModel != null) ? viewModel.toDepartment : null;
                updateRegistration(2, viewModelToDepartment);
                // With no field, the text stays null.
                if (viewModelToDepartment != null) {
                    // read viewModel.toDepartment value
                    viewModelToDepartmentViewModelToDepartmentGet = viewModelToDepartment.get();
                }
            }
        }
        // Listeners are wired only on the initial bit; a new view model needs no rewiring because
        // the handlers read viewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearButton.setOnClickListener(this.thirdClickListener);
            this.applyButton.setOnClickListener(this.fourthClickListener);
            // The inverse listener is attached to searchInput here, which is how typed text
            // reaches toDepartment.
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, this.toDepartmentEditTextandroidTextAttrChanged);
            this.emptyLabel.setOnClickListener(this.firstClickListener);
            this.countLabel.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // searchInput shows toDepartment as stored, while the two labels below show converted
            // dates.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.searchInput, viewModelToDepartmentViewModelToDepartmentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // emptyLabel takes the converted fromDepartment value and countLabel the converted
            // toUser value.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.emptyLabel, viewModelFromDepartmentAppUtilsKtGetCurrentDateFormattedYyyyMMddViewModelFromDepartmentAppUtilsKtDdMMyyyy);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.countLabel, viewModelToUserAppUtilsKtGetCurrentDateFormattedYyyyMMddViewModelToUserAppUtilsKtDdMMyyyy);
        }
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // Ids come from the ClickHandlers: 1 emptyLabel, 2 countLabel, 3
        // clearButton, 4 applyButton. Every case forwards view.getId(), so the view model tells
        // the views apart by id.
        switch (callbackId) {
            case 1: {
                // viewModel is read at click time, so the click goes to whichever view model was
                // set last.
                AppointmentSchedulerViewModel model = viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // model != null
                viewModelJavaLangObjectNull = (model) != (null);
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                // A click before setViewModel, or with a null view, is dropped without a callback.
                if (viewModelJavaLangObjectNull && viewJavaLangObjectNull) {
                    // model callback
                    model.onViewClick(view.getId());
                }
                break;
            }
            // Same null checks as case 1, so a click with no view model set is dropped.
            case 2: {
                AppointmentSchedulerViewModel model = viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // model != null
                viewModelJavaLangObjectNull = (model) != (null);
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewModelJavaLangObjectNull && viewJavaLangObjectNull) {
                    // model callback
                    model.onViewClick(view.getId());
                }
                break;
            }
            case 3: {
                AppointmentSchedulerViewModel model = viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // model != null
                viewModelJavaLangObjectNull = (model) != (null);
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewModelJavaLangObjectNull && viewJavaLangObjectNull) {
                    // model callback
                    model.onViewClick(view.getId());
                }
                break;
            }
            case 4: {
                AppointmentSchedulerViewModel model = viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // model != null
                viewModelJavaLangObjectNull = (model) != (null);
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewModelJavaLangObjectNull && viewJavaLangObjectNull) {
                    // model callback
                    model.onViewClick(view.getId());
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(AppointmentSchedulerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three field masks, so the next pass reads and re-registers every
            // field from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    // writes text typed into searchInput back to viewModel.toDepartment
    public InverseBindingListener toDepartmentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = app.binding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            AppointmentSchedulerViewModel viewModel = SchedulerSearchBinding.this.viewModel;
            androidx.databinding.ObservableField<String> viewModelToDepartment = null;
            boolean viewModelToDepartmentJavaLangObjectNull = false;
            // viewModel != null
            viewModelToDepartmentJavaLangObjectNull = (viewModel) != (null);
            // When the view model or its toDepartment field is missing, the typed text is not
            // stored anywhere.
            if (viewModelToDepartmentJavaLangObjectNull) {
                viewModelToDepartment = viewModel.toDepartment;
                viewModelToDepartmentJavaLangObjectNull = (viewModelToDepartment) != (null);
                if (viewModelToDepartmentJavaLangObjectNull) {
                     // If the value changes, set notifies local field 2, which sets bit 0x4 and
                     // schedules a pass that writes searchInput again.
                     viewModelToDepartment.set(callbackArg_0);
                }
            }
        }
    };
}
