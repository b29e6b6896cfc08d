package app.committee;

import ca.l_2;

import da.k_2;

public final class ViewModelLoadingLambda extends k_2 implements l_2 {
    public final DashboardViewModel viewModel;

    public ViewModelLoadingLambda(DashboardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object disposable) {
        // The argument is unused; every call switches loading on.
        this.viewModel.setLoading(true);
        return s9.h_2.a;
    }
}
