package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.databinding.i_2;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;
import app.binding.adapters.f_2;

import com.cytalia.iwdms.R;

/**
 * @noinspection ALL
 */
public final class AppointmentFormBinding extends BaseFormBinding2 implements ClickHandler.Listener {
    /**
     * Maps these layout ids to slots 13 to 22 of the 23-slot array built by mapViews. Slots 0 to
     * 12 are the views the constructor casts and hands to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Writes edits of the from-time input back into the view model
    public g_2 fromTimeInputChanged = new g_2() {
        @Override
        public final void a() {
            String value = f_2.a(AppointmentFormBinding.this.fromTimeInput);
            AppointmentSchedulerViewModel viewModel = AppointmentFormBinding.this.viewModel;
            // A null view model or a null fromTime field drops the edit without error.
            if (viewModel != null) {
                i_2<String> fromTime = viewModel.fromTime;
                if (fromTime != null) {
                    fromTime.h(value);
                }
            }
        }
    };
    /**
     * Bits 1 to 64 flag the seven fields in slot order: selectedDate, message, comments, fromTime,
     * appointmentType, appointmentDate, subject. Bit 128 flags the view model and bit 256 a full
     * rebind. The initial -1 is replaced with 256 by m() in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler primaryButtonClick;
    public final ClickHandler newDateClick;
    public final ClickHandler newFromTimeClick;
    public final ClickHandler newToTimeClick;
    public final ClickHandler secondaryButtonClick;

    static {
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

    public AppointmentFormBinding(e_2 bindingComponent, View root) {
        // mapViews is called inside the this(...) argument list because Java allows no statement
        // before this() or super().
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private AppointmentFormBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Each slot cast must agree with the layout. A view of another type throws
        // ClassCastException here, and a wrong slot wires the wrong view.
        super(bindingComponent, root, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatEditText) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (RelativeLayout) bindings[6], (RelativeLayout) bindings[4], (RelativeLayout) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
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
        root.setTag(R.id.dataBinding, this);
        // Created before m(), so any binding pass it requests sees non-null listeners. The numbers
        // are the ids that handleClick switches on.
        this.primaryButtonClick = new ClickHandler(this, 5);
        this.newDateClick = new ClickHandler(this, 1);
        this.newFromTimeClick = new ClickHandler(this, 2);
        this.newToTimeClick = new ClickHandler(this, 3);
        this.secondaryButtonClick = new ClickHandler(this, 4);
        m();
    }

    // Maps the layout's views and binds the included toolbar
    private static Object[] mapViews(e_2 bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.o(bindingComponent, root, 23, null, VIEW_IDS);
        AppCompatImageView fromTimeIcon = (AppCompatImageView) bindings[17];
        AppCompatImageView toTimeIcon = (AppCompatImageView) bindings[19];
        AppCompatImageView newDateIcon = (AppCompatImageView) bindings[20];
        AppCompatImageView newFromTimeIcon = (AppCompatImageView) bindings[21];
        AppCompatImageView newToTimeIcon = (AppCompatImageView) bindings[22];
        RelativeLayout dateLayout = (RelativeLayout) bindings[14];
        AppCompatImageView dateIcon = (AppCompatImageView) bindings[15];
        RelativeLayout fromTimeLayout = (RelativeLayout) bindings[16];
        RelativeLayout toTimeLayout = (RelativeLayout) bindings[18];
        Object objtoolbar = bindings[13];
        // The toolbar slot may be null, so it is bound only when present.
        if (objtoolbar != null)
            ViewUtils.bindToolbar((View) objtoolbar);
        return bindings;
    }

    /**
     * Ids 1 to 5 come from the ClickHandlers in the constructor. Every case forwards the view id,
     * so the view model tells buttons apart by view id. A null view, a null view model or any
     * other id does nothing.
     */
    @Override
    public final void handleClick(View view, int i) {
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

    /**
     * Refreshes only the fields whose bits are set.
     */
    @Override
    public final void g() {
        long flags;
        // The flags are read and cleared under the lock, so a change flagged during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With no view model every field value stays null, and the views are given null.
        AppointmentSchedulerViewModel viewModel = this.viewModel;

        String selectedDate = null;
        String message = null;
        String comments = null;
        String fromTime = null;
        String appointmentType = null;
        String appointmentDate = null;
        String subject = null;

        // 511 covers all nine bits. Each field mask is 256 + 128 + its own bit, for example 392 =
        // 256 + 128 + 8 for fromTime. A full rebind or a new view model therefore refreshes every
        // field.
        if ((flags & 511L) != 0) {
            if ((flags & 385L) != 0) {
                i_2<String> selectedDateField = viewModel != null ? viewModel.selectedDate : null;
                // The slot passed to u matches the case in p that sets bit 1 << slot. Keep the two
                // in step when adding a field.
                u(0, selectedDateField);
                selectedDate = AppUtilsKt.convertDateFormat(selectedDateField != null ? selectedDateField.d : null, "dd-MM-yyyy", "dd-MM-yyyy");
            }
            if ((flags & 386L) != 0) {
                i_2<String> messageField = viewModel != null ? viewModel.message : null;
                u(1, messageField);
                if (messageField != null) {
                    message = messageField.d;
                }
            }
            if ((flags & 388L) != 0) {
                i_2<String> commentsField = viewModel != null ? viewModel.comments : null;
                u(2, commentsField);
                comments = AppUtilsKt.convertDateFormat(commentsField != null ? commentsField.d : null, "yyyy-MM-dd", "dd-MM-yyyy");
            }
            if ((flags & 392L) != 0) {
                i_2<String> fromTimeField = viewModel != null ? viewModel.fromTime : null;
                u(3, fromTimeField);
                if (fromTimeField != null) {
                    fromTime = fromTimeField.d;
                }
            }
            if ((flags & 400L) != 0) {
                i_2<String> typeField = viewModel != null ? viewModel.appointmentType : null;
                u(4, typeField);
                if (typeField != null) {
                    appointmentType = typeField.d;
                }
            }
            if ((flags & 416L) != 0) {
                i_2<String> dateField = viewModel != null ? viewModel.appointmentDate : null;
                u(5, dateField);
                if (dateField != null) {
                    appointmentDate = dateField.d;
                }
            }
            if ((flags & 448L) != 0) {
                i_2<String> subjectField = viewModel != null ? viewModel.subject : null;
                u(6, subjectField);
                if (subjectField != null) {
                    subject = subjectField.d;
                }
            }
        }
        // Listeners are attached only on a full rebind, not when the view model alone changes.
        if ((flags & 256L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryButtonClick);
            this.secondaryButton.setOnClickListener(this.secondaryButtonClick);
            f_2.c(this.fromTimeInput, this.fromTimeInputChanged);
            this.newFromTimeLayout.setOnClickListener(this.newFromTimeClick);
            this.newDateLayout.setOnClickListener(this.newDateClick);
            this.newToTimeLayout.setOnClickListener(this.newToTimeClick);
        }
        if ((flags & 392L) != 0) {
            f_2.b(this.fromTimeInput, fromTime);
        }
        if ((flags & 416L) != 0) {
            f_2.b(this.appointmentDateView, appointmentDate);
        }
        if ((flags & 400L) != 0) {
            f_2.b(this.appointmentTypeView, appointmentType);
        }
        if ((flags & 388L) != 0) {
            f_2.b(this.commentsView, comments);
        }
        if ((flags & 385L) != 0) {
            f_2.b(this.selectedDateView, selectedDate);
        }
        if ((flags & 448L) != 0) {
            f_2.b(this.subjectView, subject);
        }
        if ((flags & 386L) != 0) {
            f_2.b(this.messageView, message);
        }
    }

    /**
     * Reports whether any bit is pending, including the view-model and full-rebind bits.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with 256 rather than OR-ing. Since every field mask includes 256, this
     * refreshes all fields and reattaches the listeners.
     */
    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        r();
    }

    /**
     * Marks bit 1 << i for field slot i. Only i2 == 0 counts; any other i2 or an unknown slot
     * returns false and marks nothing.
     */
    @Override
    public final boolean p(int i, int i2, Object obj) {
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
     * Sets bit 128, which every field mask includes, so all seven fields are read again from the
     * new model. The listeners stay as attached.
     */
    @Override
    public final void setViewModel(AppointmentSchedulerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        f(38);
        r();
    }
}
