/*
 * Opens either the minutes detail or the agenda detail for a tapped row in the meeting detail view
 * model's momList. The choice depends on the row's approval status. It works as a Kotlin function
 * through invoke and as a LiveData observer through onChanged, which forwards to invoke.
 */
package app.tellenia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeAgendaDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MeetingMomOrAgendaClick extends Lambda implements Function1, androidx.lifecycle.Observer {
    
    public final ActivityMeetingDetail activity;
    
    public MeetingMomOrAgendaClick(ActivityMeetingDetail activity) {
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        // Both ids are checked for null before the status is read, so a row missing either one
        // throws even though only one of them is used.
        String agendaId = activity.getViewModel().momList.get(index).getAgendaId();
        Intrinsics.checkNotNull(agendaId);
        String momId = activity.getViewModel().momList.get(index).getMomId();
        Intrinsics.checkNotNull(momId);
        // Only "Approved", ignoring case, opens the minutes detail with the MOM id. Any other
        // status, including null, opens the agenda detail with the agenda id.
        if (StringsKt.equals(activity.getViewModel().momList.get(index).getMOMApprovalStatus(), "Approved", true)) {
            ActivityMeetingDetail context = activity.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            Intent intent = new Intent(context, ActivityMeetingMomDetail.class);
            // The MOM id uses the same key that the inbox uses for opening
            // ActivityMeetingMomDetail.
            intent.putExtra("FromMeetingInboxToDetail", momId);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        } else {
            ActivityMeetingDetail context = activity.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            Intent agendaIntent = new Intent(context, ActivityCommitteeAgendaDetail.class);
            // The agenda id uses the same key as MeetingAgendaClick, so
            // ActivityCommitteeAgendaDetail reads one key from both entry points.
            agendaIntent.putExtra("fromagendalistdetail", agendaId);
            activity.startActivity(agendaIntent);
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }
        return Unit.INSTANCE;
    }
    /** Observes the screen's event: the same as invoke. */
    @Override
    public final void onChanged(Object o) {
        invoke(o);
    }
}
