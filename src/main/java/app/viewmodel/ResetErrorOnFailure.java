/*
 * Failure callback for SignInViewModel: it ignores its argument, turns loading off, empties
 * errorMessage, emits the general_error string id on navigationEvent and then clears the event.
 */
package app.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetErrorOnFailure extends Lambda implements Function1 {
    public final SignInViewModel viewModel;

    public ResetErrorOnFailure(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        this.viewModel.setLoading(false);
        SignInViewModel signInViewModel = this.viewModel;
        // Empty text, so no earlier server error is shown alongside the generic message.
        signInViewModel.errorMessage = "";
        this.viewModel.navigationEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.navigationEvent.clear();
        return Unit.INSTANCE;
    }
}
