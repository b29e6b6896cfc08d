/*
 * Handles a click on a folder of ActivityKnowledgeManagementViewRepository, branching on the
 * entry's level in repositoryResultList. A level of exactly 1 opens
 * ActivityKnowledgeRepositoryListHome with the folder's index and name and the activity's
 * folderName as Department. Any other level opens another
 * ActivityKnowledgeManagementViewRepository one level deeper, with a breadcrumb path. Both
 * branches finish with the pull_from_right transition.
 */
package app.file;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementViewRepository;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome;


public final class RepositoryOpenLambda extends Lambda implements Function1 {
    public final ActivityKnowledgeManagementViewRepository repository;

    public RepositoryOpenLambda(ActivityKnowledgeManagementViewRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        int position = ((Number) o).intValue();
        Integer level = repository.getViewModel().repositoryResultList.get(position).getLevel();
        // A null level takes the else branch, where checkNotNull then throws before any activity
        // starts.
        if (level != null && level.intValue() == 1) {
            ActivityKnowledgeManagementViewRepository context = repository.mContext;
            // mContext must be assigned before clicks arrive. If it is not, an
            // uninitialized-property exception is thrown and no activity starts.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent = new Intent(context, ActivityKnowledgeRepositoryListHome.class);
            intent.putExtra("FolderIndex", repository.getViewModel().repositoryResultList.get(position).getFolderIndex());
            // Keys differ in case between the branches: FolderName here and foldername in the else
            // branch. Receivers read them by exact key.
            intent.putExtra("FolderName", repository.getViewModel().repositoryResultList.get(position).getFolderName());
            // Department carries the activity's own folderName, while the clicked folder's name
            // goes in FolderName.
            intent.putExtra("Department", repository.folderName);
            repository.startActivity(intent);
        } else {
            ActivityKnowledgeManagementViewRepository context = repository.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent2 = new Intent(context, ActivityKnowledgeManagementViewRepository.class);
            intent2.putExtra("FolderIndex", repository.getViewModel().repositoryResultList.get(position).getFolderIndex());
            Integer level2 = repository.getViewModel().repositoryResultList.get(position).getLevel();
            Intrinsics.checkNotNull(level2);
            // Example: a level 2 entry starts the next screen with level 3.
            intent2.putExtra("level", level2.intValue() + 1);
            intent2.putExtra("foldername", repository.getViewModel().repositoryResultList.get(position).getFolderName());
            // Appends " > " and the folder name to titleHint, so "Finance" and "Reports" give
            // "Finance > Reports". A null hint yields a path starting with "null".
            intent2.putExtra("PathName", repository.getViewModel().titleHint.get() + " > " + repository.getViewModel().repositoryResultList.get(position).getFolderName());
            repository.startActivity(intent2);
        }
        // Runs after either startActivity call, so the transition applies to whichever screen was
        // opened.
        repository.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
