/*
 * RxJava Action run when a DashboardViewModel stream finishes, turning that model's loading flag
 * off.
 */
package app.viewmodel;

import app.base.BaseViewModel;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Action {
    /**
     * Selects a switch branch; every kind value, 0 or any other, ends in setLoading(false) on
     * owner.
     */
    public final int kind;
    public final DashboardViewModel owner;


    public HideLoadingRunnable(DashboardViewModel dashboardViewModel, int kind) {
        this.kind = kind;
        this.owner = dashboardViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseViewModel baseViewModel = this.owner;
                // The Kotlin Intrinsics check throws if owner is null, before setLoading is
                // reached.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.setLoading(false);
                return;
            }
            default: {
                BaseViewModel baseViewModel = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.setLoading(false);
                return;
            }
        }
    }
}
