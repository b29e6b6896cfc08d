/*
 * Opens a subfolder from ActivityKnowledgeManagementDrive by starting another instance of the same
 * activity. The clicked position picks a driveFolders entry, and that folder's index and name go
 * into the Intent. The Intent also carries page 0, the current level plus one and a breadcrumb
 * path. The new screen then enters with the pull_from_right animation.
 */
package app.file;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementDrive;


public final class FolderOpenLambda extends Lambda implements Function1 {
    public final ActivityKnowledgeManagementDrive drive;

    public FolderOpenLambda(ActivityKnowledgeManagementDrive drive) {
        super(1);
        this.drive = drive;
    }

    @Override
    public final Object invoke(Object o) {
        int position = ((Number) o).intValue();
        ActivityKnowledgeManagementDrive activityKnowledgeManagementDrive = drive.mContext;
        // mContext must be assigned before any click reaches this handler. If it is not, an
        // uninitialized-property exception is thrown and nothing starts.
        if (activityKnowledgeManagementDrive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        final Intent intent = new Intent(activityKnowledgeManagementDrive, ActivityKnowledgeManagementDrive.class);
        intent.putExtra("FolderIndex", drive.getViewModel().driveFolders.get(position).getFolderIndex());
        intent.putExtra("PageNo", 0);
        Integer level = drive.getViewModel().getObjKMDrive().getLevel();
        // A null current level is passed as a null extra instead of a number. Otherwise the level
        // is incremented, so level 2 becomes 3.
        intent.putExtra("level", level == null ? null : Integer.valueOf(level.intValue()+1));
        intent.putExtra("foldername", drive.getViewModel().driveFolders.get(position).getFolderName());
        // Example: descriptionHint "Root > Docs" and folder "Reports" give "Root > Docs >
        // Reports". A null hint makes the path begin with "null".
        intent.putExtra("PathName", drive.getViewModel().descriptionHint.get() + " > " + drive.getViewModel().driveFolders.get(position).getFolderName());
        drive.startActivity(intent);
        drive.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
