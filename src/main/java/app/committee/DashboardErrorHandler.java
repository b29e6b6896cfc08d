/*
 * Turns any dashboard request failure into the general error message on the view model's stateLive
 * event.
 */
package app.committee;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final DashboardViewModel viewModel;

    public DashboardErrorHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable error) {
        // The throwable is not inspected; observers get a string resource id here, unlike the
        // plain codes 1 and 401 that TabsResponseHandler posts on this same event.
        this.viewModel.stateLive.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.stateLive.clear();
        return Unit.INSTANCE;
    }
}
