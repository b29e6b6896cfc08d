/*
 * Binds an appointment form layout to an AppointmentSchedulerViewModel in both directions.
 * Construction maps 23 view slots, hands twelve of them to BaseFormBinding2, clears their tags and
 * requests a full rebind. Changes to the model's seven observed string fields arrive in
 * onFieldChange, which sets one bit each in dirtyFlags, and setViewModel sets bit 128.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the fields they
 * cover, and writes them into the views. Clicks go through the five ClickHandlers to onClick,
 * which forwards the clicked view's id to the model, while typing in the from-time input flows
 * back into viewModel.fromTime.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;
import app.binding.adapters.TextViewBindingAdapter;

import com.cytalia.iwdms.R;

/**
 * @noinspection ALL
 */
public final class AppointmentFormBinding extends BaseFormBinding2 implements ClickHandler.ClickCallback {
    /**
     * Maps layout view ids to slots of the binding array; it is filled once in the static block
     * and passed to mapBindings by every instance.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Writes edits of the from-time input back into the view model
    public InverseBindingListener fromTimeInputChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString(AppointmentFormBinding.this.fromTimeInput);
            AppointmentSchedulerViewModel viewModel = AppointmentFormBinding.this.viewModel;
            // With no view model, or a view model whose fromTime is null, the edit is dropped and
            // nothing is stored.
            if (viewModel != null) {
                ObservableField<String> fromTime = viewModel.fromTime;
                if (fromTime != null) {
                    // Setting the field notifies the slot-3 registration made in executeBindings,
                    // which sets bit 8 and schedules a pass that writes the value back through
                    // setTextIfChanged.
                    fromTime.set(value);
                }
            }
        }
    };
    /**
     * Bits 1 to 64 flag the seven fields in slot order: selectedDate, message, comments, fromTime,
     * appointmentType, appointmentDate, subject. Bit 128 flags the view model and bit 256 a full
     * rebind. The initial -1 is replaced with 256 by invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Each handler lives as long as the binding and is attached only on the full-rebind pass,
     * since onClick reads this.viewModel when the click happens.
     */
    public final ClickHandler primaryButtonClick;
    public final ClickHandler newDateClick;
    public final ClickHandler newFromTimeClick;
    public final ClickHandler newToTimeClick;
    public final ClickHandler secondaryButtonClick;

    static {
        // None of these ten views is written in executeBindings; their slots run from 13 to 22,
        // after slots 0 to 12, which hold the root LinearLayout and the twelve views passed to the
        // superclass.
        VIEW_IDS.put(R.id.toolbar, 13);
        VIEW_IDS.put(R.id.selectAppiontmentDate, 14);
        VIEW_IDS.put(R.id.selectAppiontmentDateicon, 15);
        VIEW_IDS.put(R.id.selectAppiontmentFromTime, 16);
        VIEW_IDS.put(R.id.ic_selectAppiontmentFromTime, 17);
        VIEW_IDS.put(R.id.selectAppiontmentToTime, 18);
        VIEW_IDS.put(R.id.ic_selectAppiontmentToTime, 19);
        VIEW_IDS.put(R.id.newSelectAppiontmentDateicon, 20);
        VIEW_IDS.put(R.id.newic_selectAppiontmentFromTime, 21);
        VIEW_IDS.put(R.id.newic_selectAppiontmentToTime, 22);
    }

