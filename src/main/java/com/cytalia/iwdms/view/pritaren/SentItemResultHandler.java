/*
 * Turns a result code from SentItemViewModel into updates on ActivityPritaRenSentItem. On success
 * it attaches or refreshes the adapter, but only when there are rows. It shows countText only
 * while more pages remain. A session-expiry code shows an OK dialog, and an error code clears the
 * list.
 */
package com.cytalia.iwdms.view.pritaren;

import android.text.TextUtils;
import android.view.View;

import com.cytalia.iwdms.R;

import app.goi.CallbackDispatcher;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import java.util.ArrayList;

public final class SentItemResultHandler extends Lambda implements Function1 {
   public final ActivityPritaRenSentItem item;

   // 1: data loaded, 401: session expired, general_error: request failed
   @Override
   public final Object invoke(Object p1) {
      int resultCode = ((Number) p1).intValue();
      if (resultCode == 1) {
         // An empty first result creates no adapter, so the list stays without one until rows
         // arrive.
         if (!this.item.getViewModel().sentItems.isEmpty()) {
            if (this.item.adapter == null) {
               this.item.adapter = this.item.new SentItemAdapter();
               this.item.bindingObj.recyclerView.setAdapter(this.item.adapter);
            } else {
               this.item.adapter.notifyDataSetChanged();
            }
         }

         // The text is shown first and then hidden again when the list is empty or the last page
         // has been reached.
         this.item.bindingObj.countText.setVisibility(View.VISIBLE);
         if (this.item.getViewModel().sentItems.isEmpty()) {
            this.item.bindingObj.countText.setVisibility(View.GONE);
         } else {
            String currentPageNo = this.item.getViewModel().currentPageNo.get();
            Intrinsics.checkNotNull(currentPageNo);
            int currentPage = Integer.parseInt(currentPageNo);
            String totalPages = this.item.getViewModel().totalPages.get();
            Intrinsics.checkNotNull(totalPages);
            // For example, with currentPageNo "2" and totalPages "5" the text stays visible, and
            // with "5" of "5" it is hidden. Null or non-numeric values throw an exception.
            if (currentPage >= Integer.parseInt(totalPages)) {
               this.item.bindingObj.countText.setVisibility(View.GONE);
            }
         }
      } else if (resultCode == 401) {
         String message = this.item.getResources().getString(R.string.invalid_session_login_again);
         DialogUtils.showOkDialog(this.item, message, new CallbackDispatcher(20, this.item));
      } else if (resultCode == R.string.general_error) {
         // The list is replaced rather than cleared, and the adapter reads it again on notify.
         this.item.getViewModel().sentItems = new ArrayList<>();
         if (this.item.adapter != null) {
            this.item.adapter.notifyDataSetChanged();
         }

         // The error dialog appears only when lastPageNo is null or empty; otherwise the failure
         // passes without a message.
         if (TextUtils.isEmpty(this.item.getViewModel().lastPageNo)) {
            DialogUtils.showMessageDialog(this.item.mContext, this.item.getResources().getString(R.string.general_error));
         }
      }
      return Unit.INSTANCE;
   }

   public SentItemResultHandler(ActivityPritaRenSentItem item) {
      super(1);
      this.item = item;
   }
}
