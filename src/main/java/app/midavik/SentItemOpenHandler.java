/*
 * Opens the detail screen for a tapped sent item. The position picks a row from the view model's
 * sentItems. The row's type and process instance id go to ActivityMidaVikDetail as the type and
 * pid extras, where the draft handler sends docIndex instead.
 */
package app.midavik;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SentItemOpenHandler extends Lambda implements Function1 {
   public final ActivityMidaVikSentItems activity;

   public SentItemOpenHandler(ActivityMidaVikSentItems activity) {

      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object position) {

      // An argument that is not a Number fails this cast before any lookup.
      this.invoke(((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(int itemPosition) {

      ActivityMidaVikSentItems activity = this.activity;
      Object obj = activity.getViewModel().sentItems.get(itemPosition);
      // A null row at this position stops here with an exception, before the cast to the sent-item
      // type.
      Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alMidaVikSentItems[pos]");

      ModelPritaRenSentItem.ResultSet resultSet = (ModelPritaRenSentItem.ResultSet)obj;
      ActivityMidaVikSentItems context = activity.context;

      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      Intent intent = new Intent(context, ActivityMidaVikDetail.class);
      intent.putExtra("type", resultSet.getType());
      String processInstanceId = resultSet.getProcessInstanceId();
      intent.putExtra("pid", processInstanceId);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);

   }
}
