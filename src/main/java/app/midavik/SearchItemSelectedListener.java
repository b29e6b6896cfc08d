/*
 * AdapterView listener that copies the chosen entry from the view model's cachedValues into
 * statusText; clearing the selection does nothing.
 */
package app.midavik;

import android.view.View;
import android.widget.AdapterView;

import com.cytalia.iwdms.view.midavik.ActivityMidaVikSearch;

public final class SearchItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ActivityMidaVikSearch activity;

    public SearchItemSelectedListener(ActivityMidaVikSearch activity) {
        this.activity = activity;
    }

    /**
     * Only records the choice; unlike the spinner listeners, it does not hide the keyboard.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position must be a valid index into cachedValues, or get throws
        // IndexOutOfBoundsException.
        activity.getViewModel().statusText.set(activity.getViewModel().cachedValues.get(position));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

}
