/*
 * Wraps the end-of-operation cleanup for ObdatixInboxViewModel in an RxJava Action. It switches
 * loading off through setLoading and sets progressVisible to false.
 */
package app.rti.callback;

import io.reactivex.functions.Action;

/**
 * Hides the loading state and clears the progress flag once an operation has finished.
 */
public final class ResetLoadingRunnable implements Action {
    public final ObdatixInboxViewModel owner;
    /**
     * Selects a branch in run, but cases 0 to 4 and the default all execute the same two calls, so
     * any index, such as 2 or 99, gives the same end state.
     */
    public final int index;
    @Override public final void run() {
        switch (index) {
            case 0:
                // setLoading(false) runs first; if it throws, progressVisible keeps its previous
                // value.
                owner.setLoading(false);
                owner.progressVisible.set(false);
                break;
            case 1:
                owner.setLoading(false);
                owner.progressVisible.set(false);
                break;
            case 2:
                owner.setLoading(false);
                owner.progressVisible.set(false);
                break;
            case 3:
                owner.setLoading(false);
                owner.progressVisible.set(false);
                break;
            case 4:
                owner.setLoading(false);
                owner.progressVisible.set(false);
                break;
            default:
                owner.setLoading(false);
                owner.progressVisible.set(false);
                break;
        }
    }
    public ResetLoadingRunnable(ObdatixInboxViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
