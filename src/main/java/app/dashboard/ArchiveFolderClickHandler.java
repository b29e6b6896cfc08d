/*
 * Opens the archive folder the user tapped, picked by its position in the view model's archives
 * list. A folder whose level is not 1 opens another archive screen one level deeper, carrying the
 * folder index, the next level, the folder name and a breadcrumb path. A level-1 folder opens the
 * document list screen for that folder instead. Both paths start the new screen with the same
 * slide-in transition.
 */
package app.dashboard;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryArchive;
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the clicked folder: deeper archive levels open another archive screen, level 1 opens the document list.
 */
public final class ArchiveFolderClickHandler extends Lambda implements Function1 {
    public final ActivityDocumentRepositoryArchive activity;

    @Override
    public final Object invoke(Object p1) {
        Intent intent;
        int i = ((Number) p1).intValue();
        // The position must be a valid index into archives, or get throws.
        Integer level = this.activity.getViewModel().archives.get(i).getLevel();
        // Only level 1 leads to the document list; a null level goes to the archive branch.
        if (level == null || level.intValue() != 1) {
            ActivityDocumentRepositoryArchive context = this.activity.context;
            if (context != null) {
                intent = new Intent(context, ActivityDocumentRepositoryArchive.class);
                intent.putExtra("FolderIndex", this.activity.getViewModel().archives.get(i).getFolderIndex());
                Integer level2 = this.activity.getViewModel().archives.get(i).getLevel();
                Intrinsics.checkNotNull(level2);
                // The next screen's level is this folder's level plus one: a folder at level 3
                // sends 4.
                intent.putExtra("level", level2.intValue() + 1);
                // The lowercase "foldername" key is what the level-1 branch later reads back from
                // its own screen's intent as deptName.
                intent.putExtra("foldername", this.activity.getViewModel().archives.get(i).getFolderName());
                Intent nextIntent = intent;
                Object obj = this.activity.getViewModel().filterText.get();
                // The breadcrumb appends the folder name to the current filterText: "Files" with
                // folder "Bills" gives "Files > Bills".
                String pathName = (String) obj + " > " + this.activity.getViewModel().archives.get(i).getFolderName();
                nextIntent.putExtra("PathName", pathName);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            ActivityDocumentRepositoryArchive context2 = this.activity.context;
            if (context2 != null) {
                intent = new Intent(context2, ActivityDocumentRepositoryManagementListHome.class);
                intent.putExtra("FolderIndex", this.activity.getViewModel().archives.get(i).getFolderIndex());
                intent.putExtra("FolderName", this.activity.getViewModel().archives.get(i).getFolderName());
                // If this screen's intent has no "foldername" extra, checkNotNull throws and the
                // empty catch swallows it, so the list screen opens without deptName.
                try {
                    Intent nextIntent2 = intent;
                    Intent currentIntent = this.activity.getIntent();
                    String departmentName = currentIntent.getStringExtra("foldername");
                    Intrinsics.checkNotNull(departmentName);
                    nextIntent2.putExtra("deptName", departmentName);
                } catch (Exception exception) {
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }

    public ArchiveFolderClickHandler(ActivityDocumentRepositoryArchive activityDocumentRepositoryArchive) {
        super(1);
        this.activity = activityDocumentRepositoryArchive;
    }
}
