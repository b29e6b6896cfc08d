/*
 * Takes a Disposable and turns on the loading flag of the actionable inbox view model; the
 * Disposable is not stored or disposed. LoadErrorHandler and DashboardLoadingHideTask turn the
 * same flag off.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class ShowLoadingLambda2 extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final InboxActionableViewModel viewModel;

    public ShowLoadingLambda2(InboxActionableViewModel inboxActionableViewModel) {
        super(1);
        this.viewModel = inboxActionableViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Disposable disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
