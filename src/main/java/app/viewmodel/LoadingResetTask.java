/*
 * RxJava Action that ends loading on a FileListViewModel when run, with the branch chosen by
 * caseId. Cases 0, 1 and 3, and any value outside 0 to 5, also set progressVisible to FALSE. Cases
 * 2, 4 and 5 only call setLoading(false).
 */
package app.viewmodel;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

public final class LoadingResetTask implements Action {
    /**
     * Fixed by the caller at construction; selects which branch run takes.
     */
    public final int caseId;
    public final FileListViewModel viewModel;

    public LoadingResetTask(FileListViewModel fileListViewModel, int i) {
        this.caseId = i;
        this.viewModel = fileListViewModel;
    }

    @Override
    public final void run() {
        // Example: caseId 2 leaves progressVisible untouched, while caseId 7 falls to default and
        // sets it to FALSE as well as ending loading.
        switch (this.caseId) {
            case 0:
                FileListViewModel fileListViewModel = this.viewModel;
                fileListViewModel.setLoading(false);
                fileListViewModel.getProgressVisible().set(Boolean.FALSE);
                return;
            case 1:
                FileListViewModel fileListViewModel2 = this.viewModel;
                fileListViewModel2.setLoading(false);
                fileListViewModel2.getProgressVisible().set(Boolean.FALSE);
                return;
            case 2:
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.setLoading(false);
                return;
            case 3:
                FileListViewModel fileListViewModel3 = this.viewModel;
                fileListViewModel3.setLoading(false);
                fileListViewModel3.getProgressVisible().set(Boolean.FALSE);
                return;
            case 4:
                BaseViewModel baseViewModel2 = this.viewModel;
                baseViewModel2.setLoading(false);
                return;
            case 5:
                BaseViewModel baseViewModel3 = this.viewModel;
                baseViewModel3.setLoading(false);
                return;
            default:
                FileListViewModel fileListViewModel4 = this.viewModel;
                fileListViewModel4.setLoading(false);
                fileListViewModel4.getProgressVisible().set(Boolean.FALSE);
                return;
        }
    }
}
