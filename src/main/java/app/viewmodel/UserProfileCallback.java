/*
 * Handles the user-profile response for SignInViewModel. With status 0 it stores the result set
 * through SecurePreferences, emits the btnSignIn view id on navigationEvent and then clears the
 * event. A null response or any other status only turns loading off.
 */
package app.viewmodel;

import app.security.SecurePreferences;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.userprofile.ModelUserProfile;
import javax.crypto.spec.IvParameterSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserProfileCallback extends Lambda implements Function1 {
    public final SignInViewModel viewModel;

    public UserProfileCallback(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        ModelUserProfile modelUserProfile = (ModelUserProfile) o;
        if (modelUserProfile == null || modelUserProfile.getExecuteAPIOutput().getStatus() != 0) {
            // The success branch does not end loading itself; the SingleDoFinally task built in
            // VerifyOtpResultCallback resets it once the request ends.
            this.viewModel.setLoading(false);
        } else {
            IvParameterSpec ivParameterSpec = SecurePreferences.IV;
            SecurePreferences.PrefsAccessor.saveUserProfile(modelUserProfile.getExecuteAPIOutput().getResultSet(), this.viewModel.getApplication());
            this.viewModel.navigationEvent.setValue(Integer.valueOf(R.id.btnSignIn));
            this.viewModel.navigationEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
