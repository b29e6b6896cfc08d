/*
 * Opens the file tracker screen for a tapped RTI sent item, passing a ModelCommonPritaRenInbox
 * built from that row as the "passfilelisttodetail" extra.
 */
package app.rti.dialogs;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.rti.ActivityRTIsentItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SentItemClickHandler extends Lambda implements Function1 {
    public final ActivityRTIsentItems activity;

    public SentItemClickHandler(ActivityRTIsentItems activityRTIsentItems) {
        super(1);
        this.activity = activityRTIsentItems;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the tapped row position and indexes getResultItems directly; a
        // non-Number argument fails this cast.
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.activity.getViewModel().getResultItems().get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alRTIsentItemData[pos!!]");
        ModelPritaRenSentItem.ResultSet resultSet = (ModelPritaRenSentItem.ResultSet) obj2;
        // Priority level is parsed as an int, so a blank or non-numeric value throws
        // NumberFormatException before the screen opens; route id is fixed at 0, and the true,
        // "N", "Y" arguments match the search handler rather than the inbox one.
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(0, "", resultSet.getProcessInstanceId(), "", resultSet.getReferenceNo(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", "", resultSet.getInitiatedBy(), "", "", Integer.parseInt(resultSet.getPriorityLevel()), 0, "", resultSet.getPriorityLevelName(), true, "N", "Y", "", "", "", "", "", "", "", "", "", "", "");
        ActivityRTIsentItems activityRTIsentItems = this.activity;
        ActivityRTIsentItems activityRTIsentItems2 = activityRTIsentItems.mContext;
        // mContext must be set before a tap; otherwise UninitializedPropertyAccessException is
        // thrown.
        if (activityRTIsentItems2 != null) {
            Intent intent = new Intent(activityRTIsentItems2, ActivityFileTracker.class);
            intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
            activityRTIsentItems.startActivity(intent);
            activityRTIsentItems.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
