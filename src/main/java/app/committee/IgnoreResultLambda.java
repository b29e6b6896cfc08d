package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Subscription callback that does nothing.
public final class IgnoreResultLambda extends Lambda implements Function1<e9.b_2, Unit> {
    /**
     * The callback keeps no state, so this one shared instance can be reused wherever it is
     * needed.
     */
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

    public IgnoreResultLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(e9.b_2 disposable) {
        return Unit.INSTANCE;
    }
}
