package app.viewmodel2;

public final class StopNoteLoading implements g9.a_2 {
    // Which of the merged callbacks this is; every variant behaves alike.
    public final int variant;
    public final DeskDetailViewModel2 owner;

    public StopNoteLoading(DeskDetailViewModel2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Completion action that only switches the desk detail model's loading flag off.
     */
    @Override
    public final void run() {
        DeskDetailViewModel2 viewModel = this.owner;
        viewModel.setLoading(false);
    }
}
