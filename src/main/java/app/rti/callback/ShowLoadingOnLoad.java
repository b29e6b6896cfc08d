package app.rti.callback;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class ShowLoadingOnLoad extends k_2 implements l_2 {
    public final SearchViewModel viewModel;
    @Override
    public final Object b( Object disposable) {
        // The argument is ignored, so loading is turned on whenever this runs.
        this.viewModel.setLoading(true);
        return h_2.a;
    }
    public ShowLoadingOnLoad(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
