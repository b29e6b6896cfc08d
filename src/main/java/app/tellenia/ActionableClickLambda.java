/*
 * Opens the detail screen for a tapped row of the user's actionables list. The Int argument is a
 * position in the view model's resultSets, and that entry's actionable ID goes to
 * ActivityMeetingActionableDetail as an intent extra.
 */
package app.tellenia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.meeting.ActivityMeetingActionableDetail;
import com.cytalia.iwdms.view.meeting.ActivityMyActionable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionableClickLambda extends Lambda implements Function1 {
    public final ActivityMyActionable activity;

    public ActionableClickLambda(ActivityMyActionable activityMyActionable) {
        // Arity 1 matches the single position argument that invoke receives.
        super(1);
        this.activity = activityMyActionable;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        ActivityMyActionable activityMyActionable = this.activity;
        // An index outside resultSets throws here. A null ID fails the check on the next line, so
        // no screen is opened in either case.
        String actionableID = activityMyActionable.getViewModel().resultSets.get(intValue).getActionableID();
        Intrinsics.checkNotNull(actionableID);
        Intent intent = new Intent(activityMyActionable.mContext, (Class<?>) ActivityMeetingActionableDetail.class);
        intent.putExtra("FromMeetingInboxToDetail", actionableID);
        activityMyActionable.startActivity(intent);
        // The detail screen slides in from the right while the list stays in place.
        activityMyActionable.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
