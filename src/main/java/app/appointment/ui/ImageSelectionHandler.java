/*
 * Downloads the document behind a tapped entry of the view model's documentList: the position
 * selects the entry, and its imageIndex, parsed as an int, goes to downloadDocument.
 */
package app.appointment.ui;

import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSelectionHandler extends Lambda implements Function1 {
    public final AppointmentSchedulerManagement activity;

    public ImageSelectionHandler(AppointmentSchedulerManagement appointmentSchedulerManagement) {
        super(1);
        this.activity = appointmentSchedulerManagement;
    }

    @Override
    public final Object invoke(Object pos) {
        int i = ((Number) pos).intValue();
        AppointmentSchedulerViewModel viewModel = activity.getViewModel();
        String imageIndex = activity.getViewModel().documentList.get(i).getImageIndex();
        Intrinsics.checkNotNull(imageIndex);
        // A null imageIndex fails the check above. Text that is not a plain integer makes parseInt
        // throw NumberFormatException before any download starts.
        viewModel.downloadDocument(Integer.parseInt(imageIndex));
        return Unit.INSTANCE;
    }
}
