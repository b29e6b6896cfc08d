/*
 * Error callback that ignores its argument. It turns loading off, sets canLoadMore to false, posts
 * the general error string id on uiEvent, and then clears the event; isLoading is left unchanged.
 */
package app.documents;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAndShowError extends Lambda implements Function1 {
    public final LaqViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        this.this$0.setLoading(false);
        this.this$0.canLoadMore.set(Boolean.FALSE);
        LaqViewModel laqViewModel = this.this$0;
        laqViewModel.uiEvent.setValue(R.string.general_error);
        this.this$0.uiEvent.clear();
        return Unit.INSTANCE;
    }

    public ResetFlagAndShowError(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
