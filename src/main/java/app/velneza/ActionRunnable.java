/*
 * Turns off the loading state on a VelneZaViewModel when RxJava runs this Action. The type given
 * at construction picks the branch. Types 0, 1, 2 and 7 call setLoading(false) and also set the
 * view model's loading field to FALSE. Every other value, including those outside 0 to 7, only
 * calls setLoading(false).
 */
package app.velneza;

import app.base.BaseViewModel;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class ActionRunnable implements Action {
    /**
     * Fixed at construction; it only decides whether the loading field is reset as well.
     */
    public final int type;
    public final VelneZaViewModel target;

    /**
     * The view model comes first and the type second, the opposite of the field order.
     */
    public ActionRunnable(VelneZaViewModel velneZaViewModel, int type) {
        this.type = type;
        this.target = velneZaViewModel;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                VelneZaViewModel viewModel = this.target;
                // Throws if the target is null, before any state changes.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.loading.set(Boolean.FALSE);
                return;
            }
            case 1: {
                VelneZaViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.loading.set(Boolean.FALSE);
                return;
            }
            case 2: {
                VelneZaViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.loading.set(Boolean.FALSE);
                return;
            }
            case 3: {
                // Typed as BaseViewModel because this branch needs only the base setLoading.
                BaseViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            case 4: {
                BaseViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            case 5: {
                BaseViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            case 6: {
                BaseViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
            case 7: {
                VelneZaViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                viewModel.loading.set(Boolean.FALSE);
                return;
            }
            default: {
                BaseViewModel viewModel = this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            }
        }
    }
}
