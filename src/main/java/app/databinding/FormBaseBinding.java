/*
 * An abstract binding for a form layout. It holds submit and cancel buttons, name, email and phone
 * inputs, and an avatar image, all passed in through the constructor, plus a SignInViewModel field
 * that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SignInViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final AppCompatButton mSubmitButton;
    public final AppCompatButton mCancelButton;
    public final AppCompatEditText mNameInput;
    public final AppCompatEditText mEmailInput;
    public final AppCompatEditText mPhoneInput;
    public final AppCompatImageView mAvatarImage;
    public SignInViewModel mViewModel;

    public FormBaseBinding(Object bindingComponent, View root, AppCompatButton btnSubmit, AppCompatButton btnCancel, AppCompatEditText edtName, AppCompatEditText edtEmail, AppCompatEditText edtPhone, AppCompatImageView ivAvatar) {
        // 3 is the number of observable-field slots the base ViewDataBinding reserves for this
        // binding.
        super(bindingComponent, root, 3);
        this.mSubmitButton = btnSubmit;
        this.mCancelButton = btnCancel;
        this.mNameInput = edtName;
        this.mEmailInput = edtEmail;
        this.mPhoneInput = edtPhone;
        this.mAvatarImage = ivAvatar;
    }
    public abstract void setViewModel(SignInViewModel viewModel);

}
