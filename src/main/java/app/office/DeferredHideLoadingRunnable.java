/*
 * An RxJava Action that ends the loading state of the held InboxViewModel, both by calling
 * setLoading(false) and by writing false straight into its isLoading field. The variant number is
 * kept from construction and only selects a switch branch.
 */
package app.office;

import io.reactivex.functions.Action;

public final class DeferredHideLoadingRunnable implements Action {
    public final int variant;
    public final InboxViewModel viewModel;

    public DeferredHideLoadingRunnable(InboxViewModel inboxViewModel, int variant) {
        this.variant = variant;
        this.viewModel = inboxViewModel;
    }

    @Override
    public final void run() {
        // both variants do the same
        switch (this.variant) {
            case 0:
                {
                    InboxViewModel viewModel = this.viewModel;
                    viewModel.setLoading(false);
                    viewModel.isLoading.set(Boolean.FALSE);
                    return;
                }
            // Every variant other than 0, negatives included, lands here.
            default:
                {
                    InboxViewModel viewModel = this.viewModel;
                    viewModel.setLoading(false);
                    viewModel.isLoading.set(Boolean.FALSE);
                    return;
                }
        }
    }
}
