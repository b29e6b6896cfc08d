package app.viewmodel;

public final class SignInFailureCallback extends da.k_2 implements ca.l_2 {
    public final SignInViewModel viewModel;

    public SignInFailureCallback(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object b(Object o) {
        // Failure path: only clears the loading flag and ignores the argument.
        this.viewModel.setLoading(false);
        return s9.h_2.a;
    }
}
