/*
 * Handles the result of a document download for the view model. A status of 0 passes the result
 * and the view model's document id to b_2.o and posts event 5. Status 11 turns loading off and
 * posts 401. Any other status, or a null result, turns loading off and shows the output's error,
 * or null when there is no result. Each posted event is cleared right after it is set.
 */
package app.documents;

import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;

import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleDownloadResult extends Lambda implements Function1 {
    public final LaqViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        ModelDownloadDocument modelDownloadDocument = (ModelDownloadDocument) obj;
        SingleLiveEvent<Integer> singleLiveEvent;
        // A null result goes into this branch and also fails the inner test, so it always reaches
        // showError(null) without touching getExecuteAPIOutput.
        if (modelDownloadDocument == null || modelDownloadDocument.getExecuteAPIOutput().getStatus() != 0) {
            if (modelDownloadDocument == null || modelDownloadDocument.getExecuteAPIOutput().getStatus() != 11) {
                this.this$0.setLoading(false);
                this.this$0.showError(modelDownloadDocument != null ? modelDownloadDocument.getExecuteAPIOutput().getError() : null);
            } else {
                // status 11 is passed on to the UI as 401 (unauthorized)
                this.this$0.setLoading(false);
                singleLiveEvent = this.this$0.uiEvent;
                singleLiveEvent.setValue(401);
                this.this$0.uiEvent.clear();
            }
        } else {
            // The success path does not call setLoading(false), so the loading state is left as it
            // was.
            android.support.v4.media.b_2.o(modelDownloadDocument, this.this$0.documentId);
            singleLiveEvent = this.this$0.uiEvent;
            singleLiveEvent.setValue(5);
            this.this$0.uiEvent.clear();
        }
        return Unit.INSTANCE;
    }

    public HandleDownloadResult(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
