/*
 * Opens the detail screen for a tapped inbox row, taking the row index as its argument. When the
 * view model's inbox title is "inbox" or "sentitem", the matching result item is passed as a
 * Serializable extra under "position". The title is always passed as "fromScreen".
 */
package app.obrorex.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityGrievanceDetail;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class InboxItemDetailHandler extends Lambda implements Function1 {
   public final ActivityObroRexInbox inbox;

   public InboxItemDetailHandler(ActivityObroRexInbox inbox) {
      super(1);
      this.inbox = inbox;
   }

   @Override
   public final Object invoke(Object p0) {
      // The index must be valid for the chosen list, or get throws IndexOutOfBoundsException.
      int clickPosition = ((Number)p0).intValue();
      ActivityObroRexInbox mContext = this.inbox.mContext;
      if (mContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }
      Intent it = new Intent(mContext, ActivityGrievanceDetail.class);
      ArrayList results;
      // Matching is case-sensitive; any other title leaves out the "position" extra, but the
      // activity still starts.
      if (StringsKt.equals(this.inbox.getViewModel().getInboxTitle().get(), "inbox", false)) {
         results = this.inbox.getViewModel().inboxResults;
         // The list element must be Serializable, or the cast throws ClassCastException.
         it.putExtra("position", (Serializable)results.get(clickPosition));
      } else if (StringsKt.equals(this.inbox.getViewModel().getInboxTitle().get(), "sentitem", false)) {
         results = this.inbox.getViewModel().getSentItemResults();
         it.putExtra("position", (Serializable)results.get(clickPosition));
      }

      Object title = this.inbox.getViewModel().getInboxTitle().get();
      // A null title throws here, before the activity is started.
      Intrinsics.checkNotNull(title);
      it.putExtra("fromScreen", (String)title);
      this.inbox.startActivity(it);
      this.inbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
      return Unit.INSTANCE;
   }
}
