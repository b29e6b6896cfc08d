/*
 * Opens the published document detail screen for one entry of the document repository home list.
 * invoke takes the row position as a Number and reads that entry from the view model's
 * homeDocuments. It casts the entry to ModelDocumentRepositoryHome.ResultSet and passes the whole
 * record to ActivityCMPublishedDocument under the key passcmhometodetail.
 */
package app.dashboard;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityCMPublishedDocument;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenCmHomeAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivityDocumentRepositoryManagementListHome activity;

    public OpenCmHomeAction(ActivityDocumentRepositoryManagementListHome activityDocumentRepositoryManagementListHome) {
        super(1);
        this.activity = activityDocumentRepositoryManagementListHome;
    }

    @Override
    public final Unit invoke(Object o) {
        int position = ((Number) o).intValue();
        ActivityDocumentRepositoryManagementListHome activityDocumentRepositoryManagementListHome = this.activity;
        // position must index an existing entry of homeDocuments, and that entry must be a
        // ResultSet, or the cast throws ClassCastException.
        Object obj = activityDocumentRepositoryManagementListHome.getViewModel().homeDocuments.get(position);
        ModelDocumentRepositoryHome.ResultSet resultSet = (ModelDocumentRepositoryHome.ResultSet) obj;
        Intent intent = new Intent(activityDocumentRepositoryManagementListHome.mContext, ActivityCMPublishedDocument.class);
        intent.putExtra("passcmhometodetail", resultSet);
        activityDocumentRepositoryManagementListHome.startActivity(intent);
        // The new screen slides in from the right while the current one stays in place.
        activityDocumentRepositoryManagementListHome.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
