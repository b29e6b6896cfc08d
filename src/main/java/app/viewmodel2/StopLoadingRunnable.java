package app.viewmodel2;

import io.reactivex.functions.Action;

public final class StopLoadingRunnable implements Action {
    // Which of the merged callbacks this is; every variant behaves alike.
    public final int variant;
    public final MasterDataViewModel target;

    public StopLoadingRunnable(MasterDataViewModel target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Completion action that only switches the master data model's loading flag off.
     */
    @Override
    public final void run() {
        MasterDataViewModel viewModel = this.target;
        viewModel.setLoading(false);
    }
}
