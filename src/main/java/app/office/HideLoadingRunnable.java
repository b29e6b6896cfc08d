package app.office;

import app.base.BaseViewModel;

import da.j_2;

import g9.a_2;

/**
 * Hides the loading indicator of the search view model.
 */
public final class HideLoadingRunnable implements a_2 {
    public final int index;
    public final RtiSearchViewModel viewModel;

    public HideLoadingRunnable(RtiSearchViewModel viewModel, int type) {
        this.index   = type;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Index 0 and every other value do the same thing: they call setLoading(false) on the one
        // view model. The cast in case 0 is to the field's own type.
        switch (index) {
            case 0:
                RtiSearchViewModel vmRti = (RtiSearchViewModel) this.viewModel;
                j_2.f(vmRti, "this$0");
                vmRti.setLoading(false);
                break;
            default:
                BaseViewModel vmOffce = this.viewModel;
                j_2.f(vmOffce, "this$0");
                vmOffce.setLoading(false);
        }
    }
}
