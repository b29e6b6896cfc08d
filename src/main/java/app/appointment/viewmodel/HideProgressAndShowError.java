/*
 * Error callback that ignores its argument, turns off loading, sends the general_error string id
 * through viewAction and then clears it. Unlike the other error handlers here, it leaves
 * errorMessage, isEmpty and hasResults as they are.
 */
package app.appointment.viewmodel;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAndShowError extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;

    public HideProgressAndShowError(AppointmentSchedulerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ignored) {
        this.viewModel.setLoading(false);
        this.viewModel.viewAction.setValue(R.string.general_error);
        this.viewModel.viewAction.clear();
        return Unit.INSTANCE;
    }
}
