/*
 * RxJava Action that ends a loading phase on the shared view model when run. The id fixed at
 * construction selects one of two behaviours. Ids 0, 2, 4, 8, 9 and 10, and any id outside 0 to
 * 10, call setLoading(false) and also set isLoading to FALSE. Ids 1, 3, 5, 6 and 7 only call
 * setLoading(false), through the BaseViewModel type.
 */
package app.eldaria;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

public final class LoadingResetRunnable implements Action {
    /**
     * Fixed at construction and read on every run, so a given instance always repeats the same
     * branch.
     */
    public final int lambdaId;
    public final MidaVikViewModel viewModel;

    /**
     * Takes the view model first and the id second, the reverse of the order used by the Consumer
     * wrappers in this package.
     */
    public LoadingResetRunnable(MidaVikViewModel viewModel, int i) {
        this.lambdaId = i;
        this.viewModel = viewModel;
    }

    // Every variant clears the loading state; some also reset the list loading flag.
    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0: {
                this.viewModel.setLoading(false);
                this.viewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            case 1: {
                // This assignment compiles only because MidaVikViewModel is assignable to
                // DefectDetailsViewModel. Only setLoading is called through that type.
                BaseViewModel model = this.viewModel;
                model.setLoading(false);
                return;
            }
            case 2: {
                this.viewModel.setLoading(false);
                this.viewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            case 3: {
                // Calling through BaseViewModel still dispatches to the view model's own override
                // of setLoading, if it has one. These branches therefore differ from the others
                // only by leaving isLoading untouched.
                BaseViewModel model = this.viewModel;
                model.setLoading(false);
                return;
            }
            case 4: {
                this.viewModel.setLoading(false);
                this.viewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            case 5: {
                BaseViewModel model = this.viewModel;
                model.setLoading(false);
                return;
            }
            case 6: {
                BaseViewModel model = this.viewModel;
                model.setLoading(false);
                return;
            }
            case 7: {
                BaseViewModel model = this.viewModel;
                model.setLoading(false);
                return;
            }
            case 8: {
                this.viewModel.setLoading(false);
                this.viewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            case 9: {
                this.viewModel.setLoading(false);
                this.viewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            case 10: {
                this.viewModel.setLoading(false);
                this.viewModel.isLoading.set(Boolean.FALSE);
                return;
            }
        }
        // Fallback for ids outside 0 to 10, such as 11 or -1. It matches the two-flag branches, so
        // an unknown id still leaves isLoading FALSE.
        this.viewModel.setLoading(false);
        this.viewModel.isLoading.set(Boolean.FALSE);
    }
}
