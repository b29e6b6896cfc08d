/*
 * An RxJava Action that switches ObroRexViewModel loading off when run. The kind given at
 * construction decides whether isEmptyInboxVisible is also set to false. Kinds 0, 3, 4, 7, 8 and 9
 * do both, while 1, 2, 5, 6 and any other value only call setLoading(false).
 */
package app.obrorex;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResetLoadingRunnable implements Action {

    /**
     * Not range-checked; any value outside 0 to 9 falls to the default branch.
     */
    public final int kind;

    /**
     * Checked for null inside run rather than in the constructor, so a null owner fails only when
     * the action fires.
     */
    public final ObroRexViewModel owner;

    public ResetLoadingRunnable(ObroRexViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ObroRexViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                // setLoading runs first and the empty-inbox flag is cleared second; kinds 3, 4, 7,
                // 8 and 9 follow the same order.
                viewModel.isEmptyInboxVisible.set(false);
                break;
            }
            case 1: {
                // Kinds 1, 2, 5 and 6 leave isEmptyInboxVisible unchanged.
                BaseViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                break;
            }
            case 2: {
                BaseViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                break;
            }
            case 3: {
                ObroRexViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isEmptyInboxVisible.set(false);
                break;
            }
            case 4: {
                ObroRexViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isEmptyInboxVisible.set(false);
                break;
            }
            case 5: {
                BaseViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                break;
            }
            case 6: {
                BaseViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                break;
            }
            case 7: {
                ObroRexViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isEmptyInboxVisible.set(false);
                break;
            }
            case 8: {
                ObroRexViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isEmptyInboxVisible.set(false);
                break;
            }
            case 9: {
                ObroRexViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isEmptyInboxVisible.set(false);
                break;
            }
            // A kind of 10 or -1 lands here and, like kind 1, only stops loading.
            default: {
                BaseViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                break;
            }
        }
    }
}
