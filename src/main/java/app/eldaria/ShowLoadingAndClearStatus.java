package app.eldaria;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class ShowLoadingAndClearStatus extends k_2 implements l_2 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // Uses the same pair as CaseListLimitHandler's under-10 branch: setLoading(true) with
        // isLoading set FALSE.
        this.viewModel.setLoading(true);
        this.viewModel.isLoading.set(Boolean.FALSE);
        return h_2.a;
    }

    public ShowLoadingAndClearStatus(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
