/*
 * Opens the agenda detail screen for a tapped agenda, given its index in the meeting detail view
 * model's agendaList. The same object works as a Kotlin one-argument function through invoke and
 * as a LiveData observer through onChanged, which forwards to invoke.
 */
package app.tellenia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeAgendaDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingAgendaClick extends Lambda implements Function1, androidx.lifecycle.Observer {
    
    public final ActivityMeetingDetail activity;
    
    public MeetingAgendaClick(ActivityMeetingDetail activity) {
        // The arity of 1 matches Function1's single argument.
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number. Its int value is used directly as an index into
        // agendaList.
        int index = ((Number) o).intValue();
        String agendaId = activity.getViewModel().agendaList.get(index).getAgendaId();
        // A null agenda id throws here, before any screen is started.
        Intrinsics.checkNotNull(agendaId);
    
        ActivityMeetingDetail context = activity.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        Intent intent = new Intent(context, ActivityCommitteeAgendaDetail.class);
        // ActivityCommitteeAgendaDetail reads the agenda id under this key.
        intent.putExtra("fromagendalistdetail", agendaId);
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
