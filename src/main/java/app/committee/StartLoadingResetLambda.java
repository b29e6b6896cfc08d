package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartLoadingResetLambda extends Lambda implements Function1<e9.b_2, Unit> {
    public final MeetingInboxViewModel viewModel;

    public StartLoadingResetLambda(MeetingInboxViewModel meetingInboxViewModel) {
        super(1);
        this.viewModel = meetingInboxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(e9.b_2 disposable) {
        this.viewModel.setLoading(true);
        this.viewModel.hasMore.set(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
