package app.rti.callback;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

public final class ResetFlagOnError extends k_2 implements l_2 {
    public final SearchViewModel viewModel;
    @Override
    public final Object b( Object error) {
        // Clears the loading field of SearchViewModel as well as the state set through setLoading,
        // and only then reports the error.
        this.viewModel.loading.set(false);
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return h_2.a;
    }
    public ResetFlagOnError(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
