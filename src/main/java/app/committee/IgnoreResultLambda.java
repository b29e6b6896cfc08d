/*
 * Ignores the Disposable it is given and returns Unit, keeping no state.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

// Subscription callback that does nothing.
public final class IgnoreResultLambda extends Lambda<Unit> implements Function1<Disposable, Unit> {
    /**
     * Since it holds no state, one shared instance can be reused by every caller instead of
     * constructing new ones.
     */
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

    public IgnoreResultLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Disposable disposable) {
        return Unit.INSTANCE;
    }
}
