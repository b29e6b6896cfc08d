package app.viewmodel;

public final class ShowLoadingCallback extends da.k_2 implements ca.l_2 {
    public final FileListViewModel viewModel;

    public ShowLoadingCallback(FileListViewModel fileListViewModel) {
        super(1);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Object b(Object o) {
        // Turns the loading flag on and ignores the argument.
        this.viewModel.setLoading(true);
        return s9.h_2.a;
    }
}
