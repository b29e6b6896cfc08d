/*
 * Error callback for the meeting inbox that puts its busy flags back to false and reports a
 * general error on inboxEvent, ignoring the throwable's details.
 */
package app.committee;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorResetHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MeetingInboxViewModel viewModel;

    public ErrorResetHandler(MeetingInboxViewModel meetingInboxViewModel) {
        super(1);
        this.viewModel = meetingInboxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable error) {
        this.viewModel.setLoading(false);
        MeetingInboxViewModel meetingInboxViewModel = this.viewModel;
        // hasMore and isLoading are fields of the inbox view model, set here apart from
        // setLoading; StartLoadingResetLambda sets hasMore to false on subscribe as well.
        meetingInboxViewModel.hasMore.set(Boolean.FALSE);
        meetingInboxViewModel.isLoading.set(Boolean.FALSE);
        meetingInboxViewModel.inboxEvent.setValue(Integer.valueOf(R.string.general_error));
        meetingInboxViewModel.inboxEvent.clear();
        return Unit.INSTANCE;
    }
}
