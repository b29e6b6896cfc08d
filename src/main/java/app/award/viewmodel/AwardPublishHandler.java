/*
 * Handles a published award list response. On status 0 it appends any result rows and posts 1 on
 * publishedAwardNavEvent. A null payload or any other status changes nothing at all.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.model.awardmodel.ModelPublishAward;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class AwardPublishHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public AwardPublishHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        ModelPublishAward payload = (ModelPublishAward) o;
        if (payload != null && payload.getAward().getStatus() == 0) {
            viewModel.isEmpty.set(Boolean.FALSE);
            // An empty result set hides the list and posts no event, although isEmpty has already
            // been set to false above.
            if (payload.getAward().getResultSet().size() > 0) {
                viewModel.publishAwardItems.addAll(payload.getAward().getResultSet());
                viewModel.showList.set(Boolean.TRUE);
                SingleLiveEvent singleLiveEvent = viewModel.publishedAwardNavEvent;
                singleLiveEvent.setValue(1);
                viewModel.publishedAwardNavEvent.clear();
            } else {
                viewModel.showList.set(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
