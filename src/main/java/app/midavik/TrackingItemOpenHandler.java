/*
 * Opens the file tracker for a row of the court tracking list. It builds the same
 * ModelCommonPritaRenInbox that ActivityFileTracker reads from passfilelisttodetail, filling only
 * the process instance id, reference number, subject and type from the row. Every other text slot
 * is empty, the numeric slots are 0, and the flags are the same false, Y and N used for sent
 * items.
 */
package app.midavik;

import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.midavik.ModelMidaVikTracking;
import com.cytalia.iwdms.view.midavik.ActivityCourtTrackingDetailList;
import com.cytalia.iwdms.view.file.ActivityFileTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackingItemOpenHandler extends Lambda implements Function1 {
   public final ActivityCourtTrackingDetailList activity;

   public TrackingItemOpenHandler(ActivityCourtTrackingDetailList activity) {

      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object position) {

      this.invoke(((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(int pos) {
      ActivityCourtTrackingDetailList activity = this.activity;
      Object obj = activity.getViewModel().trackingItems.get(pos);
      Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alMidaVikTracking[pos!!]");
      ModelMidaVikTracking.ResultSet resultSet = (ModelMidaVikTracking.ResultSet)obj;
      String processInstanceId = resultSet.getProcessInstanceId();

      String referenceNo = resultSet.getReference_No();
      String subject = resultSet.getSubject();
      String type = resultSet.getType();

      // Arguments follow the model's positional order: process id third, reference fourth, subject
      // and type sixth and seventh. Both numeric slots are 0, where the sent-item path passes the
      // parsed priority level.
      ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(0,
              "",
              processInstanceId,
              referenceNo,
              "", subject, type, "", "", "", "",
              "", "", "", "",
              0, 0, "", "",
              false, "Y", "N",
              "", "","","","","", "", "", "", "", "");

      // This activity keeps its context in mContext rather than context. A null value throws
      // before any intent is built.
      Context context = activity.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      Intent intent = new Intent(context, ActivityFileTracker.class);
      intent.putExtra("passfilelisttodetail", inbox);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
   }
}
