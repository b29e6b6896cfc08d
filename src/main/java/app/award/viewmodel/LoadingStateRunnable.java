/*
 * An RxJava Action that, when run, calls setLoading(false) on the view model for every kind and,
 * for some kinds, also sets isLoading to false. The kind fixed at construction decides which of
 * these two behaviours applies. run reads nothing else and returns nothing.
 */
package app.award.viewmodel;

import io.reactivex.functions.Action;

/**
 * Stops loading; most kinds also reset the loading flag.
 */
public final class LoadingStateRunnable implements Action {
    /**
     * Kinds 0, 2, 3, 4, 6, 9, 10, 13, 15 and 16 also set isLoading to false. Kinds 1, 5, 7, 8, 11,
     * 12, 14 and every other value, negatives included, only call setLoading(false).
     */
    public final int kind;
    public final AwardViewModel viewModel;

    /**
     * Arguments come view model first and kind second. Neither is checked, so a null view model
     * fails only when run is called.
     */
    public LoadingStateRunnable(AwardViewModel awardViewModel, int kind) {
        this.kind = kind;
        this.viewModel = awardViewModel;
    }

    @Override
    public final void run() {
        // For example, kind 4 runs both writes, while kind 17 has no case and drops to default,
        // which only calls setLoading(false).
        switch (kind) {
            case 0:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 1:
                viewModel.setLoading(false);
                return;
            case 2:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 3:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 4:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 5:
                viewModel.setLoading(false);
                return;
            case 6:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 7:
                viewModel.setLoading(false);
                return;
            case 8:
                viewModel.setLoading(false);
                return;
            case 9:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 10:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 11:
                viewModel.setLoading(false);
                return;
            case 12:
                viewModel.setLoading(false);
                return;
            case 13:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 14:
                viewModel.setLoading(false);
                return;
            case 15:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            case 16:
                viewModel.setLoading(false);
                viewModel.isLoading.set(Boolean.FALSE);
                return;
            default:
                viewModel.setLoading(false);
                return;
        }
    }
}
