/*
 * Keeps an appointment form's views in step with an AppointmentSchedulerViewModel. Setters, field
 * listeners and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then refreshes just the views whose bits are set. Four
 * observable strings flow one way into text views, and fromTime also flows back from inputField
 * through an inverse listener. Five click handlers use this binding as their callback, and onClick
 * forwards the clicked view's id to the view model's onViewClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class ActivityAppointmentApprovedBinding extends ReferenceFormBinding implements ClickHandler.ClickCallback {

    /**
     * executeBindings wires the handlers as follows: mCallback6 (id 4) on subtitleView, mCallback4
     * (id 2) on middleLayout, mCallback3 (id 5) on titleView, mCallback2 (id 3) on bottomLayout
     * and mCallback5 (id 1) on topLayout.
     */
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback5;
    // Writes the text typed into inputField back to viewModel.fromTime.
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String inputFieldandroidTextString = TextViewBindingAdapter.getTextString(inputField);
            AppointmentSchedulerViewModel viewModel = ActivityAppointmentApprovedBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // The typed text is stored only when both the view model and its fromTime field exist;
            // otherwise it stays only in the edit field.
            if ((viewModel) != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelFromTime = viewModel.fromTime;
                boolean viewModelFromTimeJavaLangObjectNull = (viewModelFromTime) != (null);
                if (viewModelFromTimeJavaLangObjectNull) {
                    // Setting fromTime notifies its registered listener, so
                    // onChangeViewModelFromTime marks bit 0x8 and the next pass hands the same
                    // text back to inputField.
                    viewModelFromTime.set((inputFieldandroidTextString));
                }
            }
        }
    };
    // Bits 0x1-0x8: subject, toTime, message, fromTime; 0x10: view model; 0x20: invalidate all.
    public long mDirtyFlags = -1L;

    /**
     * Maps four views found by resource id to slots 10 to 13 of the array built in bindings; the
     * constructor reads slots 0 to 9.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 10);
        VIEWS_WITH_IDS.put(R.id.selectAppiontmentDateicon, 11);
        VIEWS_WITH_IDS.put(R.id.ic_selectAppiontmentFromTime, 12);
        VIEWS_WITH_IDS.put(R.id.ic_selectAppiontmentToTime, 13);
    }

    public ActivityAppointmentApprovedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityAppointmentApprovedBinding(DataBindingComponent bindingComponent,
                                               View root, Object[] bindings) {
        // Slots 9, 8, 7, 1, 3, 5, 2, 4 and 6 go to the superclass in its parameter order; a slot
        // holding another view type throws ClassCastException here.
        super(bindingComponent, root, ((AppCompatTextView) bindings[9]),
                ((AppCompatTextView) bindings[8]),
                ((AppCompatEditText) bindings[7]),
                ((RelativeLayout) bindings[1]),
                ((RelativeLayout) bindings[3]),
                ((RelativeLayout) bindings[5]),
                ((AppCompatTextView) bindings[2]),
                ((AppCompatTextView) bindings[4]),
                ((AppCompatTextView) bindings[6])
        );
        // The tags on these views only served to locate them during mapping, so they are cleared;
        // the root is tagged so the binding can be found from it.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handlers must exist before invalidateAll, because the rebind it requests installs
        // them as click listeners; the number passed to each selects its onClick case.
        mCallback6 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 3);
        mCallback5 = new ClickHandler(this, 1);
        // Replaces the initial -1 flags with 0x20, so the first pass reads every field and also
        // attaches the listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Builds the 14-slot view array and passes slot 10 (toolbar) to ViewUtils.bind; a layout
     * without that view skips the call.
     */
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS);
        final Object currentViewuncasted = bindings[10];
        if (currentViewuncasted != null) {
            final View currentView = (View) currentViewuncasted;
            ViewUtils.bind(currentView);
        }

        return bindings;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock keeps bits that listeners set during this pass for
        // the next pass instead of clearing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSubjectGet = null;
        String viewModelToTimeGet = null;
        String viewModelMessageGet = null;
        String viewModelFromTimeGet = null;
        AppointmentSchedulerViewModel viewModel = ActivityAppointmentApprovedBinding.this.viewModel;

        // Each field mask joins the field's own bit with 0x10 (view model) and 0x20 (invalidate
        // all). For example, a change to subject alone gives 0x1: 0x1 & 0x31 rereads subject,
        // while 0x32, 0x34 and 0x38 give zero and leave the other three views alone.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelSubject = null;
                if (viewModel != null) {
                    viewModelSubject = viewModel.subject;
                }
                // Registers under local id 0 so later changes reach onFieldChange case 0; with no
                // view model a null is passed, which drops any earlier registration and leaves the
                // value null.
                updateRegistration(0, viewModelSubject);
                if (viewModelSubject != null) {
                    viewModelSubjectGet = viewModelSubject.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelToTime = null;
                if (viewModel != null) {
                    viewModelToTime = viewModel.toTime;
                }
                updateRegistration(1, viewModelToTime);
                if (viewModelToTime != null) {
                    viewModelToTimeGet = viewModelToTime.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelFromTime = null;
                if (viewModel != null) {
                    viewModelFromTime = viewModel.fromTime;
                }
                updateRegistration(3, viewModelFromTime);
                if (viewModelFromTime != null) {
                    viewModelFromTimeGet = viewModelFromTime.get();
                }
            }
        }
        // Listeners and the text watcher are attached only on invalidateAll. setViewModel (0x10)
        // does not reattach them, and each click still reaches the new model because it reads
        // viewModel when it fires.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleView.setOnClickListener(mCallback3);
            this.subtitleView.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.inputField, inputFieldandroidTextAttrChanged);
            this.topLayout.setOnClickListener(mCallback5);
            this.middleLayout.setOnClickListener(mCallback4);
            this.bottomLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // fromTime goes to inputField, toTime to labelView, subject to valueView and message
            // to hintView; with no view model each receives null.
            TextViewBindingAdapter.setTextIfChanged(this.inputField, viewModelFromTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.labelView, viewModelToTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.valueView, viewModelSubjectGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.hintView, viewModelMessageGet);
        }
    }

    @Override
    public final void setViewModel(AppointmentSchedulerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean onFieldChange(int localFieldId, Object observable, int listenerId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelSubject((ObservableField<String>) observable, listenerId);
            case 1 :
                return onChangeViewModelToTime((ObservableField<String>) observable, listenerId);
            case 2 :
                return onChangeViewModelMessage((ObservableField<String>) observable, listenerId);
            case 3 :
                return onChangeViewModelFromTime((ObservableField<String>) observable, listenerId);
            }
        return false;
    }
    private boolean onChangeViewModelSubject(ObservableField<String> viewModelSubject, int listenerId) {
        // Only listener id 0 is handled; the bit is consumed by the next executeBindings, and
        // returning true asks for a rebind.
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToTime(ObservableField<String> viewModelToTime, int listenerId) {
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int listenerId) {
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromTime(ObservableField<String> viewModelFromTime, int listenerId) {
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View callbackArg0, int callbackArg1) {
        switch(callbackArg1) {
            case 4: {
                AppointmentSchedulerViewModel viewModel = ActivityAppointmentApprovedBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.onViewClick(viewGetId);
                }
                break;
            }
            case 2: {
                AppointmentSchedulerViewModel viewModel = ActivityAppointmentApprovedBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.onViewClick(viewGetId);
                }
                break;
            }
            case 5: {
                AppointmentSchedulerViewModel viewModel = ActivityAppointmentApprovedBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.onViewClick(viewGetId);
                }
                break;
            }
            case 3: {
                AppointmentSchedulerViewModel viewModel = ActivityAppointmentApprovedBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.onViewClick(viewGetId);
                }
                break;
            }
            case 1: {
                AppointmentSchedulerViewModel viewModel = ActivityAppointmentApprovedBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                int viewGetId = 0;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg0 != null) {
                    callbackArg0.getId();
                    viewGetId = callbackArg0.getId();
                    viewModel.onViewClick(viewGetId);
                }
                break;
            }
        }
    }
}
