/*
 * Keeps the booking form's views in step with the view model's eight observable fields and sends
 * user input back to it. executeBindings reads each field whose dirty mask matches, registers a
 * listener on it under local ids 0 to 7, and writes the value, or a converted form of it, into its
 * view. A later change to a field arrives in onFieldChange, which sets that field's bit and leads
 * to another pass. Input flows back in three ways: description edits go through textChangeCallback
 * into the description field, six click sources all pass the tapped view's id to onViewClick, and
 * spinner picks store the chosen entry in selectedSpinnerValue.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.SpinnerBindingAdapter;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.callback.FilterSpinnerHandler;
import app.ui.AppUtilsKt;
import app.util.StringFormatter;
import app.jalvanor.JalvaNorViewModel;

/**
 * Binds the venue booking form to JalvaNorViewModel. Dirty bits 0x1 to 0x80 stand for
 * fromTime, remainingCharacters, detailText, description, dueDate, endDate, toTime and startDate
 * in that order. 0x100 means the view model was replaced and 0x200 means the first pass. Each
 * field mask also holds 0x100 and 0x200 (for example 0x301 for fromTime), so a new view model or
 * the first pass refreshes every field.
 */
public final class MeetingFormBinding extends ApproveBinding implements ClickHandler.ClickCallback, FilterSpinnerHandler.CallbackListener {
    /**
     * Views without binding expressions that mapBindings still locates by id, placed in slots 16
     * to 20 of the bindings array after the 16 tagged slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Writes the edited text back into the view model.
    public androidx.databinding.InverseBindingListener textChangeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the input's current text on every change. Setting the field then notifies the
            // listener registered at local id 3, which marks bit 0x8 and schedules a pass that
            // writes the text to descriptionInput again.
            String descriptionText = TextViewBindingAdapter.getTextString(descriptionInput);
            JalvaNorViewModel viewModel = MeetingFormBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                androidx.databinding.ObservableField<String> viewModelDescription = viewModel.description;
                // With no view model, or no description field, the edit is not stored anywhere.
                if (viewModelDescription != null) {
                    viewModelDescription.set(descriptionText);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to exactly 0x200.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView dueDateView;
    public final AppCompatTextView startDateView;
    public final AppCompatTextView endDateView;
    public final ClickHandler firstClickHandler;
    public final FilterSpinnerHandler selectionHandler;
    public final ClickHandler secondClickHandler;
    public final ClickHandler fifthClickHandler;
    public final ClickHandler thirdClickHandler;
    public final ClickHandler sixthClickHandler;
    public final ClickHandler fourthClickHandler;

    static {
        VIEWS_WITH_IDS.put(com.cytalia.iwdms.R.id.toolbar, 16);
        VIEWS_WITH_IDS.put(com.cytalia.iwdms.R.id.selectStartDateicon, 17);
        VIEWS_WITH_IDS.put(com.cytalia.iwdms.R.id.selectVBMEndDateicon, 18);
        VIEWS_WITH_IDS.put(com.cytalia.iwdms.R.id.ic_selectAppiontmentFromTime, 19);
        VIEWS_WITH_IDS.put(com.cytalia.iwdms.R.id.ic_selectAppiontmentToTime, 20);
    }

    public MeetingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots in total: 0 to 15 are views tagged in the layout, and 16 to 20 come from
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEWS_WITH_IDS));
    }

    private MeetingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatEditText) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5], (AppCompatTextView) bindings[11], (AppCompatSpinner) bindings[9], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]
        );
        // The toolbar is found by id and may be absent from the layout; in that case the slot is
        // null and ViewUtils.bind is skipped.
        Object toolbar = bindings[16];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        // Clears the layout tags that mapBindings used to find each bound view.
        this.actionButton.setTag(null);
        this.secondaryActionButton.setTag(null);
        this.descriptionInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dueDateView = (AppCompatTextView) bindings[10];
        this.dueDateView.setTag(null);
        this.startDateView = (AppCompatTextView) bindings[2];
        this.startDateView.setTag(null);
        this.endDateView = (AppCompatTextView) bindings[4];
        this.endDateView.setTag(null);
        this.startDateLayout.setTag(null);
        this.endDateLayout.setTag(null);
        this.toTimeLayout.setTag(null);
        this.fromTimeLayout.setTag(null);
        this.detailTextView.setTag(null);
        this.optionSpinner.setTag(null);
        this.charactersRemainingView.setTag(null);
        this.fromTimeView.setTag(null);
        this.toTimeView.setTag(null);
        // Tagging the root lets this binding be looked up later from its root view.
        root.setTag(com.cytalia.iwdms.R.id.dataBinding, this);
        // Source ids and their targets as wired in executeBindings: 1 start date layout, 2 end
        // date layout, 3 from time layout, 4 to time layout, 6 action button, 7 secondary button.
        // Id 5 belongs to the spinner handler, whose picks go to onItemSelected rather than
        // onClick.
        this.firstClickHandler = new ClickHandler(this, 1);
        this.selectionHandler = new FilterSpinnerHandler(this, 5);
        this.secondClickHandler = new ClickHandler(this, 2);
        this.fifthClickHandler = new ClickHandler(this, 6);
        this.thirdClickHandler = new ClickHandler(this, 3);
        this.sixthClickHandler = new ClickHandler(this, 7);
        this.fourthClickHandler = new ClickHandler(this, 4);
        // The first pass, requested here, fills every view and attaches every listener, because
        // each view's mask includes 0x200.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending field bits are dropped; nothing is
            // lost, because every field mask includes 0x200.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only while some dirty bit is set; no child bindings are consulted.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(JalvaNorViewModel viewModel) {
        // Bit 0x100 reruns every field block, so executeBindings moves each listener from the old
        // view model's fields to the new one's and refreshes every view; a null view model leaves
        // every view with null text.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each helper
        // sets bit 1 << localFieldId; for example, id 5 (endDate) sets 0x20. A true result makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return ViewModelFromTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return ViewModelRemainingCharacters((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return ViewModelDetailText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return ViewModelDescription((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return ViewModelDueDate((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return ViewModelEndDate((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return ViewModelToTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return ViewModelStartDate((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set sends; any other id is ignored
     * and returns false, as in each helper below.
     */
    private boolean ViewModelFromTime(androidx.databinding.ObservableField<String> viewModelFromTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelRemainingCharacters(androidx.databinding.ObservableField<Integer> viewModelRemainingCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelDetailText(androidx.databinding.ObservableField<String> viewModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelDescription(androidx.databinding.ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelDueDate(androidx.databinding.ObservableField<String> viewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelEndDate(androidx.databinding.ObservableField<String> viewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelToTime(androidx.databinding.ObservableField<String> viewModelToTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelStartDate(androidx.databinding.ObservableField<String> viewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so that changes made while binding runs mark a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Values default to null, so a view whose block ran without a view model or field gets
        // null text.
        String viewModelFromTimeGet = null;
        String charactersRemainingText = null;
        String viewModelDetailTextGet = null;
        String viewModelDescriptionGet = null;
        String viewModelDueDateGet = null;
        String viewModelEndDateGet = null;
        String viewModelToTimeGet = null;
        String viewModelStartDateGet = null;

        // Read once so the whole pass uses one view model; if setViewModel runs meanwhile, its bit
        // is picked up by the next pass.
        JalvaNorViewModel viewModel = this.viewModel;

        // 0x3ff is the union of all ten bits, so this guard skips only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0L) {

                // 0x301 is fromTime's bit plus the view model and first-pass bits; every block
                // below follows the same pattern with its own bit.
                if ((dirtyFlags & 0x301L) != 0L) {
                    androidx.databinding.ObservableField viewModelFromTime = null;
                    if (viewModel != null) {
                        viewModelFromTime = viewModel.fromTime;
                    }
                    // updateRegistration with a null field removes the listener at local id 0, and
                    // the view then gets null text.
                    updateRegistration(0, viewModelFromTime);

                    if (viewModelFromTime != null) {
                        viewModelFromTimeGet = (String) viewModelFromTime.get();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0L) {
                    androidx.databinding.ObservableField viewModelRemainingCharacters = null;
                    if (viewModel != null) {
                        viewModelRemainingCharacters = viewModel.remainingCharacters;
                    }
                    updateRegistration(1, viewModelRemainingCharacters);

                    // The builder holds the count followed by a space (120 becomes "120 "), and
                    // StringFormatter.appendString combines it with the characters_remaining
                    // string resource to make the label text.
                    StringBuilder builder = android.support.v4.media.b_2.j(String.valueOf(viewModelRemainingCharacters != null ? (Integer) viewModelRemainingCharacters.get() : null)
                            + " ");
                    charactersRemainingText = StringFormatter.appendString(charactersRemainingView, com.cytalia.iwdms.R.string.characters_remaining, builder);
                }
                if ((dirtyFlags & 0x304L) != 0L) {
                    androidx.databinding.ObservableField viewModelDetailText = null;
                    if (viewModel != null) {
                        viewModelDetailText = viewModel.detailText;
                    }
                    updateRegistration(2, viewModelDetailText);

                    if (viewModelDetailText != null) {
                        viewModelDetailTextGet = (String) viewModelDetailText.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    androidx.databinding.ObservableField viewModelDescription = null;
                    if (viewModel != null) {
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(3, viewModelDescription);

                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = (String) viewModelDescription.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    androidx.databinding.ObservableField viewModelDueDate = null;
                    if (viewModel != null) {
                        viewModelDueDate = viewModel.dueDate;
                    }
                    updateRegistration(4, viewModelDueDate);

                    if (viewModelDueDate != null) {
                        viewModelDueDateGet = (String) viewModelDueDate.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0L) {
                    androidx.databinding.ObservableField viewModelEndDate = null;
                    if (viewModel != null) {
                        viewModelEndDate = viewModel.endDate;
                    }
                    updateRegistration(5, viewModelEndDate);

                    // The end date is stored as yyyy-MM-dd and shown as dd-MM-yyyy; a missing
                    // field passes null to the converter.
                    viewModelEndDateGet = AppUtilsKt.convertDateFormat(viewModelEndDate != null ? (String) viewModelEndDate.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
                }
                if ((dirtyFlags & 0x340L) != 0L) {
                    androidx.databinding.ObservableField viewModelToTime = null;
                    if (viewModel != null) {
                        viewModelToTime = viewModel.toTime;
                    }
                    updateRegistration(6, viewModelToTime);

                    if (viewModelToTime != null) {
                        viewModelToTimeGet = (String) viewModelToTime.get();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    androidx.databinding.ObservableField viewModelStartDate = null;
                    if (viewModel != null) {
                        viewModelStartDate = viewModel.startDate;
                    }
                    updateRegistration(7, viewModelStartDate);

                    if (viewModelStartDate != null) {
                        viewModelStartDateGet = (String) viewModelStartDate.get();
                    }
                    // The start date gets the same yyyy-MM-dd to dd-MM-yyyy conversion as the end
                    // date, while the due date and both times are shown as stored.
                    viewModelStartDateGet = AppUtilsKt.convertDateFormat(viewModelStartDateGet, "yyyy-MM-dd", "dd-MM-yyyy");
                }
        }
        // listeners are only attached on the first binding pass
        if ((dirtyFlags & 0x200L) != 0L) {
            this.actionButton.setOnClickListener(this.fifthClickHandler);
            this.secondaryActionButton.setOnClickListener(this.sixthClickHandler);
            // Each text change in descriptionInput calls textChangeCallback, the reverse half of
            // the two-way description binding.
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, this.textChangeCallback);
            this.startDateLayout.setOnClickListener(this.firstClickHandler);
            this.endDateLayout.setOnClickListener(this.secondClickHandler);
            this.toTimeLayout.setOnClickListener(this.fourthClickHandler);
            this.fromTimeLayout.setOnClickListener(this.thirdClickHandler);
            // Spinner picks reach onItemSelected through selectionHandler.
            SpinnerBindingAdapter.setSpinnerSelectionListener(this.optionSpinner, this.selectionHandler);
        }
        // Each view is written only when its own bit, the view model bit or the first-pass bit is
        // set; for example, a fromTime change alone (0x1) touches only fromTimeView.
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.descriptionInput, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.dueDateView, viewModelDueDateGet);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.startDateView, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.endDateView, viewModelEndDateGet);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.detailTextView, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.charactersRemainingView, charactersRemainingText);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.fromTimeView, viewModelFromTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.toTimeView, viewModelToTimeGet);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Every handled source id does the same thing, and the view model tells the targets apart
        // by the tapped view's id. Source 5 never arrives here, and nothing happens without a view
        // model or a view.
        JalvaNorViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;

        switch(sourceId) {
            case 1: {
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            }
            case 6: {
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            }
            case 7: {
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            }
            case 2: {
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            }
            case 3: {
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            }
            case 4: {
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            }
        }
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position) {
        JalvaNorViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // position indexes spinnerValues directly, so it must lie within that array or the
            // access throws; with no view model the pick is dropped.
            viewModel.selectedSpinnerValue.set(viewModel.spinnerValues[position]);
        }
    }
}
