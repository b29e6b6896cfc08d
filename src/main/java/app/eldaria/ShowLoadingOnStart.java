package app.eldaria;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class ShowLoadingOnStart extends k_2 implements l_2 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        this.viewModel.setLoading(true);
        return h_2.a;
    }

    public ShowLoadingOnStart(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
