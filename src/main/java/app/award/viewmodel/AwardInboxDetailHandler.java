/*
 * Applies an award inbox detail response to the shared AwardViewModel, as a one-argument Kotlin
 * function. A null payload or a non-zero status resets the list and loading flags, except that
 * status 11 posts 401 on navigationEvent instead. Status 0 fills the model's lists from the detail
 * and posts 1.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public final class AwardInboxDetailHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public AwardInboxDetailHandler(AwardViewModel viewModel) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        ModelAwardInboxDetail payload = (ModelAwardInboxDetail) o;
        if (payload == null || payload.getDetail().getStatus() != 0) {
            // status 11 is forwarded as 401
            if (payload != null && payload.getDetail().getStatus() == 11) {
                viewModel.setLoading(false);
                SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
                singleLiveEvent.setValue(401);
                viewModel.navigationEvent.clear();
            } else {
                viewModel.setLoading(false);
                viewModel.showList.set(Boolean.FALSE);
                viewModel.isLoading.set(Boolean.FALSE);
            }
        } else {
            viewModel.isEmpty.set(Boolean.FALSE);
            viewModel.awardInboxDetail = payload;
            // addAll appends, so entries from an earlier call stay in these lists; nothing here
            // empties them first.
            viewModel.eligibilityCriteriaList.addAll(payload.getDetail().getEligibilityCriteria());
            viewModel.documentList.addAll(payload.getDetail().getDocuments());
            viewModel.participantDetails.addAll(payload.getDetail().getParticipantDetail());
            viewModel.showList.set(Boolean.TRUE);
            // Names and values are added to two lists in step, so entry i of indexNameList pairs
            // with entry i of indexValueList when both lists start the same length. For example,
            // fields (A,x),(B,y) give names [A,B] and values [x,y].
            for (ModelAwardInboxDetail.Detail.Field it : payload.getDetail().getFields()) {
                viewModel.indexNameList.add(it.getIndexName());
                viewModel.indexValueList.add(it.getIndexValue());
            }
            viewModel.applicationFormList.addAll(payload.getDetail().getApplicationForm());
            // Only the first key evaluation is kept. An empty list leaves keyEvaluation and
            // keyEvaluationDataList as they were.
            if (payload.getDetail().getKeyEvaluation().size() > 0) {
                viewModel.keyEvaluation = payload.getDetail().getKeyEvaluation().get(0);
                ArrayList arrayList = viewModel.keyEvaluationDataList;
                List data = viewModel.keyEvaluation.getData();
                // Throws if the first evaluation's data is null, before the data is appended and
                // before the event fires.
                Intrinsics.checkNotNull(data);
                arrayList.addAll(data);
            }
            SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
            singleLiveEvent.setValue(1);
            viewModel.navigationEvent.clear();
        }

        return Unit.INSTANCE;
    }
}
