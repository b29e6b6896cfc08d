package app.rti.callback;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class ShowLoadingOnFetch extends k_2 implements l_2 {
    public final SearchViewModel viewModel;
    @Override
    public final Object b( Object disposable) {
        // The incoming argument is not read, so each call turns loading on.
        this.viewModel.setLoading(true);
        return h_2.a;
    }
    public ShowLoadingOnFetch(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
