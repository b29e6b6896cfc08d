/*
 * Handles a document download response for AuditTrackingViewModel, branching on the status code. A
 * null response only ends loading. Status 0 is success and posts 3 on uiEvent. Status 11 posts
 * 401, and any other status shows the server's error text through showMessage.
 */
package app.audit;

import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DownloadResponseHandler extends Lambda<Unit> implements Function1<ModelDownloadDocument, Unit> {
    public final AuditTrackingViewModel viewModel;

    public DownloadResponseHandler(AuditTrackingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Unit invoke(ModelDownloadDocument documentDownloadRes) {
        if (documentDownloadRes == null || documentDownloadRes.getExecuteAPIOutput().getStatus() != 0) {
            // Null is tested first inside the failure branch, so getExecuteAPIOutput is never
            // called on a null response.
            if (documentDownloadRes == null) {
                this.viewModel.setLoading(false);
                return Unit.INSTANCE;
            }
            // Example: status 11 turns loading off and posts 401 on uiEvent, while status 7 turns
            // loading off and shows getError().
            if (documentDownloadRes.getExecuteAPIOutput().getStatus() != 11) {
                this.viewModel.setLoading(false);
                this.viewModel.showMessage(documentDownloadRes.getExecuteAPIOutput().getError());
            } else {
                this.viewModel.setLoading(false);
                this.viewModel.uiEvent.setValue(401);
                this.viewModel.uiEvent.clear();
            }
        } else {
            AuditTrackingViewModel auditTrackingViewModel = this.viewModel;
            // On success the response and the filePath field are passed to this helper, and then 3
            // is posted on uiEvent. Loading stays as it was on this path.
            android.support.v4.media.b_2.o(documentDownloadRes, auditTrackingViewModel.filePath);
            auditTrackingViewModel.uiEvent.setValue(3);
            auditTrackingViewModel.uiEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
