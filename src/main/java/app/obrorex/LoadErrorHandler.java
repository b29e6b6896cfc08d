package app.obrorex;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

/**
 * Handles a load failure. It turns loading off, hides both the empty-inbox view and the list, and
 * emits the general error.
 */
public final class LoadErrorHandler extends k_2 implements l_2 {

    public final ObroRexViewModel viewModel;

    public LoadErrorHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object b(Object p1) {
        Throwable it = (Throwable) p1;
        viewModel.setLoading(false);
        viewModel.getClass();
        viewModel.isEmptyInboxVisible.set(Boolean.FALSE);
        viewModel.isListVisible.set(Boolean.FALSE);
        viewModel.uiEvent.setValue(R.string.general_error);
        viewModel.uiEvent.clear();
        return h_2.a;
    }
}
