/*
 * Abstract data-binding base whose subclass stores a ForgotPasswordViewModel, kept under the name
 * searchField, through setSearchField.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ForgotPasswordViewModel;

/**
 * The forgot-password form: the user name typed in and the text that submits it.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {
    public final AppCompatTextView submitText;
    public final AppCompatEditText userNameInput;

    /**
     * Starts null; the constructor does not set it.
     */
    public ForgotPasswordViewModel searchField;

    public SearchFieldBinding(Object bindingComponent, View root, AppCompatTextView submitText, AppCompatEditText userNameInput) {
        // Reserves one observable-field slot for the subclass.
        super(bindingComponent, root, 1);
        this.submitText = submitText;
        this.userNameInput = userNameInput;
    }

    public abstract void setSearchField(ForgotPasswordViewModel searchField);
}
