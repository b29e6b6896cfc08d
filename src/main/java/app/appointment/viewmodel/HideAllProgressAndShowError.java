/*
 * Error callback that puts the appointment screen into a neutral failed state. It stops loading,
 * blanks errorMessage and turns off both isEmpty and hasResults. It then sends the general_error
 * string id through viewAction, the same channel that carries codes such as 1, 3 and 401, and
 * clears it.
 */
package app.appointment.viewmodel;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideAllProgressAndShowError extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;

    public HideAllProgressAndShowError(AppointmentSchedulerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ignored) {
        this.viewModel.setLoading(false);
        this.viewModel.errorMessage = "";
        this.viewModel.isEmpty.set(Boolean.FALSE);
        this.viewModel.hasResults.set(Boolean.FALSE);
        this.viewModel.viewAction.setValue(R.string.general_error);
        this.viewModel.viewAction.clear();
        return Unit.INSTANCE;
    }
}
