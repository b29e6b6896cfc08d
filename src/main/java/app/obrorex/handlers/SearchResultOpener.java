/*
 * Opens a grievance detail screen for a tapped advanced-search row. It copies that row's process
 * instance id, reference number, folder index and from-profile id into intent extras, together
 * with the view model's current inbox title as the source screen.
 */
package app.obrorex.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultOpener extends Lambda implements Function1 {
    public SearchResultOpener(ActivityObroRexAdvanceSearch searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    public final ActivityObroRexAdvanceSearch searchActivity;

    /**
     * position indexes advancedResults and must be in range. Each getter line looks the row up
     * again, so the list must not change while the intent is built.
     */
    @Override public final Object invoke(Object position) {
        Intent intent = new Intent(this.searchActivity.mContext, ActivityDetailGrievanceOne.class);
        ActivityObroRexAdvanceSearch activity = this.searchActivity;
        // Extra key spelling, including the capital F in "FolderId", is what the receiving screen
        // has to read.
        intent.putExtra("processId", activity.getViewModel().advancedResults.get(((Number)position).intValue()).getProcessInstanceId());
        intent.putExtra("refNo", activity.getViewModel().advancedResults.get(((Number)position).intValue()).getReferenceNumber());
        intent.putExtra("FolderId", activity.getViewModel().advancedResults.get(((Number)position).intValue()).getFolderIndex());
        // fromScreen carries the current inbox title here, where the detail opener sends the fixed
        // label "Search".
        intent.putExtra("fromScreen", activity.getViewModel().getInboxTitle().get());
        intent.putExtra("processedBy", activity.getViewModel().advancedResults.get(((Number)position).intValue()).getFromProfileID());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
