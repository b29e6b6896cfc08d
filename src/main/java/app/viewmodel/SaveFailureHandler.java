package app.viewmodel;

import com.cytalia.iwdms.R;

public final class SaveFailureHandler extends da.k_2 implements ca.l_2 {
    public final FileListViewModel viewModel;

    public SaveFailureHandler(FileListViewModel fileListViewModel) {
        super(1);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Object b(Object o) {
        // Loading goes off first, then general_error is posted on buttonEvents and cleared.
        this.viewModel.setLoading(false);
        this.viewModel.buttonEvents.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.buttonEvents.clear();
        return s9.h_2.a;
    }
}
