/*
 * Error callback for the actionable inbox: turns the loading flag off and posts the general error
 * string's resource id on statusEvent, then calls clear on it.
 */
package app.committee;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final InboxActionableViewModel viewModel;

    public LoadErrorHandler(InboxActionableViewModel inboxActionableViewModel) {
        super(1);
        this.viewModel = inboxActionableViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable error) {
        // Loading goes off first, so the flag is already false by the time statusEvent gets its
        // value.
        this.viewModel.setLoading(false);
        this.viewModel.statusEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.statusEvent.clear();
        return Unit.INSTANCE;
    }
}
