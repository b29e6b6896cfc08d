/*
 * Error callback for MasterDataViewModel. Besides turning loading off and posting the
 * general-error string id, it sets the submit-enabled and district-enabled flags to false.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetStateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MasterDataViewModel viewModel;

    public ResetStateErrorHandler(MasterDataViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable ex) {
        this.viewModel.setLoading(false);
        // Both flags are set to false before the event is posted, so observers notified by
        // setValue already see them as false.
        this.viewModel.getSubmitEnabled().set(false);
        this.viewModel.getDistrictEnabled().set(false);
        this.viewModel.getStatusEvent().setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.getStatusEvent().clear();
        return Unit.INSTANCE;
    }
}
