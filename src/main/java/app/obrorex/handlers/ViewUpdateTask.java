/*
 * Runnable that carries one of several UI or network follow-ups, chosen by kind when it is built
 * and run later. Kinds 0, 1 and 2 tell the list adapter of one of three screens that a range of
 * rows changed. Any other kind delivers a Retrofit call result to its callback. target, first and
 * second are cast in run according to kind, so a mismatched kind and arguments fail with
 * ClassCastException.
 */
package app.obrorex.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox;
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft;
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox;


import kotlin.jvm.internal.Ref.IntRef;

import java.io.IOException;

public final class ViewUpdateTask implements Runnable {
   /**
    * 0, 1 and 2 select the three adapter refreshes; every other value selects the call-delivery
    * branch.
    */
   public final int kind;
   public final Object target;
   public final Object first;
   public final Object second;

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         ActivityObroRexInbox inbox = (ActivityObroRexInbox)this.target;
         // The IntRef values are read when run executes, not when the task is built, so changes
         // made after posting are seen.
         IntRef size = (IntRef)this.first;
         IntRef sizeNew = (IntRef)this.second;
         RecyclerView.Adapter adapter = inbox.inboxAdapter;
         if (adapter != null) {
            // size is the first changed position and sizeNew the number of rows changed; a null
            // adapter skips the refresh.
            adapter.notifyItemRangeChanged(size.element, sizeNew.element);
         }
         return;
      }
      case 1: {
         ActivityVBMDraft draft = (ActivityVBMDraft)this.target;
         IntRef size = (IntRef)this.first;
         IntRef sizeNew = (IntRef)this.second;
         RecyclerView.Adapter adapter = draft.adapter;
         if (adapter != null) {
            adapter.notifyItemRangeChanged(size.element, sizeNew.element);
         }
         return;
      }
      case 2: {
         ActivityJalvaNorInbox venueInbox = (ActivityJalvaNorInbox)this.target;
         IntRef size = (IntRef)this.first;
         IntRef sizeNew = (IntRef)this.second;
         RecyclerView.Adapter adapter = venueInbox.adapter;
         if (adapter != null) {
            adapter.notifyItemRangeChanged(size.element, sizeNew.element);
         }
         return;
      }
      default: {
         // delivers a finished call to its callback, or reports it as canceled
         retrofit2.Call call = (retrofit2.Call)this.target;
         retrofit2.Callback callback = (retrofit2.Callback)this.first;
         retrofit2.Response response = (retrofit2.Response)this.second;
         boolean canceled = call.isCanceled();
         if (canceled) {
            // A call canceled before delivery goes to onFailure with an IOException, even if a
            // response exists.
            callback.onFailure(call, new IOException("Canceled"));
         } else {
            callback.onResponse(call, response);
         }
         return;
      }
      }
   }

   /**
    * The meaning of target, first and second depends on kind, as run's casts show.
    */
   public ViewUpdateTask(int kind, Object target, Object first, Object second) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }
}
