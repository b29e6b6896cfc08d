package app.viewmodel;

public final class SignInLoadingOnReply extends da.k_2 implements ca.l_2 {
    public final SignInViewModel viewModel;

    public SignInLoadingOnReply(SignInViewModel signInViewModel) {
        super(1);
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object b(Object o) {
        // Turns the loading flag on and ignores the argument.
        this.viewModel.setLoading(true);
        return s9.h_2.a;
    }
}
