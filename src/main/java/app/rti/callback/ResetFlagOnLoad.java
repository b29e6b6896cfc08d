/*
 * Starts the loading state on ObdatixInboxViewModel through setLoading(true) and sets
 * progressVisible to false. It ignores its argument and returns Unit.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagOnLoad extends Lambda implements Function1 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object invoke( Object disposable) {
        this.owner.setLoading(true);
        this.owner.progressVisible.set(false);
        return Unit.INSTANCE;
    }
    public ResetFlagOnLoad(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
