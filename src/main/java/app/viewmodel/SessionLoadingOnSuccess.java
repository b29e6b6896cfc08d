package app.viewmodel;

public final class SessionLoadingOnSuccess extends da.k_2 implements ca.l_2 {
    public final FileActionViewModel viewModel;

    public SessionLoadingOnSuccess(FileActionViewModel fileActionViewModel) {
        super(1);
        this.viewModel = fileActionViewModel;
    }

    @Override
    public final Object b(Object o) {
        // Turns the loading flag on and ignores the argument value.
        this.viewModel.setLoading(true);
        return s9.h_2.a;
    }
}
