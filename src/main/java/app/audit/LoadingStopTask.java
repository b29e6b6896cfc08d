/*
 * RxJava Action that ends the loading state of AuditParaViewModel when run. The kind chosen at
 * construction decides whether the separate isLoading field is cleared as well. Kinds 2, 3 and 5
 * clear both. Kinds 0, 1, 4 and every other value only call setLoading(false).
 */
package app.audit;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

public final class LoadingStopTask implements Action {
    public final AuditParaViewModel viewModel;
    public final int kind;

    public LoadingStopTask(AuditParaViewModel AuditParaViewModel, int n) {
        super();
        this.kind = n;
        this.viewModel = AuditParaViewModel;
    }

    @Override
    public final void run() {
        // Example: kind 3 leaves both setLoading(false) and isLoading false. Kind 4 or kind 9 only
        // calls setLoading(false) and leaves isLoading as it was.
        switch (this.kind) {
            case 0: {
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.setLoading(false);
                return;
            }
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.setLoading(false);
                return;
            }
            case 2: {
                // setLoading and the isLoading field are separate flags, and these branches set
                // both to false.
                AuditParaViewModel auditParaViewModel = this.viewModel;
                auditParaViewModel.setLoading(false);
                auditParaViewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            case 3: {
                AuditParaViewModel auditParaViewModel = this.viewModel;
                auditParaViewModel.setLoading(false);
                auditParaViewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            case 4: {
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.setLoading(false);
                return;
            }
            case 5: {
                AuditParaViewModel auditParaViewModel = this.viewModel;
                auditParaViewModel.setLoading(false);
                auditParaViewModel.isLoading.set(Boolean.FALSE);
                return;
            }
            default: {
                // Default takes any kind not listed, such as 6 or a negative value, and does only
                // the base loading reset.
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.setLoading(false);
                return;
            }
        }
    }
}
