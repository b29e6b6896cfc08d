package app.obrorex;

import ca.l_2;
import da.k_2;
import e9.b_2;
import s9.h_2;

/**
 * Turns the loading state on. The argument is cast but otherwise not used.
 */
public final class StartLoadingCallback extends k_2 implements l_2 {

    public final ObroRexViewModel viewModel;

    public StartLoadingCallback(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object b(Object p1) {
        b_2 it = (b_2) p1;
        viewModel.setLoading(true);
        return h_2.a;
    }
}
