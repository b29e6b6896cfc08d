package app.rti.callback;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

public final class DismissLoadingOnError extends k_2 implements l_2 {
    public final SearchViewModel viewModel;
    @Override
    public final Object b( Object error) {
        // Loading is hidden first. The general error is then posted, and the event is cleared
        // right after setValue.
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(R.string.general_error);
        this.viewModel.messageEvent.clear();
        return h_2.a;
    }
    public DismissLoadingOnError(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
