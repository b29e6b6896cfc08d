/*
 * Opens the detail screen for a tapped court draft. The list position indexes the view model's
 * draftItems, and that row's form type and document index become the type and docIndex extras for
 * ActivityMidaVikDetail.
 */
package app.midavik;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikDraft;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail;
import com.cytalia.iwdms.view.midavik.ActivityCourtDraftList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraftItemOpenHandler extends Lambda implements Function1 {
   public final ActivityCourtDraftList activity;

   public DraftItemOpenHandler(ActivityCourtDraftList activity) {

      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object position) {

      this.invoke(((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(int pos) {

      ActivityCourtDraftList activity = this.activity;
      Object obj = activity.getViewModel().draftItems.get(pos);
      // A null entry at this position stops here with an exception that names the list slot,
      // before the cast is tried.
      Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alCourtDraftList[pos]");

      ModelMidaVikDraft.ResultSet resultSet = (ModelMidaVikDraft.ResultSet)obj;
      ActivityCourtDraftList context = activity.context;
      // An unset context field throws UninitializedPropertyAccessException before any intent is
      // built.
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      Intent intent = new Intent(context, ActivityMidaVikDetail.class);
      intent.putExtra("type", resultSet.getFormType());
      intent.putExtra("docIndex", resultSet.getDocumentIndex());
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
   }
}
