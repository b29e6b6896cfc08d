/*
 * Declares the appointment form's views for a subclass to bind to an
 * AppointmentSchedulerViewModel. These are two action texts, the from-time input, the date and
 * type texts, three layouts for the new from-time, date and to-time, and the comments, selected
 * date, subject and message texts.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;

/**
 * The views and values of the layout that AppointmentFormBinding binds.
 */
public abstract class BaseFormBinding2 extends ViewDataBinding {
    public final AppCompatTextView primaryButton;
    public final AppCompatTextView secondaryButton;
    public final AppCompatEditText fromTimeInput;
    public final AppCompatTextView appointmentDateView;
    public final AppCompatTextView appointmentTypeView;
    public final RelativeLayout newFromTimeLayout;
    public final RelativeLayout newDateLayout;
    public final RelativeLayout newToTimeLayout;
    public final AppCompatTextView commentsView;
    public final AppCompatTextView selectedDateView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView messageView;

    /**
     * Set by the subclass's setViewModel, and nothing in this class reads it.
     */
    public AppointmentSchedulerViewModel viewModel;

    /**
     * The views are stored by position, in the order the fields are declared, so a subclass that
     * passes its slots in another order puts views in the wrong fields. The final 7 reserves seven
     * observed field slots for that subclass.
     */
    public BaseFormBinding2(Object bindingComponent, View root, AppCompatTextView primaryButton, AppCompatTextView secondaryButton, AppCompatEditText fromTimeInput, AppCompatTextView appointmentDateView, AppCompatTextView appointmentTypeView, RelativeLayout newFromTimeLayout, RelativeLayout newDateLayout, RelativeLayout newToTimeLayout, AppCompatTextView commentsView, AppCompatTextView selectedDateView, AppCompatTextView subjectView, AppCompatTextView messageView) {
        super(bindingComponent, root, 7);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.fromTimeInput = fromTimeInput;
        this.appointmentDateView = appointmentDateView;
        this.appointmentTypeView = appointmentTypeView;
        this.newFromTimeLayout = newFromTimeLayout;
        this.newDateLayout = newDateLayout;
        this.newToTimeLayout = newToTimeLayout;
        this.commentsView = commentsView;
        this.selectedDateView = selectedDateView;
        this.subjectView = subjectView;
        this.messageView = messageView;
    }

    public abstract void setViewModel(AppointmentSchedulerViewModel viewModel);
}
