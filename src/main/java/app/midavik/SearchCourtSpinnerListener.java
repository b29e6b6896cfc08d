package app.midavik;

import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch;
import com.zues.searchable_spinner.SearchableSpinner;

public final class SearchCourtSpinnerListener implements SearchableSpinner.a_2 {

    public final ActivityMidaVikSearch activity;

    public SearchCourtSpinnerListener(ActivityMidaVikSearch activity) {
        this.activity = activity;
    }

    /**
     * Stores the court at the picked position and reruns the search; position must index
     * courtList.
     */
    @Override
    public final void a(int position) {
        activity.getViewModel().selectedCourt.set(activity.getViewModel().courtList.get(position));
        activity.refreshSearch();
    }

    /**
     * Nothing to do here.
     */
    @Override
    public final void b() {
    }

} // end class SearchCourtSpinnerListener
