/*
 * Error callback for meeting invites that only turns the loading flag off; unlike
 * ErrorResetHandler it posts no message, so the failure is not reported to the user from here.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MeetingInvitesViewModel viewModel;

    public HideLoadingErrorHandler(MeetingInvitesViewModel meetingInvitesViewModel) {
        super(1);
        this.viewModel = meetingInvitesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable error) {
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
