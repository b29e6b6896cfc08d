/*
 * Callback that ignores its argument and only calls setLoading(true) on the view model, returning
 * Unit.
 */
package app.documents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingTrueCallback extends Lambda implements Function1 {
    public final LaqViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        this.this$0.setLoading(true);
        return Unit.INSTANCE;
    }

    public SetLoadingTrueCallback(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
