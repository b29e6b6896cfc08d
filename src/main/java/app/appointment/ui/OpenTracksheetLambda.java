/*
 * Opens the track-sheet screen for a tapped inbox row. It reads that row's process instance id
 * from the activity's view model, passes it as an extra and applies the slide-in transition. A
 * null mContext throws UninitializedPropertyAccessException, and a position outside inboxItems
 * throws IndexOutOfBoundsException.
 */
package app.appointment.ui;

import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppiontmentSTracksheet;
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenTracksheetLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActivityInboxAppointScheduler activity;

    public OpenTracksheetLambda(ActivityInboxAppointScheduler activityInboxAppointScheduler) {
        super(1);
        this.activity = activityInboxAppointScheduler;
    }

    public final void invoke2(int i) {
        Context context = this.activity.mContext;
        if (context != null) {
            // The extra key here is "ProcessInstanceId", capitalised, while AppointmentClickLambda
            // uses "processInstanceId"; the receiving screen must read it with exactly this
            // spelling.
            this.activity.startActivity(new Intent(context, (Class<?>) ActivityAppiontmentSTracksheet.class).putExtra("ProcessInstanceId", this.activity.getViewModel().inboxItems.get(i).getProcessInstanceId()));
            this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxes the position; a null Integer throws NullPointerException.
        invoke2(num.intValue());
        return Unit.INSTANCE;
    }
}
