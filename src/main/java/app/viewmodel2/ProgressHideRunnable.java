/*
 * Turns off the loading state of the BaseViewModel it holds when it is run as an RxJava Action.
 */
package app.viewmodel2;

import app.base.BaseViewModel;
import io.reactivex.functions.Action;

/**
 * Action that sets the owner's loading state to false.
 */

public final class ProgressHideRunnable implements Action {

    /**
     * Given at construction; run acts only on this view model.
     */
    public final BaseViewModel owner;
    public final int id;

    public ProgressHideRunnable(BaseViewModel baseViewModel, int i) {
        this.id = i;
        this.owner = baseViewModel;
    }

    @Override
    public final void run() {
        // All three branches, for id 0, id 1 and any other id, do the same thing, so the id never
        // changes the outcome and any int is accepted.
        switch (this.id) {
            case 0:
                BaseViewModel baseViewModel = this.owner;
                baseViewModel.setLoading(false);
                return;
            case 1:
                BaseViewModel baseViewModel2 = this.owner;
                baseViewModel2.setLoading(false);
                return;
            default:
                BaseViewModel baseViewModel3 = this.owner;
                baseViewModel3.setLoading(false);
                return;
        }
    }
}
