/*
 * An RxJava Action that switches DetailViewModel loading off. Kind 0 also sets isLoading to false
 * directly, and every other kind only calls setLoading(false).
 */
package app.obrorex;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResetDownloadRunnable implements Action {

    public final int kind;

    /**
     * Checked for null inside run rather than in the constructor, so a null owner fails only when
     * the action fires.
     */
    public final DetailViewModel owner;

    public ResetDownloadRunnable(DetailViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DetailViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                break;
            }
            default: {
                BaseViewModel viewModel = owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                break;
            }
        }
    }
}
