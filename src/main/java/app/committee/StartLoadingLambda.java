/*
 * Takes a Disposable and turns on the loading flag of a MeetingInvitesViewModel, ignoring the
 * Disposable; HideLoadingErrorHandler and MeetingDateTask with any id but 0 or 1 turn the same
 * flag off.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class StartLoadingLambda extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final MeetingInvitesViewModel viewModel;

    public StartLoadingLambda(MeetingInvitesViewModel meetingInvitesViewModel) {
        super(1);
        this.viewModel = meetingInvitesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Disposable disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
