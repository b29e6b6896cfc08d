package app.eldaria;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class CaseListLimitHandler extends k_2 implements l_2 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object b(Object obj) {
        // At 10 or more results, loading is hidden and isLoading is set TRUE. Below 10, both flags
        // take the opposite values.
        if (this.viewModel.searchResults.size() >= 10) {
            this.viewModel.setLoading(false);
            this.viewModel.isLoading.set(Boolean.TRUE);
        } else {
            this.viewModel.setLoading(true);
            this.viewModel.isLoading.set(Boolean.FALSE);
        }
        return h_2.a;
    }

    public CaseListLimitHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
