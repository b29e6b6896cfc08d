/*
 * Subscribe-time callback for DashboardViewModel that takes an RxJava 3 Disposable, unlike the
 * RxJava 2 type used by the other loading actions here; it only turns loading on.
 */
package app.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

public final class SettingsShowLoadingAction extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public SettingsShowLoadingAction(DashboardViewModel dashboardViewModel) {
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
