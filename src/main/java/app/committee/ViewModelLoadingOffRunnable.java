/*
 * RxJava Action that sets an AgendaViewModel's loading flag to false when run. The owner is used
 * only through BaseViewModel's setLoading. Kind 0 and every other kind run the same null check and
 * reset, so kind has no effect on the result.
 */
package app.committee;

import app.base.BaseViewModel;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class ViewModelLoadingOffRunnable implements Action {
    public final int kind;
    public final AgendaViewModel owner;

    public ViewModelLoadingOffRunnable(AgendaViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                final BaseViewModel baseViewModel = this.owner;
                // A null owner throws here, so the flag stays as it was.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.setLoading(false);
                break;
            default:
                final BaseViewModel baseViewModel1 = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel1, "this$0");
                baseViewModel1.setLoading(false);
                break;
        }


    }
}
