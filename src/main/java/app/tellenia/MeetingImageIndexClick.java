/*
 * Starts a document download when an actionable row on the meeting detail screen is tapped. The
 * row index picks an entry in actionablesList, and that entry's image index, held as text, is
 * parsed and passed to downloadDocument. onChanged forwards to invoke.
 */
package app.tellenia;

import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;

import app.committee.MeetingDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingImageIndexClick extends Lambda implements Function1, androidx.lifecycle.Observer {

    public final ActivityMeetingDetail activity;

    public MeetingImageIndexClick(ActivityMeetingDetail activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int pos = ((Number) o).intValue();
        MeetingDetailViewModel viewModel = activity.getViewModel();
        // Here the image index is a String, unlike the Integer one held in the documents list.
        String imageIndex = activity.getViewModel().actionablesList.get(pos).getImageIndex();
        Intrinsics.checkNotNull(imageIndex);
        // parseInt turns "12" into 12. Text that is not a plain integer throws
        // NumberFormatException, so nothing is downloaded.
        viewModel.downloadDocument(Integer.parseInt(imageIndex));
        return Unit.INSTANCE;
    }
    /** Observes the screen's event: the same as invoke. */
    @Override
    public final void onChanged(Object o) {
        invoke(o);
    }
}
