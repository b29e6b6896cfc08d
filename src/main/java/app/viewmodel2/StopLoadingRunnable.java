package app.viewmodel2;

public final class StopLoadingRunnable implements g9.a_2 {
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
