package app.viewmodel;

import com.cytalia.iwdms.R;

public final class SessionErrorCallback extends da.k_2 implements ca.l_2 {
    public final FileActionViewModel viewModel;

    public SessionErrorCallback(FileActionViewModel fileActionViewModel) {
        super(1);
        this.viewModel = fileActionViewModel;
    }

    @Override
    public final Object b(Object o) {
        // Clears loading, posts general_error on messageEvent, clears the event, then clears
        // loading again.
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.messageEvent.clear();
        this.viewModel.setLoading(false);
        return s9.h_2.a;
    }
}
