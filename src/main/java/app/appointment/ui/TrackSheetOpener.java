/*
 * Opens the track sheet for a tapped appointment search result. The position picks the entry in
 * searchResults, and its process instance id is sent under the key "ProcessInstanceId".
 * ActivityAppiontmentSTracksheet is then started with the pull_from_right and stay animations.
 */
package app.appointment.ui;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppiontmentSTracksheet;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackSheetOpener extends Lambda implements Function1 {
    public final ActivityAppointmentSchedulerSearch activity;

    public TrackSheetOpener(ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch) {
        super(1);
        this.activity = activityAppointmentSchedulerSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch = activity;
        // mContext must be initialised; a null value throws UninitializedPropertyAccessException
        // before any intent is built.
        ActivityAppointmentSchedulerSearch context = activityAppointmentSchedulerSearch.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, (Class<?>) ActivityAppiontmentSTracksheet.class);
        // The key starts with a capital P, unlike the processInstanceId key used by the other
        // openers, so the track sheet must read this exact spelling. An out-of-range position
        // throws IndexOutOfBoundsException.
        intent.putExtra("ProcessInstanceId", activityAppointmentSchedulerSearch.getViewModel().searchResults.get(i).getProcessInstanceId());
        activityAppointmentSchedulerSearch.startActivity(intent);
        activityAppointmentSchedulerSearch.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
