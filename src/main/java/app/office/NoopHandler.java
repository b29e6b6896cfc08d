/*
 * Stateless function that returns Unit for any argument, null included; INSTANCE can be shared.
 */
package app.office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * Function that ignores its argument.
 */
public final class NoopHandler extends Lambda implements Function1 {
    public static final NoopHandler INSTANCE = new NoopHandler();

    public NoopHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
