package app.midavik;

import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch;
import com.zues.searchable_spinner.SearchableSpinner;

public final class SearchCourtSpinnerListener implements SearchableSpinner.OnItemSelectListener {

    public final ActivityMidaVikSearch activity;

    public SearchCourtSpinnerListener(ActivityMidaVikSearch activity) {
        this.activity = activity;
    }

    /**
     * Stores the reference number at the picked position and hides the keyboard; position must
     * index selectedValues.
     */
    @Override
    public final void onItemSelected(int position) {
        activity.getViewModel().referenceNumber.set(activity.getViewModel().selectedValues.get(position));
        activity.hideKeyboard();
    }

    /**
     * Nothing to do here.
     */
    @Override
    public final void onNothingSelected() {
    }

} // end class SearchCourtSpinnerListener
