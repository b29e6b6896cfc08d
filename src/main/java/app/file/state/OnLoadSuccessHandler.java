/*
 * Kotlin one-argument function that ignores its argument, sets the presenter's loading flag to
 * true and returns Unit, so loading stays on after this call.
 */
package app.file.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoadSuccessHandler extends Lambda implements Function1 {
    public final KnowledgeViewModel presenter;

    public OnLoadSuccessHandler(KnowledgeViewModel knowledgeViewModel) {
        super(1);
        this.presenter = knowledgeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.presenter.setLoading(true);
        return Unit.INSTANCE;
    }
}
