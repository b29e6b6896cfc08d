/*
 * Opens the file tracker screen for a tapped RTI search result, passing a ModelCommonPritaRenInbox
 * built from that result as the "passfilelisttodetail" extra.
 */
package app.rti.dialogs;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchResult;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.rti.ActivityRTIsearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultClickHandler extends Lambda implements Function1 {
    public final ActivityRTIsearchResult activity;

    public SearchResultClickHandler(ActivityRTIsearchResult activityRTIsearchResult) {
        super(1);
        this.activity = activityRTIsearchResult;
    }

    @Override
    public Object invoke(Object obj) {
        // The tapped position indexes getSearchResults directly; a value outside that list fails
        // in get before anything is built.
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.activity.getViewModel().getSearchResults().get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alRTIsearchResultData[pos!!]");
        ModelRTIsearchResult.ResultSet resultSet = (ModelRTIsearchResult.ResultSet) obj2;
        // Only pid, request number, subject and type come from the result; every other text field
        // is empty and both int fields are 0, so unlike the inbox handler no parsing can fail
        // here.
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(0, "", resultSet.getPid(), "", resultSet.getRequestno(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", "", "", "", "", 0, 0, "", "", true, "N", "Y", "", "", "", "", "", "", "", "", "", "", "");
        ActivityRTIsearchResult activityRTIsearchResult = this.activity;
        ActivityRTIsearchResult activityRTIsearchResult2 = activityRTIsearchResult.mContext;
        // mContext must be set on the activity before a tap; otherwise
        // UninitializedPropertyAccessException is thrown and no screen opens.
        if (activityRTIsearchResult2 != null) {
            Intent intent = new Intent(activityRTIsearchResult2, ActivityFileTracker.class);
            intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
            activityRTIsearchResult.startActivity(intent);
            activityRTIsearchResult.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
