/*
 * Opens the detail screen that matches the object type of a tapped inbox item. The type is
 * compared, ignoring case, with Meeting, Committee, Agenda, MOM and Actionables in that order.
 * Each match starts its own detail activity with the item's object id under the same key. An item
 * of any other type does nothing. The class implements only Function1, so it is called directly
 * and not through LiveData.
 */
package app.tellenia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeAgendaDetail;
import com.cytalia.iwdms.view.meeting.ActivityCommitteeDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingActionableDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingInbox;
import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MeetingInboxItemClick extends Lambda implements Function1 {
    
    public final ActivityMeetingInbox inbox;
    
    public MeetingInboxItemClick(ActivityMeetingInbox inbox) {
        super(1);
        this.inbox = inbox;
    }
    
    @Override
    public final Object invoke(Object o) {
        // The argument's int value indexes inboxItems. Each branch reads the item again at that
        // index.
        int index = ((Number) o).intValue();
        String str;
        Intent intent;
        
        // The comparison ignores case, so an item typed "meeting" or "MEETING" also opens the
        // meeting detail.
        if (StringsKt.equals(inbox.getViewModel().inboxItems.get(index).getObjectType(), "Meeting", true)) {
            str = inbox.getViewModel().inboxItems.get(index).getObjectId();
            ActivityMeetingInbox context = inbox.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            
            intent = new Intent(context, ActivityMeetingDetail.class);
            // All five target screens read the id under this one key, so changing it means
            // changing every receiving screen.
            intent.putExtra("FromMeetingInboxToDetail", str);
            inbox.startActivity(intent);
            inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        } else if (StringsKt.equals(inbox.getViewModel().inboxItems.get(index).getObjectType(), "Committee", true)) {
            str = inbox.getViewModel().inboxItems.get(index).getObjectId();
            ActivityMeetingInbox context = inbox.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            // Committee items open the screen that CommitteeDetailObserver drives.
            intent = new Intent(context, ActivityCommitteeDetail.class);
            intent.putExtra("FromMeetingInboxToDetail", str);
            inbox.startActivity(intent);
            inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        } else if (StringsKt.equals(inbox.getViewModel().inboxItems.get(index).getObjectType(), "Agenda", true)) {
            str = inbox.getViewModel().inboxItems.get(index).getObjectId();
            ActivityMeetingInbox context = inbox.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            intent = new Intent(context, ActivityCommitteeAgendaDetail.class);
            intent.putExtra("FromMeetingInboxToDetail", str);
            inbox.startActivity(intent);
            inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        } else if (StringsKt.equals(inbox.getViewModel().inboxItems.get(index).getObjectType(), "MOM", true)) {
            str = inbox.getViewModel().inboxItems.get(index).getObjectId();
            ActivityMeetingInbox context = inbox.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            intent = new Intent(context, ActivityMeetingMomDetail.class);
            intent.putExtra("FromMeetingInboxToDetail", str);
            inbox.startActivity(intent);
            inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        } else if (StringsKt.equals(inbox.getViewModel().inboxItems.get(index).getObjectType(), "Actionables", true)) {
            str = inbox.getViewModel().inboxItems.get(index).getObjectId();
            ActivityMeetingInbox context = inbox.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            intent = new Intent(context, ActivityMeetingActionableDetail.class);
            intent.putExtra("FromMeetingInboxToDetail", str);
            inbox.startActivity(intent);
            inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }
        // Unit is returned whether or not a screen was opened.
        return Unit.INSTANCE;
    }
}
