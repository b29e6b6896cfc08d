/*
 * Takes a Disposable and readies the meeting inbox for a request: the loading flag goes on and
 * hasMore is set to false. ErrorResetHandler resets both flags on failure.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class StartLoadingResetLambda extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final MeetingInboxViewModel viewModel;

    public StartLoadingResetLambda(MeetingInboxViewModel meetingInboxViewModel) {
        super(1);
        this.viewModel = meetingInboxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Disposable disposable) {
        this.viewModel.setLoading(true);
        this.viewModel.hasMore.set(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
