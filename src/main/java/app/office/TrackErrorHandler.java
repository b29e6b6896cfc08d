/*
 * A one-argument Kotlin callback that ignores its argument and puts RtiTrackViewModel into an
 * error state: loading off, limitReached and showEmpty off, and the general_error string resource
 * id posted on navigationEvent, then clear().
 */
package app.office;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TrackErrorHandler extends Lambda implements Function1 {
    public final RtiTrackViewModel viewModel;

    public TrackErrorHandler(RtiTrackViewModel rtiTrackViewModel) {
        super(1);
        this.viewModel = rtiTrackViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        this.viewModel.setLoading(false);
        this.viewModel.limitReached.set(Boolean.FALSE);
        this.viewModel.showEmpty.set(Boolean.FALSE);
        this.viewModel.navigationEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.navigationEvent.clear();
        return Unit.INSTANCE;
    }
}
