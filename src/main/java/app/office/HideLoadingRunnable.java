package app.office;

import app.base.BaseViewModel;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


/**
 * Hides the loading indicator of the search view model.
 */
public final class HideLoadingRunnable implements Action {
    public final int index;
    public final RtiSearchViewModel viewModel;

    public HideLoadingRunnable(RtiSearchViewModel viewModel, int type) {
        this.index   = type;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Index 0 and every other value do the same thing: they call setLoading(false) on the one
        // view model.
        switch (index) {
            case 0:
                RtiSearchViewModel vmRti = this.viewModel;
                Intrinsics.checkNotNullParameter(vmRti, "this$0");
                vmRti.setLoading(false);
                break;
            default:
                BaseViewModel vmOffce = this.viewModel;
                Intrinsics.checkNotNullParameter(vmOffce, "this$0");
                vmOffce.setLoading(false);
        }
    }
}
