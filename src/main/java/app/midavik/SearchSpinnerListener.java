package app.midavik;

import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch;
import com.zues.searchable_spinner.SearchableSpinner;

public final class SearchSpinnerListener implements SearchableSpinner.a_2 {

    public final ActivityMidaVikSearch activity;

    public SearchSpinnerListener(ActivityMidaVikSearch mActivity) {
        activity = mActivity;
    }

    /**
     * Stores the item at the picked position and reruns the search; position must index
     * spinnerList.
     */
    @Override
    public final void a(int position) {
        this.activity.getViewModel().selectedSpinnerItem.set(this.activity.getViewModel().spinnerList.get(position));
        this.activity.refreshSearch();
    }

    /**
     * Nothing to do here.
     */
    @Override
    public final void b() {
    }

} // end class SearchSpinnerListener
