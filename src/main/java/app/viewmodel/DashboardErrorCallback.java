package app.viewmodel;

public final class DashboardErrorCallback extends da.k_2 implements ca.l_2 {
    public final DashboardViewModel viewModel;

    public DashboardErrorCallback(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    /**
     * Error path: only clears the loading flag and ignores the argument.
     */
    @Override
    public final Object b(Object o) {
        this.viewModel.setLoading(false);
        return s9.h_2.a;
    }
}
