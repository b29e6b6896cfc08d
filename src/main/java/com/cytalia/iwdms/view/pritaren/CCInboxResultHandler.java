/*
 * Handles a result code from the CC inbox view model on behalf of ActivityCCInbox, as a
 * one-argument Kotlin function that is meant to be wrapped in an observer. On success it creates
 * the inbox adapter or refreshes it, and shows emptyText only while more pages remain. A
 * session-expiry code shows an OK dialog. An error code clears the items and shows a message.
 */
package com.cytalia.iwdms.view.pritaren;

import android.view.View;

import com.cytalia.iwdms.R;

import app.dispatch.CallbackDispatcher;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import java.util.ArrayList;

public final class CCInboxResultHandler extends Lambda implements Function1 {
   public final ActivityCCInbox inbox;

   // 1: data loaded, 401: session expired, general_error: request failed
   @Override
   public final Object invoke(Object p1) {
      // The value is expected to be a Number, and any other type throws a ClassCastException.
      int resultCode = ((Number) p1).intValue();
      if (resultCode == 1) {
         // The adapter is created on the first successful result; later results only ask the
         // existing adapter to redraw.
         if (this.inbox.adapter == null) {
            this.inbox.adapter = this.inbox.new InboxAdapter();
            this.inbox.bindingObj.recyclerView.setAdapter(this.inbox.adapter);
         } else {
            this.inbox.adapter.notifyDataSetChanged();
         }

         this.inbox.bindingObj.emptyText.setVisibility(View.VISIBLE);
         String currentPageNo = this.inbox.getViewModel().currentPageNo.get();
         Intrinsics.checkNotNull(currentPageNo);
         int currentPage = Integer.parseInt(currentPageNo);
         String totalPages = this.inbox.getViewModel().totalPages.get();
         Intrinsics.checkNotNull(totalPages);
         // For example, with currentPageNo "3" and totalPages "3" the text is hidden, and with "2"
         // of "3" it stays visible. A null value fails checkNotNull, and a non-numeric value
         // throws a NumberFormatException.
         if (currentPage >= Integer.parseInt(totalPages)) {
            this.inbox.bindingObj.emptyText.setVisibility(View.GONE);
         }
      } else if (resultCode == 401) {
         String message = this.inbox.getResources().getString(R.string.invalid_session_login_again);
         DialogUtils.showOkDialog(this.inbox, message, new CallbackDispatcher(22, this.inbox));
      } else if (resultCode == R.string.general_error) {
         // The list is replaced before notifying the adapter, so the adapter then reports zero
         // rows.
         this.inbox.getViewModel().ccInboxItems = new ArrayList<>();
         if (this.inbox.adapter != null) {
            this.inbox.adapter.notifyDataSetChanged();
         }

         DialogUtils.showMessageDialog(this.inbox.mContext, this.inbox.getResources().getString(R.string.general_error));
      }
      return Unit.INSTANCE;
   }

   public CCInboxResultHandler(ActivityCCInbox inbox) {
      super(1);
      this.inbox = inbox;
   }
}
