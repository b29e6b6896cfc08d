package app.obrorex;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

/**
 * Handles a search failure by turning loading off and emitting the general error.
 */
public final class SearchErrorHandler extends k_2 implements l_2 {

    public final ObroRexViewModel viewModel;

    public SearchErrorHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object b(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.setLoading(false);
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        return h_2.a;
    }
}
