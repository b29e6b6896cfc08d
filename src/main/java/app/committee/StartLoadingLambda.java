package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartLoadingLambda extends Lambda implements Function1<e9.b_2, Unit> {
    public final MeetingInvitesViewModel viewModel;

    public StartLoadingLambda(MeetingInvitesViewModel meetingInvitesViewModel) {
        super(1);
        this.viewModel = meetingInvitesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(e9.b_2 disposable) {
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
