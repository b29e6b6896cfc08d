/*
 * Handles the result of a document download for a CommitteeDetailViewModel. A status of 0 counts
 * as success: the document and the view model's documentSubject are passed to b_2.o, and
 * messageCode is set to 2 and then cleared. Any other status sets loading to false and shows the
 * returned error text unless the status is 11.
 */
package app.committee;

import android.support.v4.media.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;


public final class DocumentDownloadLambda extends Lambda implements Function1 {
    public final CommitteeDetailViewModel dashboard;

    public DocumentDownloadLambda(CommitteeDetailViewModel dashboard) {
        super(1);
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke(Object o) {
        ModelDownloadDocument modelDownloadDocument = (ModelDownloadDocument) o;
        // The success path needs a non-null result whose status is exactly 0; any nonzero status,
        // negative ones included, goes to the failure branch.
        if (modelDownloadDocument == null || modelDownloadDocument.getExecuteAPIOutput().getStatus() != 0) {
            // Status 11 is reported to the UI as code 401
            if (modelDownloadDocument.getExecuteAPIOutput().getStatus() != 11) {
                this.dashboard.setLoading(false);
                this.dashboard.showMessage(modelDownloadDocument.getExecuteAPIOutput().getError());
            } else {
                this.dashboard.setLoading(false);
                this.dashboard.messageCode.setValue(401);
                this.dashboard.messageCode.clear();
            }
        } else {
            this.dashboard.getClass();
            b_2.o(modelDownloadDocument, this.dashboard.documentSubject);
            // The loading flag is not reset on this path; only messageCode changes here.
            this.dashboard.messageCode.setValue(2);
            this.dashboard.messageCode.clear();
        }
        return Unit.INSTANCE;
    }
}
