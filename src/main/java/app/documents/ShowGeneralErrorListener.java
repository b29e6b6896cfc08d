/*
 * Error callback that ignores its argument, turns loading off, posts the general error string id
 * on uiEvent, and clears the event, without changing isLoading or canLoadMore.
 */
package app.documents;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowGeneralErrorListener extends Lambda implements Function1 {
    public final LaqViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        this.this$0.setLoading(false);
        LaqViewModel laqViewModel = this.this$0;
        laqViewModel.uiEvent.setValue(R.string.general_error);
        this.this$0.uiEvent.clear();
        return Unit.INSTANCE;
    }

    public ShowGeneralErrorListener(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
