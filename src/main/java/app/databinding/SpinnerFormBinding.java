/*
 * Abstract binding for a form with a title, a text input, two MaterialSpinner fields and a submit
 * text view. It shares the appointment scheduler view model through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import com.cytalia.iwdms.utility.MaterialSpinner;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    public final AppCompatTextView submitView;
    public final AppCompatEditText inputField;
    public final MaterialSpinner firstSpinner;
    public final MaterialSpinner secondSpinner;
    public final AppCompatTextView titleView;
    public AppointmentSchedulerViewModel formModel;

    /**
     * Parameters run title, submit, input, then the two spinners, which differs from the field
     * declarations, so callers must follow this list.
     */
    public SpinnerFormBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView submitView, AppCompatEditText inputField, MaterialSpinner firstSpinner, MaterialSpinner secondSpinner) {
        // Passing 1 tells ViewDataBinding this layout tracks one observable field, unlike the
        // appointment binding's zero.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.submitView = submitView;
        this.inputField = inputField;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    public abstract void setFormModel(AppointmentSchedulerViewModel formModel);
}
