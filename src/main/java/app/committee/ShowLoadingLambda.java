/*
 * Invoked with a disposable that it never reads, this function sets the CommitteeDetailViewModel
 * loading flag to true and returns Unit, behaving exactly like DashboardLoadingLambda.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ShowLoadingLambda extends Lambda implements Function1 {
    public final CommitteeDetailViewModel viewModel;

    public ShowLoadingLambda(CommitteeDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
