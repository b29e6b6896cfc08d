/*
 * Error callback for a submit. It ignores the error argument, turns the presenter's loading state
 * off, posts the general-error string resource id to navigationEvents, and then clears that
 * channel.
 */
package app.file.state;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnSubmitErrorHandler extends Lambda implements Function1 {
    public final KnowledgeViewModel presenter;

    public OnSubmitErrorHandler(KnowledgeViewModel knowledgeViewModel) {
        super(1);
        this.presenter = knowledgeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.presenter.setLoading(false);
        // The value posted is a string resource id, not message text.
        this.presenter.navigationEvents.setValue(R.string.general_error);
        this.presenter.navigationEvents.clear();
        return Unit.INSTANCE;
    }
}
