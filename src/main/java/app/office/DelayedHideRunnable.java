/*
 * Works as an RxJava Action that clears the loading flag of the OpenRtiViewModel it was built
 * with. The index given at construction picks a branch in run, but cases 0 to 10 and the default
 * all make the same null-checked setLoading(false) call, so no index value changes the outcome.
 */
package app.office;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


/**
 * Hides the loading indicator of the view model; every index does the same.
 */
public final class DelayedHideRunnable implements Action {
    /**
     * Stored as given without a check; run fails before it calls setLoading if this is null.
     */
    public final OpenRtiViewModel viewModel;
    /**
     * Chooses a branch in run; values outside 0 to 10, negative ones included, reach the default
     * with the same effect.
     */
    public final int index;

    public DelayedHideRunnable(OpenRtiViewModel viewModel, int type) {
        this.index   = type;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {

        // Example: index 3 and index 42 both end in setLoading(false) on viewModel, the first
        // through case 3 and the second through the default.
        switch (index) {
            case 0:
            {
                OpenRtiViewModel vm0 = this.viewModel;
                // checkNotNullParameter throws a NullPointerException when the stored view model
                // is null, so a missing reference fails here and not inside setLoading.
                Intrinsics.checkNotNullParameter(vm0, "this$0");
                vm0.setLoading(false);
            }
            break;
            case 1:
            {

                OpenRtiViewModel vm1 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm1, "this$0");
                vm1.setLoading(false);
            }
            break;
            case 2:
            {
                OpenRtiViewModel vm2 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm2, "this$0");
                vm2.setLoading(false);
            }
            break;
            case 3:
            {
                OpenRtiViewModel vm3 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm3, "this$0");
                vm3.setLoading(false);
            }
            break;
            case 4:
            {
                OpenRtiViewModel vm4 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm4, "this$0");
                vm4.setLoading(false);
            }
            break;
            case 5:
            {
                OpenRtiViewModel vm5 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm5, "this$0");
                vm5.setLoading(false);
            }
            break;
            case 6:
            {
                OpenRtiViewModel vm6 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm6, "this$0");
                vm6.setLoading(false);
            }
            break;
            case 7:
            {
                OpenRtiViewModel vm7 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm7, "this$0");
                vm7.setLoading(false);
            }
            break;
            case 8:
            {
                OpenRtiViewModel vm8 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm8, "this$0");
                vm8.setLoading(false);
            }
            break;
            case 9:
            {
                OpenRtiViewModel vm9 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm9, "this$0");
                vm9.setLoading(false);
            }
            break;
            case 10:
            {
                OpenRtiViewModel vm10 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm10, "this$0");
                vm10.setLoading(false);
            }
            break;
            default:
            {
                // Reached for every index outside 0 to 10.
                OpenRtiViewModel vm11 = this.viewModel;
                Intrinsics.checkNotNullParameter(vm11, "this$0");
                vm11.setLoading(false);
            }
            break;
        }
    }
}
