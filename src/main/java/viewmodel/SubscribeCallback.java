package viewmodel;

import app.viewmodel.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Main screen's profile request: turns the loading flag on when it is subscribed.
 */
public final class SubscribeCallback extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public SubscribeCallback(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
