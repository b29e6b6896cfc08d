package app.eldaria;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class SearchErrorHandler extends k_2 implements l_2 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // Unlike the other error handlers, this one also resets isLoading and hasData before
        // posting the general error id.
        this.viewModel.setLoading(false);
        this.viewModel.isLoading.set(Boolean.FALSE);
        this.viewModel.hasData.set(Boolean.FALSE);
        this.viewModel.statusEvent.setValue(Integer.valueOf(com.cytalia.iwdms.R.string.general_error));
        this.viewModel.statusEvent.clear();
        return h_2.a;
    }

    public SearchErrorHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
