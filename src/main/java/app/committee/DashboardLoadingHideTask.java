package app.committee;

/**
 * Run action that turns off the loading flag of its InboxActionableViewModel. Case 0 and every
 * other lambdaId value make the same call, so the id never changes behavior.
 */
public final class DashboardLoadingHideTask implements g9.a_2 {
    // Selects which lambda body runs; every variant hides the loading indicator.
    public final int lambdaId;
    public final InboxActionableViewModel viewModel;

    public DashboardLoadingHideTask(InboxActionableViewModel inboxActionableViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = inboxActionableViewModel;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0: {
                InboxActionableViewModel owner = this.viewModel;
                da.j_2.f(owner, "this$0");
                owner.setLoading(false);
                return;
            }
            default: {
                InboxActionableViewModel owner = this.viewModel;
                da.j_2.f(owner, "this$0");
                owner.setLoading(false);
                return;
            }
        }
    }
}
