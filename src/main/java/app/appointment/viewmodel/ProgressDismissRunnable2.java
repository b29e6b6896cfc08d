/*
 * Terminal Action that stops loading on the view model; caseIndex 0 also sets isEmpty to false.
 */
package app.appointment.viewmodel;

import io.reactivex.functions.Action;

/**
 * Hides the progress indicator once a request has terminated.
 */
public final class ProgressDismissRunnable2 implements Action {
    public final int caseIndex;
    public final AppointmentSchedulerViewModel target;

    public ProgressDismissRunnable2(AppointmentSchedulerViewModel target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // Case 1 and default are the same, so any index other than 0, say 5, just turns loading
        // off and leaves isEmpty alone.
        switch (caseIndex) {
            case 0:
                target.setLoading(false);
                target.isEmpty.set(Boolean.FALSE);
                return;
            case 1:
                target.setLoading(false);
                return;
            default:
                target.setLoading(false);
                return;
        }
    }
}
