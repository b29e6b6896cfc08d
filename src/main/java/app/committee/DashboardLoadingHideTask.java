/*
 * RxJava Action that switches the inbox view model's loading flag off when run; both branches of
 * run do the same thing, so the id given to the constructor changes nothing observable.
 */
package app.committee;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardLoadingHideTask implements Action {
    // Selects which lambda body runs; every variant hides the loading indicator.
    public final int lambdaId;
    public final InboxActionableViewModel viewModel;

    /**
     * The view model is stored without a check; a null one only fails later, at the check inside
     * run.
     */
    public DashboardLoadingHideTask(InboxActionableViewModel inboxActionableViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = inboxActionableViewModel;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0: {
                InboxActionableViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
            // Every id other than 0, negative ones included, lands here.
            default: {
                InboxActionableViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
        }
    }
}
