/*
 * RxJava Action that turns the loading flag off on any BaseViewModel, so one class serves every
 * screen built on that base; ids 0, 1 and any other value all run the same call.
 */
package app.committee;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardLoadingHideTask2 implements Action {
    // Selects which lambda body runs; every variant hides the loading indicator.
    public final int lambdaId;
    public final BaseViewModel viewModel;

    /**
     * Accepts any BaseViewModel subclass; the id only picks a switch branch, and no branch differs
     * from the others.
     */
    public DashboardLoadingHideTask2(BaseViewModel formBase, int i) {
        this.lambdaId = i;
        this.viewModel = formBase;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0: {
                BaseViewModel owner = this.viewModel;
                // Intrinsics.checkNotNullParameter throws when the stored view model is null, so a
                // null one fails when run is called, not at construction.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
            case 1: {
                BaseViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
            default: {
                BaseViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                return;
            }
        }
    }
}
