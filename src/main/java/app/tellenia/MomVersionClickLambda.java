/*
 * Starts a download for a tapped document-version row, using the image index of the entry at the
 * clicked position in momDocumentVersions.
 */
package app.tellenia;

import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MomVersionClickLambda extends Lambda implements Function1 {
    public final ActivityMeetingMomDetail field;

    public MomVersionClickLambda(ActivityMeetingMomDetail activityMeetingMomDetail) {
        super(1);
        this.field = activityMeetingMomDetail;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        ActivityMeetingMomDetail activityMeetingMomDetail = field;
        // The position counts the title row that code 1 inserts at index 0 of momDocumentVersions,
        // so position 0 refers to that title row.
        activityMeetingMomDetail.getViewModel().downloadDocument(activityMeetingMomDetail.getViewModel().momDocumentVersions.get(intValue).getImageIndex());
        return Unit.INSTANCE;
    }
}
