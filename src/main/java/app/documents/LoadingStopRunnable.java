/*
 * Builds an RxJava Action that ends the loading state on a LaqViewModel, with the kind chosen at
 * construction deciding how much is reset. Kinds 2, 3 and 5 call setLoading(false) and also set
 * isLoading to false; kinds 0, 1, 4 and any other value only call setLoading(false).
 */
package app.documents;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every id turns loading off on viewModel. The id only decides whether the isLoading field is also
 * reset.
 */
public final class LoadingStopRunnable implements Action {
    /**
     * Switch selector for run. Values outside 0 to 5 take the default branch, which matches kinds
     * 0, 1 and 4.
     */
    public final int kind;
    /**
     * View model whose flags are reset. It is not null-checked here, so a null fails only when run
     * is called.
     */
    public final LaqViewModel viewModel;

    public LoadingStopRunnable(LaqViewModel laqViewModel, int kind) {
        this.kind = kind;
        this.viewModel = laqViewModel;
    }

    @Override
    public final void run() {
        // Example: kind 3 clears both setLoading and isLoading, while kind 9 falls to default and
        // leaves isLoading untouched.
        switch (this.kind) {
            case 0: {
                BaseViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
            case 1: {
                BaseViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
            case 2: {
                LaqViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLoading(false);
                // Runs after setLoading, so observers of isLoading see it change only once the
                // base loading state is already off.
                this$0.isLoading.set(false);
                break;
            }
            case 3: {
                LaqViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLoading(false);
                this$0.isLoading.set(false);
                break;
            }
            case 4: {
                BaseViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
            case 5: {
                LaqViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLoading(false);
                this$0.isLoading.set(false);
                break;
            }
            default: {
                BaseViewModel this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setLoading(false);
                break;
            }
        }
    }
}
