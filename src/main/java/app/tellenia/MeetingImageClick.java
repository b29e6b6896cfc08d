/*
 * Starts a document download when a document row on the meeting detail screen is tapped. The row
 * index picks an entry in the view model's documents list, and that entry's integer image index
 * goes to downloadDocument. onChanged forwards LiveData values to invoke.
 */
package app.tellenia;

import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;

import app.committee.MeetingDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingImageClick extends Lambda implements Function1, androidx.lifecycle.Observer {

    public final ActivityMeetingDetail activity;

    public MeetingImageClick(ActivityMeetingDetail activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        MeetingDetailViewModel viewModel = activity.getViewModel();
        // The entry at the index must have a non-null image index. checkNotNull throws otherwise,
        // and no download is requested.
        Integer imageIndex = activity.getViewModel().documents.get(index).getImageIndex();
        Intrinsics.checkNotNull(imageIndex);
        viewModel.downloadDocument(imageIndex);
        return Unit.INSTANCE;
    }

    /** Observes the screen's event: the same as invoke. */
    @Override
    public final void onChanged(Object o) {
        invoke(o);
    }
}
