/*
 * A one-argument Kotlin callback that ignores its argument and gates loading on RtiTrackViewModel
 * by the size of trackDataList.
 */
package app.office;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QueryCountLimitHandler extends Lambda implements Function1 {
    public final RtiTrackViewModel viewModel;

    public QueryCountLimitHandler(RtiTrackViewModel rtiTrackViewModel) {
        super(1);
        this.viewModel = rtiTrackViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // At 10 or more entries, e.g. 10, loading stops and limitReached is set; at 9 or fewer
        // loading is turned on.
        if (this.viewModel.trackDataList.size() >= 10) {
            this.viewModel.setLoading(false);
            this.viewModel.limitReached.set(Boolean.TRUE);
        } else {
            this.viewModel.setLoading(true);
            this.viewModel.limitReached.set(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
