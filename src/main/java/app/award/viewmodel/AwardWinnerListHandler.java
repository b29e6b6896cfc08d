/*
 * Appends award winners on status 0 and then, whatever the outcome, posts 1 on navigationEvent. A
 * null payload or any other status only clears isEmpty and hides the list.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.model.awardmodel.ModelAwardWinnerList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

import java.util.List;

public final class AwardWinnerListHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public AwardWinnerListHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        ModelAwardWinnerList payload = (ModelAwardWinnerList) o;
        if (payload != null && payload.getStatus() == 0) {
            viewModel.isEmpty.set(Boolean.FALSE);

            List resultSet = payload.getResultSet();
            // Throws on a null result set, which skips both showList and the event below.
            Intrinsics.checkNotNull(resultSet);
            viewModel.awardWinnerItems.addAll(resultSet);
            viewModel.showList.set(Boolean.TRUE);
        } else {
            viewModel.isEmpty.set(Boolean.FALSE);
            viewModel.showList.set(Boolean.FALSE);
        }

        // Runs after either branch, so listeners get 1 for failures as well as successes. The
        // tracking handler, by contrast, posts only on success.
        SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
        singleLiveEvent.setValue(1);
        viewModel.navigationEvent.clear();

        return Unit.INSTANCE;
    }
}
