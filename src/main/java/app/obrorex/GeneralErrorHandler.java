package app.obrorex;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

/**
 * Handles a failure. It emits the general error first and turns loading off afterwards.
 */
public final class GeneralErrorHandler extends k_2 implements l_2 {

    public final ObroRexViewModel viewModel;

    public GeneralErrorHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object b(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        viewModel.setLoading(false);
        return h_2.a;
    }
}