    public AppointmentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private AppointmentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 are cast to the widget types the superclass takes; a layout whose view in
        // one of these slots has another type fails here with a ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatEditText) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (RelativeLayout) bindings[6], (RelativeLayout) bindings[4], (RelativeLayout) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Clears the tags mapBindings used to find each bound view, slot 0's root LinearLayout
        // included.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.fromTimeInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.appointmentDateView.setTag(null);
        this.appointmentTypeView.setTag(null);
        this.newFromTimeLayout.setTag(null);
        this.newDateLayout.setTag(null);
        this.newToTimeLayout.setTag(null);
        this.commentsView.setTag(null);
        this.selectedDateView.setTag(null);
        this.subjectView.setTag(null);
        this.messageView.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), so any binding pass it requests sees non-null listeners. The numbers
        // are the ids that handleClick switches on.
        this.primaryButtonClick = new ClickHandler(this, 5);
        this.newDateClick = new ClickHandler(this, 1);
        this.newFromTimeClick = new ClickHandler(this, 2);
        this.newToTimeClick = new ClickHandler(this, 3);
        this.secondaryButtonClick = new ClickHandler(this, 4);
        // Sets dirtyFlags to 256 and requests a rebind, so the first executeBindings pass attaches
        // every listener and reads all seven fields.
        invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS);
        AppCompatImageView fromTimeIcon = (AppCompatImageView) bindings[17];
        AppCompatImageView toTimeIcon = (AppCompatImageView) bindings[19];
        AppCompatImageView newDateIcon = (AppCompatImageView) bindings[20];
        AppCompatImageView newFromTimeIcon = (AppCompatImageView) bindings[21];
        AppCompatImageView newToTimeIcon = (AppCompatImageView) bindings[22];
        RelativeLayout dateLayout = (RelativeLayout) bindings[14];
        AppCompatImageView dateIcon = (AppCompatImageView) bindings[15];
        RelativeLayout fromTimeLayout = (RelativeLayout) bindings[16];
        RelativeLayout toTimeLayout = (RelativeLayout) bindings[18];
        // The toolbar slot is null when the layout has no view with that id, and bindToolbar is
        // then skipped.
        Object objtoolbar = bindings[13];
        if (objtoolbar != null)
            ViewUtils.bindToolbar((View) objtoolbar);
        return bindings;
    }

    /**
     * Every case does the same thing, and the model receives the clicked view's id, not the
     * handler number. A null view model or view ignores the click, and so does any id outside 1 to
     * 5.
     */
    @Override
    public final void onClick(View view, int i) {
        AppointmentSchedulerViewModel viewModel;
        switch (i) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null && view != null) {
                    viewModel.onViewClick(view.getId());
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every field in a pass comes from the same model even if setViewModel runs
        // meanwhile.
        AppointmentSchedulerViewModel viewModel = this.viewModel;

        // A local stays null when its mask does not match, but each view is written under the same
        // mask as its read, so a null never reaches a view that was not due an update.
        String selectedDate = null;
        String message = null;
        String comments = null;
        String fromTime = null;
        String appointmentType = null;
        String appointmentDate = null;
        String subject = null;

        if ((flags & 511L) != 0) {
            // 385 is 256 | 128 | 1, so selectedDate is re-read on its own change, on a new view
            // model, or on a full rebind. The other masks add bits 2 to 64 the same way; for
            // example, flags of 2 after a message change match only 386.
            if ((flags & 385L) != 0) {
                ObservableField<String> selectedDateField = viewModel != null ? viewModel.selectedDate : null;
                // Registers slot 0 on the current field, replacing whatever was registered there
                // before; with no view model, null is passed and the slot stops observing.
                updateRegistration(0, selectedDateField);
                selectedDate = AppUtilsKt.convertDateFormat(selectedDateField != null ? selectedDateField.get() : null, "dd-MM-yyyy", "dd-MM-yyyy");
            }
            if ((flags & 386L) != 0) {
                ObservableField<String> messageField = viewModel != null ? viewModel.message : null;
                updateRegistration(1, messageField);
                if (messageField != null) {
                    message = messageField.get();
                }
            }
            if ((flags & 388L) != 0) {
                ObservableField<String> commentsField = viewModel != null ? viewModel.comments : null;
                updateRegistration(2, commentsField);
                // Unlike selectedDate, comments goes to convertDateFormat with input pattern
                // yyyy-MM-dd and output pattern dd-MM-yyyy.
                comments = AppUtilsKt.convertDateFormat(commentsField != null ? commentsField.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
            if ((flags & 392L) != 0) {
                ObservableField<String> fromTimeField = viewModel != null ? viewModel.fromTime : null;
                updateRegistration(3, fromTimeField);
                if (fromTimeField != null) {
                    fromTime = fromTimeField.get();
                }
            }
            if ((flags & 400L) != 0) {
                ObservableField<String> typeField = viewModel != null ? viewModel.appointmentType : null;
                updateRegistration(4, typeField);
                if (typeField != null) {
                    appointmentType = typeField.get();
                }
            }
            if ((flags & 416L) != 0) {
                ObservableField<String> dateField = viewModel != null ? viewModel.appointmentDate : null;
                updateRegistration(5, dateField);
                if (dateField != null) {
                    appointmentDate = dateField.get();
                }
            }
            if ((flags & 448L) != 0) {
                ObservableField<String> subjectField = viewModel != null ? viewModel.subject : null;
                updateRegistration(6, subjectField);
                if (subjectField != null) {
                    subject = subjectField.get();
                }
            }
        }
        // Listeners are set only on 256, not on 128: the handler objects never change and read the
        // view model at click time, so a new view model needs no reattachment.
        if ((flags & 256L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryButtonClick);
            this.secondaryButton.setOnClickListener(this.secondaryButtonClick);
            TextViewBindingAdapter.setTextWatcher(this.fromTimeInput, this.fromTimeInputChanged);
            this.newFromTimeLayout.setOnClickListener(this.newFromTimeClick);
            this.newDateLayout.setOnClickListener(this.newDateClick);
            this.newToTimeLayout.setOnClickListener(this.newToTimeClick);
        }
        if ((flags & 392L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.fromTimeInput, fromTime);
        }
        if ((flags & 416L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.appointmentDateView, appointmentDate);
        }
        if ((flags & 400L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.appointmentTypeView, appointmentType);
        }
        if ((flags & 388L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.commentsView, comments);
        }
        if ((flags & 385L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.selectedDateView, selectedDate);
        }
        if ((flags & 448L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.subjectView, subject);
        }
        if ((flags & 386L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.messageView, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 256 left by invalidateAll, until
        // executeBindings clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 256 is part of every field mask, so it alone forces all
            // seven reads.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * i is the slot given to updateRegistration and i2 the property id; only 0, which
     * ObservableField.set reports for the whole value, counts. Slot n sets bit 1 << n, so slot 3
     * (fromTime) sets 8, and returning true lets the framework schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
        }

        return false;
    }

    /**
     * Bit 128 makes the next pass re-read and re-register all seven fields from the new model,
     * which replaces the previous model's registrations. With a null model every field is null, so
     * each view receives null text or convertDateFormat's result for null. Property id 38 is
     * notified before the rebind is requested.
     */
    @Override
    public final void setViewModel(AppointmentSchedulerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
