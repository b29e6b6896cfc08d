package app.committee;

import ca.l_2;

import da.k_2;

public final class DashboardLoadingLambda extends k_2 implements l_2 {
    public final CommitteeDetailViewModel dashboard;

    public DashboardLoadingLambda(CommitteeDetailViewModel dashboard) {
        super(1);
        this.dashboard = dashboard;
    }

    @Override
    public final Object b(Object disposable) {
        // The argument is ignored; loading is switched on each time this runs.
        this.dashboard.setLoading(true);
        return s9.h_2.a;
    }
}
