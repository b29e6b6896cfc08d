/*
 * Handles the result of a meeting status check. On status 0 it keeps the response on the view
 * model and signals uiEvents with 5 when the approved flag is "false", 4 otherwise; on status 11
 * it stops loading and signals 401; any other status shows the returned error text and stops
 * loading.
 */
package app.committee;

import com.cytalia.iwdms.model.meetingmodel.ModelCheckMeetingStatus;

import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MeetingStatusHandler extends Lambda<Unit> implements Function1<ModelCheckMeetingStatus, Unit> {
    public final MeetingInvitesViewModel viewModel;

    public MeetingStatusHandler(MeetingInvitesViewModel meetingInvitesViewModel) {
        super(1);
        this.viewModel = meetingInvitesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ModelCheckMeetingStatus modelCheckMeetingStatus) {
        SingleLiveEvent<Integer> singleLiveEvent;
        int i;
        ModelCheckMeetingStatus it = modelCheckMeetingStatus;
        // Success needs both a non-null response and status 0; every other status goes on to the
        // two branches below.
        if (it != null && it.getCheckMeetingStatusOutput().getStatus() == 0) {
            MeetingInvitesViewModel meetingInvitesViewModel = this.viewModel;
            // Stored first, then read back from the view model; the check below throws only if
            // that field reads back null.
            meetingInvitesViewModel.checkMeetingStatus = it;
            ModelCheckMeetingStatus checkMeetingStatus = this.viewModel.checkMeetingStatus;
            if (checkMeetingStatus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objCheckMeetingStatus");
                throw null;
            }
            // Compared ignoring case, so "FALSE" gives 5; a null flag is not equal to "false" and
            // gives 4.
            if (StringsKt.equals(checkMeetingStatus.getCheckMeetingStatusOutput().getResultset().getApprovedFlag(), "false", true)) {
                singleLiveEvent = this.viewModel.uiEvents;
                i = 5;
            } else {
                singleLiveEvent = this.viewModel.uiEvents;
                i = 4;
            }
            singleLiveEvent.setValue(Integer.valueOf(i));
            this.viewModel.uiEvents.clear();
        } else if (it.getCheckMeetingStatusOutput().getStatus() != 11) {
            this.viewModel.showMessage(it.getCheckMeetingStatusOutput().getError());
            this.viewModel.setLoading(false);
        } else {
            // The success branch leaves the loading flag unchanged; only the two failure branches
            // set it to false.
            this.viewModel.setLoading(false);
            this.viewModel.uiEvents.setValue(401);
            this.viewModel.uiEvents.clear();
        }
        return Unit.INSTANCE;
    }
}
