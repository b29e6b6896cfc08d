/*
 * Reacts to the published award winners screen's navigation codes: code 1 attaches the winner
 * adapter on the first load and only refreshes it after that, and the general_error string id
 * shows a message dialog; any other value is ignored.
 */
package app.award.viewmodel;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.awards.ActivityPublishedAwardWinner;

import app.ui.DialogUtils;

/**
 * The published award winners screen's load results (AwardViewModel.navigationEvent): 1 shows the
 * loaded winner lists, general_error tells the user.
 */
public final class WinnerListObserver implements Observer<Object> {
    private final ActivityPublishedAwardWinner act;

    public WinnerListObserver(ActivityPublishedAwardWinner act) {
        this.act = act;
    }

    @Override
    public void onChanged(Object o) {
        // Non-Integer values, including null, are dropped here rather than failing the cast below.
        if (!(o instanceof Integer)) return;
        int code = (Integer) o;
        if (code == 1) {
            RecyclerView list = act.getBindingObj().recyclerView;
            if (list.getAdapter() == null) {
                list.setAdapter(act.new AwardWinnerAdapter());
            } else {
                list.getAdapter().notifyDataSetChanged();
            }
        } else if (code == R.string.general_error) {
            DialogUtils.showMessageDialog(act, act.getResources().getString(R.string.general_error));
        }
    }
}
