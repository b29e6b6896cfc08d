/*
 * Opens ActivityFileTracker for a tapped inbox row, mirroring OpenFileDetailHandler except for the
 * target screen. The position selects a row from the view model's inboxItems. The row's fields are
 * copied into a ModelCommonPritaRenInbox and attached under passfilelisttodetail before the
 * slide-in transition starts.
 */
package app.obdatix.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenFileTrackerHandler extends Lambda implements Function1 {
    public final ActivityObdatix activity;

    public OpenFileTrackerHandler(ActivityObdatix activityObdatix) {
        super(1);
        this.activity = activityObdatix;
    }

    @Override
    public final Object invoke(Object p0) {
        // The position arrives boxed as a Number from the Function1 call; a null or non-Number
        // argument fails the cast.
        int pos = ((Number) p0).intValue();
        ActivityObdatix activityObdatix = this.activity;
        // The position indexes alObdatixData directly, so a position that no longer fits the list
        // throws IndexOutOfBoundsException.
        ModelPritaRenInbox.ResultSet resultSet = activityObdatix.getViewModel().inboxItems.get(pos);
        // This argument list matches OpenFileDetailHandler, so both screens get identical details
        // for the same row: first argument 0, four empty strings after the type, and flags false,
        // Y, N. Priority level and route id must parse as integers, or NumberFormatException is
        // thrown before any screen opens.
        ModelCommonPritaRenInbox objFileDetails = new ModelCommonPritaRenInbox(0, resultSet.getLastActionType(), resultSet.getProcessInstanceId(), resultSet.getReference_No(), resultSet.getReferenceNo(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", resultSet.getWorkItemID(), resultSet.getInitiatedBy(), resultSet.getIntroductionDateTime(), resultSet.getFolderId(), Integer.parseInt(resultSet.getPriorityLevel()), Integer.parseInt(resultSet.getRouteId()), resultSet.getCreationDateTime(), resultSet.getPriorityLevelName(), false, "Y", "N", resultSet.getFromProfileId(), resultSet.getToProfileId(), resultSet.getToDepartment(), resultSet.getFromUser(), resultSet.getToUser(), resultSet.getCreatedByUserName(), resultSet.getFromDesignation(), resultSet.getProcessedBy(), resultSet.getAssignedTo(), resultSet.getIntroducedBy(), resultSet.getFromDepartment());
        ActivityObdatix mContext = activityObdatix.context;
        Intent intentFileTracker = new Intent(mContext, ActivityFileTracker.class);
        intentFileTracker.putExtra("passfilelisttodetail", objFileDetails);
        activityObdatix.startActivity(intentFileTracker);
        // The transition is applied right after startActivity so it animates this launch: the
        // tracker slides in from the right while the current screen stays.
        activityObdatix.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
