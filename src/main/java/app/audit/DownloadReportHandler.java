/*
 * Handles a document download response for AuditParaViewModel, choosing from the status code what
 * the view is told. A null response only stops loading. Status 0 counts as success. Status 11 is
 * mapped to code 401 on messageEvent, and any other status shows the error text carried in the
 * response.
 */
package app.audit;

import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadReportHandler
extends Lambda<Unit>
implements Function1<ModelDownloadDocument, Unit> {
    public final AuditParaViewModel viewModel;

    public DownloadReportHandler(AuditParaViewModel AuditParaViewModel) {
        super(1);
        this.viewModel = AuditParaViewModel;
    }

    @Override
    public final Unit invoke(ModelDownloadDocument documentDownloadRes) {
        if (documentDownloadRes == null) {
            this.viewModel.setLoading(false);
            return Unit.INSTANCE;
        }
        if (documentDownloadRes == null || documentDownloadRes.getExecuteAPIOutput().getStatus() != 0) {
            // Example: status 11 posts 401 on messageEvent, while status 5 shows getError() as a
            // message. Both paths turn loading off first.
            if (documentDownloadRes.getExecuteAPIOutput().getStatus() != 11) {
                this.viewModel.setLoading(false);
                this.viewModel.showMessage(documentDownloadRes.getExecuteAPIOutput().getError());
            } else {
                this.viewModel.setLoading(false);
                this.viewModel.messageEvent.setValue(401);
                this.viewModel.messageEvent.clear();
            }
        } else {
            AuditParaViewModel AuditParaViewModel = this.viewModel;
            // On success the response and auditParaReferenceNumber are handed to this helper, and
            // then 10 is posted on messageEvent. The loading state is not changed on this path.
            android.support.v4.media.b_2.o(documentDownloadRes, AuditParaViewModel.auditParaReferenceNumber);
            AuditParaViewModel.messageEvent.setValue(10);
            AuditParaViewModel.messageEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
