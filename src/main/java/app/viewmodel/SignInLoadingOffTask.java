/*
 * RxJava Action that sets loading false on SignInViewModel when run. VerifyOtpResultCallback wraps
 * it in SingleDoFinally with caseId 4, so loading ends once the user-profile request succeeds,
 * fails or is disposed.
 */
package app.viewmodel;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

public final class SignInLoadingOffTask implements Action {
    public final int caseId;
    public final SignInViewModel viewModel;

    public SignInLoadingOffTask(SignInViewModel signInViewModel, int i) {
        this.caseId = i;
        this.viewModel = signInViewModel;
    }

    @Override
    public final void run() {
        // Cases 0 to 3 and the default all do the same thing, so caseId never changes the outcome.
        switch (this.caseId) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.setLoading(false);
                return;
            case 1:
                BaseViewModel baseViewModel2 = this.viewModel;
                baseViewModel2.setLoading(false);
                return;
            case 2:
                BaseViewModel baseViewModel3 = this.viewModel;
                baseViewModel3.setLoading(false);
                return;
            case 3:
                BaseViewModel baseViewModel4 = this.viewModel;
                baseViewModel4.setLoading(false);
                return;
            default:
                BaseViewModel baseViewModel5 = this.viewModel;
                baseViewModel5.setLoading(false);
                return;
        }
    }
}
