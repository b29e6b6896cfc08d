/*
 * RxJava Action that turns off the view model's loading flag. The caseIndex fixed by the creator
 * decides whether isEmpty is also reset.
 */
package app.appointment.viewmodel;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator once a request has terminated.
 */
public final class ProgressDismissRunnable implements Action {
    public final int caseIndex;
    public final AppointmentSchedulerViewModel target;

    public ProgressDismissRunnable(AppointmentSchedulerViewModel target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only cases 0 and 4 also set isEmpty to false. Cases 1, 2, 3, 5, 6 and 7, and any other
        // value through default, just stop loading. For example, caseIndex 4 leaves isEmpty false,
        // while caseIndex 9 leaves it untouched.
        switch (caseIndex) {
            case 0:
                target.setLoading(false);
                target.isEmpty.set(Boolean.FALSE);
                return;
            case 1:
                target.setLoading(false);
                return;
            case 2:
                target.setLoading(false);
                return;
            case 3:
                target.setLoading(false);
                return;
            case 4:
                target.setLoading(false);
                target.isEmpty.set(Boolean.FALSE);
                return;
            case 5:
                target.setLoading(false);
                return;
            case 6:
                target.setLoading(false);
                return;
            case 7:
                target.setLoading(false);
                return;
            default:
                target.setLoading(false);
                return;
        }
    }
}
