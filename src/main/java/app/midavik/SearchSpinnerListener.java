package app.midavik;

import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch;
import com.zues.searchable_spinner.SearchableSpinner;

public final class SearchSpinnerListener implements SearchableSpinner.OnItemSelectListener {

    public final ActivityMidaVikSearch activity;

    public SearchSpinnerListener(ActivityMidaVikSearch mActivity) {
        activity = mActivity;
    }

    /**
     * Stores the case number at the picked position and hides the keyboard; position must index
     * filterValues.
     */
    @Override
    public final void onItemSelected(int position) {
        this.activity.getViewModel().courtName.set(this.activity.getViewModel().filterValues.get(position));
        this.activity.hideKeyboard();
    }

    /**
     * Nothing to do here.
     */
    @Override
    public final void onNothingSelected() {
    }

} // end class SearchSpinnerListener
