/*
 * RxJava Action run to end loading on a CommitteeViewModel. It sets the loading flag to false and
 * then stores Boolean.FALSE in isLoadingMore, so both flags end false together. The kind switch
 * has branches for 0, 1 and every other value, and all of them run the same null check and the
 * same two assignments.
 */
package app.committee;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class LoadingOffFlagRunnable implements Action {
    public final int kind;
    public final CommitteeViewModel owner;

    public LoadingOffFlagRunnable(CommitteeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
switch (kind){
    case 0:
        final CommitteeViewModel committeeViewModel = this.owner;
        // A null owner throws here, before either flag changes.
        Intrinsics.checkNotNullParameter(committeeViewModel, "this$0");
        committeeViewModel.setLoading(false);
        committeeViewModel.isLoadingMore.set(Boolean.FALSE);
        break;
    case 1:
        final CommitteeViewModel committeeViewModel1 = this.owner;
        Intrinsics.checkNotNullParameter(committeeViewModel1, "this$0");
        committeeViewModel1.setLoading(false);
        committeeViewModel1.isLoadingMore.set(Boolean.FALSE);
        break;
    default:
        final CommitteeViewModel committeeViewModel2 = this.owner;
        Intrinsics.checkNotNullParameter(committeeViewModel2, "this$0");
        committeeViewModel2.setLoading(false);
        committeeViewModel2.isLoadingMore.set(Boolean.FALSE);
        break;
}

    }
}
