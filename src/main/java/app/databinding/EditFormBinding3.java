/*
 * Abstract binding for a forgot-password form that holds a submit button, a cancel button, an
 * input field and an icon. A concrete subclass supplies setViewModel() for the
 * ForgotPasswordViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ForgotPasswordViewModel;

public abstract class EditFormBinding3 extends ViewDataBinding {

    public ForgotPasswordViewModel viewModel;
    public final AppCompatButton cancelButton;
    public final AppCompatImageView iconImage;
    public final AppCompatEditText inputField;
    public final AppCompatButton submitButton;

    public EditFormBinding3(Object component, View root, AppCompatButton submitButton, AppCompatButton cancelButton, AppCompatEditText inputField, AppCompatImageView iconImage) {
        // The 1 passed to ViewDataBinding reserves one local observable slot for the subclass to
        // register through.
        super(component, root, 1);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(ForgotPasswordViewModel input);

}
