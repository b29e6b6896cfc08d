/*
 * Applies a published award detail response to the AwardViewModel. A null payload or a non-zero
 * status resets the flags, with status 11 posting 401. Status 0 adds the published forms and
 * documents, keeps the award detail, then adds the optional eligibility and key evaluation lists
 * and posts 1 on navigationEvent.
 */
package app.award.viewmodel;

import com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class AwardPublishDetailHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public AwardPublishDetailHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        ModelAwardPublishDetail payload = (ModelAwardPublishDetail) o;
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
            viewModel.publishedApplicationForms.addAll(payload.getDetail().getApplicationForm());

            viewModel.documentList.addAll(payload.getDetail().getDocuments());
            viewModel.showList.set(Boolean.TRUE);
            // Only the first published award detail entry is kept.
            viewModel.publishedAwardDetail = payload.getDetail().getPublishedAwardDetail().get(0);
            // If the eligibility step throws, the key evaluation step is skipped. Forms and
            // documents already added stay, and the event below is still posted.
            try {
                // A null section is skipped here rather than passed to addAll.
                if (payload.getDetail().getEligibilityCriteria() != null) {
                    viewModel.eligibilityCriteriaList.addAll(payload.getDetail().getEligibilityCriteria());
                }
                if (payload.getDetail().getKeyEvaluation() != null) {
                    viewModel.publishedKeyEvaluations.addAll(payload.getDetail().getKeyEvaluation());
                }
            } catch (Exception ex) {
                // optional sections; failures here are ignored
            }
            SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
            singleLiveEvent.setValue(1);
            viewModel.navigationEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
