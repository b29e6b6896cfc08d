/*
 * Turns a tapped list position into a document download: the position selects an entry in the view
 * model's documentList, and that entry's image index string is parsed to an int and passed to
 * downloadDocument.
 */
package app.appointment.ui;

import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CitizenImageSelectHandler extends Lambda implements Function1 {

    public final ActivityAppointSchedulerExternalCitizenAppointmentDetail detailActivity;

    public CitizenImageSelectHandler(ActivityAppointSchedulerExternalCitizenAppointmentDetail activity) {
        super(1);
        this.detailActivity = activity;
    }

    @Override
    public Object invoke(Object o) {
        int position = ((Number) o).intValue();
        AppointmentSchedulerViewModel viewModel = detailActivity.createViewModel();
        // position must index documentList. A null image index throws NullPointerException, and a
        // non-numeric one throws NumberFormatException from parseInt.
        String imageIndex = detailActivity.createViewModel().documentList.get(position).getImageIndex();
        Intrinsics.checkNotNull(imageIndex);
        viewModel.downloadDocument(Integer.parseInt(imageIndex));
        return Unit.INSTANCE;
    }
}
