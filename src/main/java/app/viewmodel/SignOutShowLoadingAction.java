/*
 * Subscribe-time callback for DashboardViewModel taking an RxJava 2 Disposable; it only turns
 * loading on, and SignOutResultHandler and SignOutErrorHandler set it back off.
 */
package app.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class SignOutShowLoadingAction extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public SignOutShowLoadingAction(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        obj = (Disposable) obj;
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
