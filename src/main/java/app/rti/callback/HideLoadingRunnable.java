/*
 * Wraps SearchViewModel.setLoading(false) in an RxJava Action, so it can be passed where Rx takes
 * a no-argument callback.
 */
package app.rti.callback;

import io.reactivex.functions.Action;

/**
 * Hides the loading state of the search screen once an operation has finished.
 */
public final class HideLoadingRunnable implements Action {
    public final SearchViewModel viewModel;
    /**
     * Picks a branch in run, but cases 0, 1 and the default all make the same call, so the value
     * never changes the result.
     */
    public final int index;
    @Override public final void run() {
        switch (index) {
            case 0:
                viewModel.setLoading(false);
                break;
            case 1:
                viewModel.setLoading(false);
                break;
            default:
                viewModel.setLoading(false);
                break;
        }
    }
    public HideLoadingRunnable(SearchViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }
}
