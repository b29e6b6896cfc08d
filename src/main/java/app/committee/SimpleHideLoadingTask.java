/*
 * RxJava Action that switches off the loading flag of a MomInboxDetailViewModel when run; case 0
 * and default do the same, so the id never changes the outcome.
 */
package app.committee;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleHideLoadingTask implements Action {
    // Selects which lambda body runs; every variant hides the loading indicator.
    public final int lambdaId;
    public final MomInboxDetailViewModel viewModel;

    public SimpleHideLoadingTask(MomInboxDetailViewModel momDetailViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = momDetailViewModel;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0: {
                MomInboxDetailViewModel owner = this.viewModel;
                // Throws here, not in the constructor, when the view model given was null.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
            default: {
                MomInboxDetailViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
        }
    }
}
