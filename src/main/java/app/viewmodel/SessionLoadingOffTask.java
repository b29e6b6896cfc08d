/*
 * RxJava Action that sets loading to false on a FileActionViewModel when run.
 */
package app.viewmodel;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

public final class SessionLoadingOffTask implements Action {
    public final int caseId;
    public final FileActionViewModel viewModel;

    public SessionLoadingOffTask(FileActionViewModel fileActionViewModel, int i) {
        this.caseId = i;
        this.viewModel = fileActionViewModel;
    }

    @Override
    public final void run() {
        // Case 0 and the default run the same setLoading(false), so caseId does not change the
        // outcome; any integer is accepted.
        switch (this.caseId) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.setLoading(false);
                return;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                baseViewModel2.setLoading(false);
                return;
        }
    }
}
