/*
 * Error callback for a CommitteeDetailViewModel download. Whatever the throwable, it sets loading
 * to false, posts the general_error string resource id on messageCode and clears it, then returns
 * Unit.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;


public final class DownloadErrorLambda extends Lambda implements Function1 {
    public final CommitteeDetailViewModel dashboard;

    public DownloadErrorLambda(CommitteeDetailViewModel dashboard) {
        super(1);
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke(Object throwable) {
        this.dashboard.setLoading(false);
        this.dashboard.messageCode.setValue(R.string.general_error);
        this.dashboard.messageCode.clear();
        return Unit.INSTANCE;
    }
}
