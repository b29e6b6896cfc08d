/*
 * Opens the minutes tracker for a tapped row in the meeting detail view model's momList, passing
 * that row's MOM id. It works as a Kotlin function through invoke and as a LiveData observer
 * through onChanged, which forwards to invoke.
 */
package app.tellenia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.meeting.ActivityMOMTracker;
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MomTrackerClick extends Lambda implements Function1, androidx.lifecycle.Observer {

    public final ActivityMeetingDetail activity;

    public MomTrackerClick(ActivityMeetingDetail activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument's int value is the index into momList. An index out of range throws
        // IndexOutOfBoundsException before any screen starts.
        int position = ((Number) o).intValue();
        ActivityMeetingDetail context = activity.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        Intent intent = new Intent(context, ActivityMOMTracker.class);
        // Unlike MeetingMomOrAgendaClick, the MOM id is put into the extra without a null check.
        intent.putExtra("passmomidtotrackid", activity.getViewModel().momList.get(position).getMomId());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
    /** Observes the screen's event: the same as invoke. */
    @Override
    public final void onChanged(Object o) {
        invoke(o);
    }
}
