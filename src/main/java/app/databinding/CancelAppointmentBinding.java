/*
 * Declares the cancel appointment views and the AppointmentSchedulerViewModel that a subclass
 * stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * Views of activity_appiontment_cancel: the reason spinner, the remarks field and the submit and
 * close texts.
 */
public abstract class CancelAppointmentBinding extends ViewDataBinding {
    public final AppCompatTextView submitView;
    public final AppCompatTextView closeView;
    public final AppCompatEditText inputField;
    public final MaterialSpinner subjectSpinner;
    public AppointmentSchedulerViewModel viewModel;

    /**
     * The parameters come in the order input, submit, close, spinner, which is not the field
     * order, so a subclass passes the remarks input first. One observed field slot is reserved for
     * it.
     */
    public CancelAppointmentBinding(Object bindingComponent, View root, AppCompatEditText inputField, AppCompatTextView submitView, AppCompatTextView closeView, MaterialSpinner subjectSpinner) {
        super(bindingComponent, root, 1);
        this.inputField = inputField;
        this.submitView = submitView;
        this.closeView = closeView;
        this.subjectSpinner = subjectSpinner;
    }

    public abstract void setViewModel(AppointmentSchedulerViewModel viewModel);
}
