/*
 * Starts a download for a tapped agenda document row, using the image index of the entry at the
 * clicked position in agendaDocuments.
 */
package app.tellenia;

import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AgendaDocClickLambda extends Lambda implements Function1 {
    public final ActivityMeetingMomDetail field;

    public AgendaDocClickLambda(ActivityMeetingMomDetail activityMeetingMomDetail) {
        super(1);
        this.field = activityMeetingMomDetail;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        ActivityMeetingMomDetail activityMeetingMomDetail = field;
        // The position indexes agendaDocuments itself, not the sectioned allList with its headers.
        // An out-of-range value throws before downloadDocument is called.
        activityMeetingMomDetail.getViewModel().downloadDocument(activityMeetingMomDetail.getViewModel().agendaDocuments.get(intValue).getImageIndex());
        return Unit.INSTANCE;
    }
}
