/*
 * Appends award tracking rows to the view model on status 0 and posts 1 on navigationEvent. A null
 * payload or any other status hides the list and posts nothing.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.model.awardmodel.ModelAwardTracking;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class AwardTrackingHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public AwardTrackingHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        ModelAwardTracking payload = (ModelAwardTracking) o;
        if (payload != null && payload.getTracking().getStatus() == 0) {
            viewModel.isEmpty.set(Boolean.FALSE);
            viewModel.awardTrackingItems.addAll(payload.getTracking().getResultSet());
            viewModel.showList.set(Boolean.TRUE);
            SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
            singleLiveEvent.setValue(1);
            viewModel.navigationEvent.clear();
        } else {
            // isEmpty is set to false on both paths, so it does not mark failure; showList and the
            // missing event do.
            viewModel.isEmpty.set(Boolean.FALSE);
            viewModel.showList.set(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
