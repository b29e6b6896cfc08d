/*
 * Kotlin function object that sets the view model's loading flag to true, ignoring its argument
 * and returning Unit.
 */
package app.appointment.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the progress indicator when a request is subscribed to.
 */
public final class ShowProgressOnSuccess5 extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;

    public ShowProgressOnSuccess5(AppointmentSchedulerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ignored) {
        // The flag stays on until setLoading(false) is called elsewhere, as the dismiss actions
        // and error handlers do.
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
