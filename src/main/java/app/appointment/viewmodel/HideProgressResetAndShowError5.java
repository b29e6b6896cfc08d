/*
 * Error callback that ignores its argument, stops loading, blanks errorMessage, posts the
 * general_error string id on viewAction and then clears it. Like variant 4 and unlike the first
 * three reset handlers, it leaves isEmpty unchanged.
 */
package app.appointment.viewmodel;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideProgressResetAndShowError5 extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;

    public HideProgressResetAndShowError5(AppointmentSchedulerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ignored) {
        this.viewModel.setLoading(false);
        this.viewModel.errorMessage = "";
        this.viewModel.viewAction.setValue(R.string.general_error);
        this.viewModel.viewAction.clear();
        return Unit.INSTANCE;
    }
}
