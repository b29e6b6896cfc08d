package app.file;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementDrive;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeManagementViewRepository;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryDocument;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome;

/**
 * The knowledge management dashboard's row taps (its view model's eventLive carries the row's
 * position): each entry opens its screen, in the order ListDashboardFragment adds them: home, my
 * documents, my drive, view repository, advance search.
 */
public final class DashboardEntryObserver implements Observer<Object> {
    private static final Class<?>[] SCREENS = {ActivityKnowledgeRepositoryListHome.class, ActivityKnowledgeRepositoryDocument.class,
            ActivityKnowledgeManagementDrive.class, ActivityKnowledgeManagementViewRepository.class,
            ActivityKnowledgeRepositoryAdvanceSearch.class};

    private final ListDashboardFragment fragment;

    public DashboardEntryObserver(ListDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (!(o instanceof Integer)) return;
        int position = (Integer) o;
        if (position < 0 || position >= SCREENS.length) return;
        fragment.startActivity(new Intent(fragment.requireActivity(), SCREENS[position]));
        fragment.requireActivity().overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }
}
