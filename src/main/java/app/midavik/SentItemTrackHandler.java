/*
 * Opens the file tracker for a sent item by turning the selected sentItems row into a
 * ModelCommonPritaRenInbox, the model ActivityFileTracker receives under passfilelisttodetail.
 * Only the process id, references, subject, type, initiator, priority, the two users and the
 * sender department come from the row. The activity's context must be set before the intent is
 * built.
 */
package app.midavik;

import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems;
import com.cytalia.iwdms.view.file.ActivityFileTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SentItemTrackHandler extends Lambda implements Function1 {
   public final ActivityMidaVikSentItems activity;

   public SentItemTrackHandler(ActivityMidaVikSentItems activity) {

      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object position) {

      this.invoke(((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(int itemPosition) {

      ActivityMidaVikSentItems activity = this.activity;
      Object obj = activity.getViewModel().sentItems.get(itemPosition);
      Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alMidaVikSentItems[pos!!]");
      ModelPritaRenSentItem.ResultSet resultSet = (ModelPritaRenSentItem.ResultSet)obj;
      String processInstanceId = resultSet.getProcessInstanceId();

      String referenceNo = resultSet.getReferenceNo();
      String fileReferenceNo = resultSet.getReferenceNo();
      String subject = resultSet.getSubject();
      String type = resultSet.getType();

      String initiatedBy = resultSet.getInitiatedBy();
      String priorityText = resultSet.getPriorityLevel();
      // The priority level arrives as text but the inbox model takes an int, so 2 becomes 2. A
      // null or non-numeric value makes parseInt throw NumberFormatException, and no screen opens.
      int priorityLevel = Integer.parseInt(priorityText);
      // priorityText is reused to carry the priority name, which fills a separate text slot after
      // the numeric level.
      priorityText = resultSet.getPriorityLevelName();
      String fromUser = resultSet.getFromUser();
      String toUser = resultSet.getToUser();


      // This is a positional constructor, so arguments must follow ModelCommonPritaRenInbox's
      // parameter order exactly. Fields the sent item lacks are blank or zero, and the flags
      // false, "Y" and "N" are fixed.
      ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(0, "", processInstanceId, referenceNo, fileReferenceNo,
              subject,
              type,
              "", "",
              "",
              "",
              "",
              initiatedBy,
              "",
              "",
              priorityLevel,
              0, "", priorityText,
              false,
              "Y",
              "N",
              "",
              "",
              "",
              fromUser,
              toUser,
              "", "", "", "",
              "",
              resultSet.getFromDepartment());



      Context context = activity.context;

      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      Intent intent = new Intent(context, ActivityFileTracker.class);
      // The whole model travels in one extra, which putExtra accepts only because the model is
      // Parcelable or Serializable.
      intent.putExtra("passfilelisttodetail", inbox);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
   }
}
