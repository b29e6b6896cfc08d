package app.viewmodel2;

import io.reactivex.functions.Action;

public final class StopNoteLoading implements Action {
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
