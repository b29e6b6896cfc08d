/*
 * Function that ignores its disposable argument, sets the DashboardViewModel loading flag to true
 * and returns Unit, as ShowLoadingLambda does for CommitteeDetailViewModel.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ViewModelLoadingLambda extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public ViewModelLoadingLambda(DashboardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
