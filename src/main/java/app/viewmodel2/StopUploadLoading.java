package app.viewmodel2;

public final class StopUploadLoading implements g9.a_2 {
    // Which of the merged callbacks this is; every variant behaves alike.
    public final int variant;
    public final FileMoveViewModel owner;

    public StopUploadLoading(FileMoveViewModel owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Completion action that only switches the move model's loading flag off.
     */
    @Override
    public final void run() {
        FileMoveViewModel viewModel = this.owner;
        viewModel.setLoading(false);
    }
}
