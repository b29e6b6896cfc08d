/*
 * Opens the grievance detail screen for a tapped row in the inbox or sent-items list, chosen by
 * the view model's inbox title. Both branches send processId, refNo, fromScreen and processedBy.
 * Only the inbox branch adds FolderId and a slide-in transition. Any other title does nothing.
 */
package app.obrorex.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class InboxItemOpenHandler extends Lambda implements Function1 {
   public final ActivityObroRexInbox inbox;

   public InboxItemOpenHandler(ActivityObroRexInbox inbox) {
      super(1);
      this.inbox = inbox;
   }

   @Override
   public final Object invoke(Object p0) {
      int clickPosition = ((Number)p0).intValue();
      // Title matching is case-sensitive, and the argument must be a valid row index for the
      // selected list.
      if (StringsKt.equals(this.inbox.getViewModel().getInboxTitle().get(), "inbox", false)) {
         ActivityObroRexInbox mContext = this.inbox.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         Intent mIntent = new Intent(mContext, ActivityDetailGrievanceOne.class);
         // The row is looked up again for each extra, so the list must not change between these
         // reads.
         mIntent.putExtra("processId", this.inbox.getViewModel().inboxResults.get(clickPosition).getProcessInstanceId());
         mIntent.putExtra("refNo", this.inbox.getViewModel().inboxResults.get(clickPosition).getReference_No());
         mIntent.putExtra("FolderId", this.inbox.getViewModel().inboxResults.get(clickPosition).getFolderId());
         mIntent.putExtra("fromScreen", this.inbox.getViewModel().getInboxTitle().get());
         mIntent.putExtra("processedBy", this.inbox.getViewModel().inboxResults.get(clickPosition).getProcessedBy());
         this.inbox.startActivity(mIntent);
         this.inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
      } else if (StringsKt.equals(this.inbox.getViewModel().getInboxTitle().get(), "sentitem", false)) {
         ActivityObroRexInbox mContext = this.inbox.mContext;
         if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         // The sent-items branch adds no FolderId extra and leaves out the transition override.
         Intent mIntent = new Intent(mContext, ActivityDetailGrievanceOne.class);
         mIntent.putExtra("processId", this.inbox.getViewModel().getSentItemResults().get(clickPosition).getProcessInstanceId());
         mIntent.putExtra("fromScreen", this.inbox.getViewModel().getInboxTitle().get());
         mIntent.putExtra("refNo", this.inbox.getViewModel().getSentItemResults().get(clickPosition).getReferenceNo());
         // processedBy is always empty for sent items, so the key is still present for the detail
         // screen.
         mIntent.putExtra("processedBy", "");
         this.inbox.startActivity(mIntent);
      }

      return Unit.INSTANCE;
   }
}
