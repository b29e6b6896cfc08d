/*
 * Starts a download for a tapped uploaded-document row, using the image index of the entry at the
 * clicked position in momUploadedDocuments.
 */
package app.tellenia;

import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MomSystemDocClickLambda extends Lambda implements Function1 {
    public final ActivityMeetingMomDetail field;

    public MomSystemDocClickLambda(ActivityMeetingMomDetail activityMeetingMomDetail) {
        super(1);
        this.field = activityMeetingMomDetail;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        ActivityMeetingMomDetail activityMeetingMomDetail = field;
        // The position indexes momUploadedDocuments itself, not the sectioned allList with its
        // headers. An out-of-range value throws before downloadDocument runs.
        activityMeetingMomDetail.getViewModel().downloadDocument(activityMeetingMomDetail.getViewModel().momUploadedDocuments.get(intValue).getImageIndex());
        return Unit.INSTANCE;
    }
}
