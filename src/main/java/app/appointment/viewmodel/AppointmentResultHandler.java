package app.appointment.viewmodel;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelActionAppointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppointmentResultHandler extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;

    public AppointmentResultHandler(AppointmentSchedulerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object response) {
        ModelActionAppointment appointment = (ModelActionAppointment) response;
        if (appointment != null) {
            String resultSet = appointment.getResultSet();
            // A null result set is treated as empty.
            // An empty result set is not reported as action 1; it falls through to the status
            // check.
            if (resultSet != null && resultSet.length() > 0) {
                this.viewModel.actionResult = String.valueOf(appointment.getResultSet());
                // The success path does not clear the loading flag itself.
                this.viewModel.viewAction.setValue(1);
                this.viewModel.viewAction.clear();
                return Unit.INSTANCE;
            }
        }
        // status 11 is passed on to the view as 401
        Integer status = appointment != null ? appointment.getStatus() : null;
        if (status != null && status.intValue() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.viewAction.setValue(401);
            this.viewModel.viewAction.clear();
        }

        // Any status other than 11 leaves loading and viewAction unchanged.
        return Unit.INSTANCE;
    }
}
