package app.viewmodel;

import com.cytalia.iwdms.R;

public final class ClearErrorOnFailure extends da.k_2 implements ca.l_2 {
    public final SignInViewModel viewModel;

    public ClearErrorOnFailure(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object b(Object o) {
        // Failure: loading goes off and errorMessage is emptied, then general_error is posted on
        // navigationEvent and cleared.
        this.viewModel.setLoading(false);
        SignInViewModel signInViewModel = this.viewModel;
        signInViewModel.errorMessage = "";
        this.viewModel.navigationEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.navigationEvent.clear();
        return s9.h_2.a;
    }
}
