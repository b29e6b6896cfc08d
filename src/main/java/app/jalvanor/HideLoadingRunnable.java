/*
 * RxJava Action that turns loading off on a JalvaNorViewModel when run, for example as a
 * completion hook. Every branch of run, default included, performs the same null check and
 * setLoading(false). So type changes nothing and any value works.
 */
package app.jalvanor;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class HideLoadingRunnable implements Action {
    /**
     * Only chooses a branch in run. All branches act the same.
     */
    public final int type;
    /**
     * View model whose loading flag is cleared. The constructor accepts null, which run then
     * rejects.
     */
    public final JalvaNorViewModel owner;

    public HideLoadingRunnable(JalvaNorViewModel jalvaNorViewModel, int i) {
        // Stores both arguments as given. No validation happens until run.
        this.type = i;
        this.owner = jalvaNorViewModel;
    }

    /**
     * Throws if owner is null, before setLoading is reached. Otherwise it calls setLoading(false)
     * exactly once; for example, types 0, 7 and 42 all behave the same.
     */
    @Override
    public final void run() {
        JalvaNorViewModel jalvaNorViewModel = this.owner;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(jalvaNorViewModel, "this$0");
                jalvaNorViewModel.setLoading(false);
                break;
        }
    }
}
