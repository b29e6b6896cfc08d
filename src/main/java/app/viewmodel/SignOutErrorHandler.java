/*
 * Error callback for the dashboard sign-out request: any failure turns loading off and posts 1 on
 * pageCountData. SignOutResultHandler posts the same value, so observers cannot tell the two
 * outcomes apart by value.
 */
package app.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SignOutErrorHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public SignOutErrorHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.viewModel.setLoading(false);
        this.viewModel.pageCountData.setValue(1);
        this.viewModel.pageCountData.clear();
        return Unit.INSTANCE;
    }
}
