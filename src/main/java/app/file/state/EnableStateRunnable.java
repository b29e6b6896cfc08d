/*
 * RxJava Action that clears the loading state of a knowledge view model when it runs. The mode
 * picks the variant: modes 0 and 3 turn off both the general loading flag and
 * isMyDocumentsLoading, while every other mode turns off only the general flag. The presenter is
 * the only state it touches.
 */
package app.file.state;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class EnableStateRunnable implements Action {
    /**
     * Only 0 and 3 do extra work; 1, 2, 4, 5 and any other value behave the same.
     */
    public final int mode;
    public final KnowledgeViewModel presenter;

    public EnableStateRunnable(KnowledgeViewModel knowledgeViewModel, int mode) {
        this.mode = mode;
        this.presenter = knowledgeViewModel;
    }

    @Override // Action
    public final void run() {
        switch (this.mode) {
            // Both flags are reset: setLoading(false) first, then isMyDocumentsLoading set to
            // FALSE.
            case 0: {
                KnowledgeViewModel viewModel = this.presenter;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isMyDocumentsLoading.set(Boolean.FALSE);
                return;
            }
            case 1: {
                // Only the base setLoading is reached here; isMyDocumentsLoading keeps whatever
                // value it had, for example TRUE if set earlier.
                BaseViewModel viewModel = this.presenter;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            case 2: {
                BaseViewModel viewModel = this.presenter;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            case 3: {
                KnowledgeViewModel viewModel = this.presenter;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.isMyDocumentsLoading.set(Boolean.FALSE);
                return;
            }
            case 4: {
                BaseViewModel viewModel = this.presenter;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            case 5: {
                BaseViewModel viewModel = this.presenter;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            // Any mode outside 0 to 5, for example 7 or -1, falls here and only clears the general
            // flag.
            default: {
                BaseViewModel viewModel = this.presenter;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
        }
    }
}
