/*
 * Kotlin one-argument function that sets the loading flag of a CommitteeDetailViewModel to true
 * each time it is invoked; the argument, named disposable, is never read and Unit is returned.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DashboardLoadingLambda extends Lambda implements Function1 {
    public final CommitteeDetailViewModel dashboard;

    public DashboardLoadingLambda(CommitteeDetailViewModel dashboard) {
        super(1);
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke(Object disposable) {
        this.dashboard.setLoading(true);
        return Unit.INSTANCE;
    }
}
