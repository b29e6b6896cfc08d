/*
 * Serves ActivityKnowledgeRepositoryAdvanceSearch both as the item listener of a SearchDialog and
 * as a ConfirmDialog listener. Picking a publisher copies its id into the view model's
 * searchDescription and its name into searchAuthor, then dismisses the search dialog. Confirming
 * calls clearSession on the activity and dismisses the confirm dialog.
 */
package app.file;

import app.dialog.ConfirmDialog;

import app.search2.OnItemSelectedListener;
import app.search2.SearchDialog;
import app.search2.Titled;

import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmPublisher;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch;

import kotlin.jvm.internal.Intrinsics;

public final class PublisherPickerCallback implements OnItemSelectedListener, ConfirmDialog.ConfirmListener {
    public final ActivityKnowledgeRepositoryAdvanceSearch activity;

    public PublisherPickerCallback(ActivityKnowledgeRepositoryAdvanceSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(SearchDialog dialog, Titled item) {
        final ActivityKnowledgeRepositoryAdvanceSearch anonymousClass = this.activity;
        // The cast expects every item from this dialog to be a KMPublisherArray. Any other Titled
        // type throws ClassCastException.
        final ModelKmPublisher.Resultset.KMPublisherArray publisher = (ModelKmPublisher.Resultset.KMPublisherArray) item;
        final int i = ActivityKnowledgeRepositoryAdvanceSearch.DEFAULT_VALUE;
        // Throws if activity is null, before any field or dialog changes.
        Intrinsics.checkNotNullParameter(anonymousClass, "this$0");
        // A null item skips the copy, but the dialog below is still dismissed.
        if (publisher != null) {
            anonymousClass.getViewModel().searchDescription.set(publisher.getPublisherId());
            anonymousClass.getViewModel().searchAuthor.set(publisher.getPublisherName());
        }
        dialog.dismiss();
    }

    @Override
    public final void onDialogAction(ConfirmDialog confirmDialog) {
        final ActivityKnowledgeRepositoryAdvanceSearch anonymousClass = this.activity;
        final int i = ActivityKnowledgeRepositoryAdvanceSearch.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(anonymousClass, "this$0");
        // clearSession runs before the dismiss, so the dialog closes only if clearSession returns
        // normally.
        anonymousClass.clearSession();
        confirmDialog.dismiss();
    }
}
