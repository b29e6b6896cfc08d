package app.eldaria;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class CaseErrorHandler extends k_2 implements l_2 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // Ignores its argument. It stops loading, then posts the general error id and clears
        // statusEvent.
        this.viewModel.setLoading(false);
        this.viewModel.statusEvent.setValue(com.cytalia.iwdms.R.string.general_error);
        this.viewModel.statusEvent.clear();
        return h_2.a;
    }

    public CaseErrorHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
