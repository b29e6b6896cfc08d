/*
 * Callback that ignores its argument, calls setLoading(true), and sets isLoading to false, so the
 * two loading indicators are left in opposite states.
 */
package app.documents;

import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingTrueAndResetFlag extends Lambda implements Function1 {
    public final LaqViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        this.this$0.setLoading(true);
        // Written after setLoading(true), so this false value is the last loading-related change
        // this callback makes.
        ObservableField<Boolean> observableField = this.this$0.isLoading;
        Boolean bool = Boolean.FALSE;
        observableField.set(bool);
        return Unit.INSTANCE;
    }

    public SetLoadingTrueAndResetFlag(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
