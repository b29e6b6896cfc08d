/*
 * Keeps the one-time-code dialog and its view model in step in both directions. Changes to
 * otpInput are pushed into the text field, and typing is written back through otpInputWatcher.
 * Each clickable view reaches onButtonClick with its own view id. Setters and observable callbacks
 * only raise dirty bits and request a rebind; executeBindings later takes and clears the bits
 * under the lock and applies what they select. The first pass, started by the constructor's
 * invalidateAll, attaches the watcher and listeners.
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
import app.viewmodel.ForgotPasswordViewModel;

/**
 * Binds the forgotten-password one-time-code dialog to a ForgotPasswordViewModel: the typed code
 * two ways (otpInput), and the submit, cancel and close clicks to onButtonClick. Dirty bits: 0x1
 * otpInput, 0x2 the model, 0x4 a full rebind.
 */
public final class SearchFieldBinding2 extends EditFormBinding3 implements ClickHandler.ClickCallback {

    /**
     * One ClickHandler with id 1 is shared by all three click targets; onClick ignores that id and
     * passes the clicked view's own id, which is what tells submit, cancel and close apart.
     */
    public final ClickHandler clickListener = new ClickHandler(this, 1);
    /**
     * Starting at -1 sets every bit, until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    /**
     * Copies the field's current text into otpInput; with no view model attached the typed text is
     * not stored anywhere.
     */
    public final InverseBindingListener otpInputWatcher = () -> {
        ForgotPasswordViewModel model = viewModel;
        if (model != null) {
            // Called from the text watcher that the full-rebind block of executeBindings attaches.
            model.otpInput.set(TextViewBindingAdapter.getTextString(inputField));
        }
    };

    public SearchFieldBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings with 5 fills an array of the root and four views, whose indexes the private
        // constructor casts in turn.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SearchFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        submitButton.setTag(null);
        cancelButton.setTag(null);
        inputField.setTag(null);
        iconImage.setTag(null);
        // Registering the binding under R.id.dataBinding on the root lets later lookups for this
        // root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel input) {
        viewModel = input;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model re-registers otpInput and
            // refreshes the text without re-attaching listeners.
            dirtyFlags |= 0x2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone matches both masks in executeBindings, so
            // everything is rebound.
            dirtyFlags = 0x4;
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
        // Only the field registered in slot 0 (otpInput) is observed, and only its whole-value
        // change (fieldId 0) counts; false tells the library nothing needs rebinding.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 0x7) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.otpInput;
            // Moves the slot-0 observation to the current model's field; with a null model the old
            // field stops being observed.
            updateRegistration(0, field);
            // A null model or field passes null as the text.
            TextViewBindingAdapter.setTextIfChanged(inputField, field == null ? null : field.get());
        }
        // Only bit 0x4 attaches the listeners, so setViewModel (0x2) or an otpInput change (0x1)
        // never adds them again.
        if ((dirty & 0x4) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputField, otpInputWatcher);
            submitButton.setOnClickListener(clickListener);
            cancelButton.setOnClickListener(clickListener);
            iconImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        // Read once into a local so the null check and the call use the same model even if
        // setViewModel runs in between.
        ForgotPasswordViewModel model = viewModel;
        if (model != null) {
            model.onButtonClick(view.getId());
        }
    }
}
