/*
 * Kotlin one-argument function that handles a change-password response for SignInViewModel. On a
 * null response or a nonzero status it stores the error text and emits the general_error string id
 * on navigationEvent, then clears the event. On status 0 it promotes newPassword to password,
 * clears the error and signs in again with the app version.
 */
package app.viewmodel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.signinmodel.ModelChangePassword;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordResult extends Lambda implements Function1 {
    public final SignInViewModel viewModel;

    public ChangePasswordResult(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        ModelChangePassword modelChangePassword = (ModelChangePassword) o;
        // Status 0 means success; a null response counts as a failure but gets empty error text.
        if (modelChangePassword == null || modelChangePassword.getNGOChangeUserPasswordOutput().getStatus() != 0) {
            SignInViewModel signInViewModel = this.viewModel;
            String error = modelChangePassword == null ? "" : modelChangePassword.getNGOChangeUserPasswordOutput().getError();
            signInViewModel.errorMessage = error;
            this.viewModel.navigationEvent.setValue(Integer.valueOf(R.string.general_error));
            this.viewModel.navigationEvent.clear();
        } else {
            SignInViewModel signInViewModel2 = this.viewModel;
            // Copies newPassword into password before signIn runs again.
            signInViewModel2.password.set(signInViewModel2.newPassword.get());
            this.viewModel.clearError();
            SignInViewModel signInViewModel3 = this.viewModel;
            signInViewModel3.signIn("N", signInViewModel3.appVersion);
        }
        return Unit.INSTANCE;
    }
}
