package app.appointment.ui;

import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import da.Intrinsics;
import da.Lambda;
import ca.Function1;
import s9.Unit;

public final class CitizenImageSelectHandler extends Lambda implements Function1 {

    public final ActivityAppointSchedulerExternalCitizenAppointmentDetail detailActivity;

    public CitizenImageSelectHandler(ActivityAppointSchedulerExternalCitizenAppointmentDetail activity) {
        super(1);
        this.detailActivity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // position indexes the view model's documents list. imageIndex must be a decimal integer
        // string, or parseInt throws NumberFormatException.
        int position = ((Number) o).intValue();
        AppointmentSchedulerViewModel viewModel = detailActivity.createViewModel();
        String imageIndex = detailActivity.createViewModel().documents.get(position).getImageIndex();
        Intrinsics.c(imageIndex);
        viewModel.downloadDocument(Integer.parseInt(imageIndex));
        return Unit.a;
    }
}
