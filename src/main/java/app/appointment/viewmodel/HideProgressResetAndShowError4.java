/*
 * Error callback that ignores its argument, stops loading, blanks errorMessage, posts the
 * general_error string id on viewAction and then clears it. Unlike the first three
 * HideProgressResetAndShowError handlers, it leaves isEmpty unchanged, as variant 5 also does.
 */
package app.appointment.viewmodel;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideProgressResetAndShowError4 extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;

    public HideProgressResetAndShowError4(AppointmentSchedulerViewModel viewModel) {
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
