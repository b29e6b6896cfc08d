/*
 * Error callback that ignores the thrown value, sets isEmpty to false, stops loading and blanks
 * errorMessage. It then posts the general_error string id on viewAction before clearing it. Its
 * steps are the same as in HideProgressResetAndShowError and 3.
 */
package app.appointment.viewmodel;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideProgressResetAndShowError2 extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;

    public HideProgressResetAndShowError2(AppointmentSchedulerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ignored) {
        this.viewModel.isEmpty.set(Boolean.FALSE);
        this.viewModel.setLoading(false);
        this.viewModel.errorMessage = "";
        this.viewModel.viewAction.setValue(R.string.general_error);
        this.viewModel.viewAction.clear();
        return Unit.INSTANCE;
    }
}
