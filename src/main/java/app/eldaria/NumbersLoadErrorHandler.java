package app.eldaria;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class NumbersLoadErrorHandler extends k_2 implements l_2 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // Ignores its argument. Loading stops first, then the general error id is posted and
        // statusEvent is cleared.
        this.viewModel.setLoading(false);
        this.viewModel.statusEvent.setValue(com.cytalia.iwdms.R.string.general_error);
        this.viewModel.statusEvent.clear();
        return h_2.a;
    }

    public NumbersLoadErrorHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
