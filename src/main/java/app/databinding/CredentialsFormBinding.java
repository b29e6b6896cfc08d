/*
 * Keeps three password fields of a SignInViewModel in step with three edit texts, in both
 * directions, and forwards clicks on three views to the model. Setters and observed field changes
 * OR bits into dirtyFlags. executeBindings then snapshots and clears the bits under the lock and
 * pushes only the fields whose bits are set. A full rebind also installs the text watchers and
 * click listeners, through which typed text flows back into the same ObservableFields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.viewmodel.SignInViewModel;

/**
 * Binds the sign-in's change-password dialog to a SignInViewModel: the old, new and confirmed
 * passwords two ways, and the submit, cancel and close clicks to onButtonClick. Dirty bits: 0x1
 * oldPassword, 0x2 newPassword, 0x4 confirmPassword, 0x8 the model, 0x10 a full rebind.
 */
public final class CredentialsFormBinding extends FormBaseBinding implements ClickHandler.ClickCallback {

    /**
     * A single handler with source id 1 serves all three clickable views, and onClick tells them
     * apart by the view's own id.
     */
    public final ClickHandler clickListener = new ClickHandler(this, 1);
    /**
     * Holds -1 until the constructor's invalidateAll overwrites it with 0x10.
     */
    public long dirtyFlags = -1;

    /**
     * Each watcher reads mViewModel when it fires, so it writes to whatever model is current; with
     * no model the typed text is dropped.
     */
    public final InverseBindingListener oldPasswordWatcher = () -> write(mViewModel == null ? null : mViewModel.oldPassword, mNameInput);
    public final InverseBindingListener newPasswordWatcher = () -> write(mViewModel == null ? null : mViewModel.newPassword, mEmailInput);
    public final InverseBindingListener confirmPasswordWatcher = () -> write(mViewModel == null ? null : mViewModel.confirmPassword, mPhoneInput);

    public CredentialsFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout and 1 to 6 are the child views handed to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private CredentialsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4],
                (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3],
                (AppCompatImageView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate each view.
        mNameInput.setTag(null);
        mEmailInput.setTag(null);
        mPhoneInput.setTag(null);
        mCancelButton.setTag(null);
        mSubmitButton.setTag(null);
        mAvatarImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A null field, which means no model, leaves nothing to write; otherwise the edit text's
     * current text replaces the field's value.
     */
    private static void write(ObservableField<String> field, AppCompatEditText input) {
        if (field != null) {
            field.set(TextViewBindingAdapter.getTextString(input));
        }
    }

    @Override
    public void setViewModel(SignInViewModel viewModel) {
        // 0x8 appears in each field mask (0x19, 0x1A, 0x1C), so a new model makes all three fields
        // re-read.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is also in every field mask, so a full rebind refreshes all fields and
            // reinstalls the listeners.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole field (fieldId 0) counts. Local ids 0, 1 and 2 shift to bits
        // 0x1, 0x2 and 0x4; for example, newPassword at id 1 gives 1 << 1 = 0x2. Returning true
        // asks the library to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the bits together means a change that arrives mid-binding sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        SignInViewModel viewModel = mViewModel;
        // 0x19 = 0x1 | 0x8 | 0x10: the old password changed, a model was set, or a full rebind is
        // pending.
        if ((dirty & 0x19) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.oldPassword;
            // Moves the observer for local id 0 onto the current field, so a replaced model's
            // field no longer triggers rebinds.
            updateRegistration(0, field);
            TextViewBindingAdapter.setTextIfChanged(mNameInput, field == null ? null : field.get());
        }
        // 0x1A = 0x2 | 0x8 | 0x10, the same three cases for the new password.
        if ((dirty & 0x1A) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.newPassword;
            updateRegistration(1, field);
            TextViewBindingAdapter.setTextIfChanged(mEmailInput, field == null ? null : field.get());
        }
        // 0x1C = 0x4 | 0x8 | 0x10, the same three cases for the confirmed password.
        if ((dirty & 0x1C) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.confirmPassword;
            updateRegistration(2, field);
            TextViewBindingAdapter.setTextIfChanged(mPhoneInput, field == null ? null : field.get());
        }
        // Listeners are attached only on a full rebind, and they resolve the model when they fire,
        // so a later setViewModel needs no reattachment.
        if ((dirty & 0x10) != 0) {
            TextViewBindingAdapter.setTextWatcher(mNameInput, oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(mEmailInput, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(mPhoneInput, confirmPasswordWatcher);
            mSubmitButton.setOnClickListener(clickListener);
            mCancelButton.setOnClickListener(clickListener);
            mAvatarImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        // Clicks that arrive before a model is set are ignored.
        SignInViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onButtonClick(view.getId());
        }
    }
}
