/*
 * Success callback for the dashboard's user-profile request. On status 0 it saves the profile
 * result set through SecurePreferences and posts 2 on pageCountData. Loading turns off in every
 * case.
 */
package app.viewmodel;

import com.cytalia.iwdms.model.userprofile.ModelUserProfile;

import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.security.SecurePreferences;

import kotlin.Unit;

public final class ProfileResultHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public ProfileResultHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelUserProfile modelUserProfile = (ModelUserProfile) obj;
        // A null profile or a nonzero status skips the save and the post, but still reaches
        // setLoading(false).
        if (modelUserProfile != null && modelUserProfile.getExecuteAPIOutput().getStatus() == 0) {
            IvParameterSpec ivParameterSpec = SecurePreferences.IV;
            // The application from the view model is passed as the context for the storage call.
            SecurePreferences.saveUserProfile(modelUserProfile.getExecuteAPIOutput().getResultSet(), this.viewModel.getApplication());
            this.viewModel.pageCountData.setValue(2);
            this.viewModel.pageCountData.clear();
        }
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
