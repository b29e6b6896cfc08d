/*
 * RxJava Action that turns off AuditTrackingViewModel's loading state when run. It takes no input,
 * and the kind passed at construction does not change what it does.
 */
package app.audit;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

public final class LoadingEndTask implements Action {
    public final AuditTrackingViewModel viewModel;
    public final int kind;

    public LoadingEndTask(AuditTrackingViewModel auditTrackingViewModel, int n) {
        super();
        this.kind = n;
        this.viewModel = auditTrackingViewModel;
    }

    @Override
    public final void run() {
        // Every kind makes the same setLoading(false) call: 0, 1, or any other number through
        // default.
        switch (this.kind) {
            case 0: {
                // The variable is typed as BaseViewModel because setLoading is called through the
                // base type and nothing specific to AuditTrackingViewModel is needed.
                BaseViewModel auditTrackingViewModel = this.viewModel;
                auditTrackingViewModel.setLoading(false);
                return;
            }
            case 1: {
                BaseViewModel auditTrackingViewModel = this.viewModel;
                auditTrackingViewModel.setLoading(false);
                return;
            }
            default: {
                BaseViewModel auditTrackingViewModel = this.viewModel;
                auditTrackingViewModel.setLoading(false);
                return;
            }
        }
    }
}
