/*
 * RxJava Action that sets the loading flag of the owning CommitteeDetailViewModel back to false
 * when run. Kind 0 and every other kind take branches with identical steps, so kind does not
 * change the outcome.
 */
package app.committee;

import app.base.BaseViewModel;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class DashboardLoadingOffRunnable implements Action {
    /**
     * Branch selector fixed at construction; any int is accepted and values other than 0 take the
     * default branch.
     */
    public final int kind;
    public final CommitteeDetailViewModel owner;

    public DashboardLoadingOffRunnable(CommitteeDetailViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                final BaseViewModel baseViewModel = this.owner;
                // Throws if the owner is null, so the flag is left unchanged in that case.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.setLoading(false);
                break;
            default:
                final BaseViewModel baseViewModel1 = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel1, "this$0");
                baseViewModel1.setLoading(false);
                break;
        }

    }
}
