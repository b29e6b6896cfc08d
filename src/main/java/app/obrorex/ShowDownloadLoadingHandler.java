package app.obrorex;

import ca.l_2;
import da.k_2;
import e9.b_2;
import s9.h_2;

/**
 * Turns the loading state on. The argument is cast but otherwise not used.
 */
public final class ShowDownloadLoadingHandler extends k_2 implements l_2 {

    public final DetailViewModel viewModel;

    public ShowDownloadLoadingHandler(DetailViewModel detailViewModel) {
        super(1);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object b(Object p1) {
        b_2 it = (b_2) p1;
        viewModel.setLoading(true);
        return h_2.a;
    }
}
