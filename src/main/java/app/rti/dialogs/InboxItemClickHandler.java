/*
 * Opens the file tracker screen for a tapped RTI inbox row. Given a row position, invoke looks
 * that row up in the inbox activity's view model, copies its fields into a
 * ModelCommonPritaRenInbox and starts ActivityFileTracker with it as the "passfilelisttodetail"
 * extra.
 */
package app.rti.dialogs;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.rti.ActivityRTIinbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function object; the arity 1 passed to Lambda matches invoke's single
 * position argument.
 */
public final class InboxItemClickHandler extends Lambda implements Function1 {
    public final ActivityRTIinbox activity;

    public InboxItemClickHandler(ActivityRTIinbox activityRTIinbox) {
        super(1);
        this.activity = activityRTIinbox;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; anything else fails this cast, and a position outside
        // getResultItems fails in get before anything is built.
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.activity.getViewModel().getResultItems().get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alRTIData[pos!!]");
        ModelPritaRenInbox.ResultSet resultSet = (ModelPritaRenInbox.ResultSet) obj2;
        // Priority level and route id are parsed as ints, so a blank or non-numeric value throws
        // NumberFormatException before any screen opens; the false, "Y", "N" arguments differ from
        // the sent-item and search handlers, which pass true, "N", "Y".
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(0, resultSet.getLastActionType(), resultSet.getProcessInstanceId(), resultSet.getReference_No(), resultSet.getReferenceNo(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", resultSet.getWorkItemID(), resultSet.getInitiatedBy(), resultSet.getIntroductionDateTime(), resultSet.getFolderId(), Integer.parseInt(resultSet.getPriorityLevel()), Integer.parseInt(resultSet.getRouteId()), resultSet.getCreationDateTime(), resultSet.getPriorityLevelName(), false, "Y", "N", "", "", resultSet.getToDepartment(), resultSet.getFromUser(), resultSet.getToUser(), resultSet.getCreatedByUserName(), resultSet.getFromDesignation(), resultSet.getProcessedBy(), resultSet.getAssignedTo(), resultSet.getIntroducedBy(), resultSet.getFromDepartment());
        ActivityRTIinbox activityRTIinbox = this.activity;
        ActivityRTIinbox activityRTIinbox2 = activityRTIinbox.mContext;
        // mContext must be set on the activity before a tap; otherwise
        // UninitializedPropertyAccessException is thrown and nothing starts.
        if (activityRTIinbox2 != null) {
            Intent intent = new Intent(activityRTIinbox2, ActivityFileTracker.class);
            intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
            activityRTIinbox.startActivity(intent);
            activityRTIinbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
