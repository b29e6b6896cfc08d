package app.viewmodel2;

import io.reactivex.functions.Action;

public final class StopUploadLoading implements Action {
    // Which of the merged callbacks this is; every variant behaves alike.
    public final int variant;
    public final PritaRenRouteViewModel owner;

    public StopUploadLoading(PritaRenRouteViewModel owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Completion action that only switches the move model's loading flag off.
     */
    @Override
    public final void run() {
        PritaRenRouteViewModel viewModel = this.owner;
        viewModel.setLoading(false);
    }
}
