/*
 * Opens the grievance detail screen for a tapped advanced-search result, passing the result object
 * itself and the fixed source label "Search".
 */
package app.obrorex.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityGrievanceDetail;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchDetailOpener extends Lambda implements Function1 {
    public SearchDetailOpener(ActivityObroRexAdvanceSearch searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    public final ActivityObroRexAdvanceSearch searchActivity;

    /**
     * position is the tapped row's index into advancedResults and must be in range, or get throws.
     */
    @Override public final Object invoke(Object position) {
        Intent intent = new Intent(this.searchActivity.mContext, ActivityGrievanceDetail.class);
        ActivityObroRexAdvanceSearch activity = this.searchActivity;
        // The extra named "position" carries the result item at that index, not the index number.
        intent.putExtra("position", activity.getViewModel().advancedResults.get(((Number)position).intValue()));
        intent.putExtra("fromScreen", "Search");
        activity.startActivity(intent);
        // Replaces the default transition with the pull_from_right and stay animations; it has to
        // follow startActivity to take effect.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
