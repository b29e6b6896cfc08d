/*
 * Implements an RxJava Action that hides the progress indicator of one AssetViewModel when run.
 * The classId fixed at construction picks one of nineteen branches: cases 0 to 17 plus a default.
 * Branches 8 and 14 also set returnActionFlag to TRUE after hiding progress. Every other id only
 * hides progress, including any value outside 0 to 17 that falls to the default. The instance
 * holds nothing but its two final fields, so running it again repeats the same effect.
 */
package app.asset.viewmodel;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one view model and one branch id, and neither can change after
 * construction because both fields are final.
 */
public final class ActionRunnable implements Action {
    // Selects the merged lambda variant.
    public final int classId;
    /**
     * The view model whose progress indicator and flag the branches change; it is read again on
     * every run call and null-checked there, not when stored.
     */
    public final AssetViewModel viewModel;

    @Override // Action
    public final void run() {
        switch (this.classId) {
            case 0:
                AssetViewModel assetViewModel = this.viewModel;
                // Because the check sits inside run, a null viewModel given to the constructor
                // goes unnoticed until the action actually runs.
                Intrinsics.checkNotNullParameter(assetViewModel, "this$0");
                assetViewModel.showProgress(false);
                return;
            case 1:
                AssetViewModel assetViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel2, "this$0");
                assetViewModel2.showProgress(false);
                return;
            case 2:
                AssetViewModel assetViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel3, "this$0");
                assetViewModel3.showProgress(false);
                return;
            case 3:
                AssetViewModel assetViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel4, "this$0");
                assetViewModel4.showProgress(false);
                return;
            case 4:
                AssetViewModel assetViewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel5, "this$0");
                assetViewModel5.showProgress(false);
                return;
            case 5:
                AssetViewModel assetViewModel6 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel6, "this$0");
                assetViewModel6.showProgress(false);
                return;
            case 6:
                AssetViewModel assetViewModel7 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel7, "this$0");
                assetViewModel7.showProgress(false);
                return;
            case 7:
                AssetViewModel assetViewModel8 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel8, "this$0");
                assetViewModel8.showProgress(false);
                return;
            case 8:
                AssetViewModel assetViewModel9 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel9, "this$0");
                assetViewModel9.showProgress(false);
                // Branch 8 adds a second step after hiding progress. The flag becomes TRUE only if
                // showProgress(false) returned without throwing, since the two calls run in this
                // order.
                assetViewModel9.returnActionFlag.set(Boolean.TRUE);
                return;
            case 9:
                AssetViewModel assetViewModel10 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel10, "this$0");
                assetViewModel10.showProgress(false);
                return;
            case 10:
                AssetViewModel assetViewModel11 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel11, "this$0");
                assetViewModel11.showProgress(false);
                return;
            case 11:
                AssetViewModel assetViewModel12 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel12, "this$0");
                assetViewModel12.showProgress(false);
                return;
            case 12:
                AssetViewModel assetViewModel13 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel13, "this$0");
                assetViewModel13.showProgress(false);
                return;
            case 13:
                AssetViewModel assetViewModel14 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel14, "this$0");
                assetViewModel14.showProgress(false);
                return;
            case 14:
                AssetViewModel assetViewModel15 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel15, "this$0");
                assetViewModel15.showProgress(false);
                // Branch 14 repeats branch 8's two steps. An instance built with either of these
                // ids leaves returnActionFlag TRUE; all other ids leave it untouched.
                assetViewModel15.returnActionFlag.set(Boolean.TRUE);
                return;
            case 15:
                AssetViewModel assetViewModel16 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel16, "this$0");
                assetViewModel16.showProgress(false);
                return;
            case 16:
                AssetViewModel assetViewModel17 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel17, "this$0");
                assetViewModel17.showProgress(false);
                return;
            case 17:
                AssetViewModel assetViewModel18 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel18, "this$0");
                assetViewModel18.showProgress(false);
                return;
            // Any id not listed, such as 18 or a negative number, lands here and acts like the
            // plain branches, so no id makes the switch itself throw.
            default:
                AssetViewModel assetViewModel19 = this.viewModel;
                Intrinsics.checkNotNullParameter(assetViewModel19, "this$0");
                assetViewModel19.showProgress(false);
                return;
        }
    }

    /**
     * Takes the view model first and the id second, and checks neither, so both the id range and
     * the null check are left to run.
     */
    public ActionRunnable(AssetViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
