/*
 * Marks ObdatixInboxViewModel as loading and sets its progressVisible flag to false at the same
 * time. The incoming argument is ignored, and Unit is returned.
 */
package app.rti.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagOnFetch extends Lambda implements Function1 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object invoke( Object disposable) {
        this.owner.setLoading(true);
        this.owner.progressVisible.set(false);
        return Unit.INSTANCE;
    }
    public ResetFlagOnFetch(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
