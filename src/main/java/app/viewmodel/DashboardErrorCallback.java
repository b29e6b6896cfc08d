/*
 * Error callback for DashboardViewModel that ignores the received value, sets loading to false and
 * returns Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardErrorCallback extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public DashboardErrorCallback(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
