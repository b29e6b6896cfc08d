/*
 * Opens ActivityCMPublishedDocument for one row of the view model's myDocuments list. Unlike
 * OpenCmHomeAction, it passes no record. It sends only the row's circular number under
 * CReferenceName, together with number set to 0.
 */
package app.dashboard;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityCMPublishedDocument;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryDocument;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenPublishedDocumentAction extends Lambda implements Function1 {
    public final ActivityDocumentRepositoryDocument activity;

    public OpenPublishedDocumentAction(ActivityDocumentRepositoryDocument activityDocumentRepositoryDocument) {
        super(1);
        this.activity = activityDocumentRepositoryDocument;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number holding a valid index into myDocuments.
        int position = ((Number) o).intValue();
        ActivityDocumentRepositoryDocument activityDocumentRepositoryDocument = this.activity;
        Intent intent = new Intent(activityDocumentRepositoryDocument.context, ActivityCMPublishedDocument.class);
        intent.putExtra("number", 0);
        intent.putExtra("CReferenceName", activityDocumentRepositoryDocument.getViewModel().myDocuments.get(position).getCircularNumber());
        activityDocumentRepositoryDocument.startActivity(intent);
        // Uses the same slide-in-from-right transition as OpenCmHomeAction.
        activityDocumentRepositoryDocument.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
