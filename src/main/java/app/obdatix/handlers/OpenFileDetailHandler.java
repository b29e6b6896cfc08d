/*
 * Opens ActivityFileDetail for a tapped row of the inbox list held in the view model's inboxItems.
 * The row at the given position is copied field by field into a ModelCommonPritaRenInbox. That
 * object is passed under passfilelisttodetail, followed by a slide-in transition.
 * OpenFileTrackerHandler builds the same object and differs only in the screen it starts.
 */
package app.obdatix.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFileDetail;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the file detail screen for the obdatix row at the given list position.
 */
public final class OpenFileDetailHandler extends Lambda implements Function1 {
    public final ActivityObdatix activity;

    public OpenFileDetailHandler(ActivityObdatix activityObdatix) {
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
        // The first argument is fixed at 0 and the flags at false, Y, N, unlike the bookmarked
        // handlers, which pass a parsed document index and true, N, N. Priority level and route id
        // go through Integer.parseInt, so an empty or non-numeric value throws
        // NumberFormatException and no screen opens.
        ModelCommonPritaRenInbox objFileDetails = new ModelCommonPritaRenInbox(0, resultSet.getLastActionType(), resultSet.getProcessInstanceId(), resultSet.getReference_No(), resultSet.getReferenceNo(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", resultSet.getWorkItemID(), resultSet.getInitiatedBy(), resultSet.getIntroductionDateTime(), resultSet.getFolderId(), Integer.parseInt(resultSet.getPriorityLevel()), Integer.parseInt(resultSet.getRouteId()), resultSet.getCreationDateTime(), resultSet.getPriorityLevelName(), false, "Y", "N", resultSet.getFromProfileId(), resultSet.getToProfileId(), resultSet.getToDepartment(), resultSet.getFromUser(), resultSet.getToUser(), resultSet.getCreatedByUserName(), resultSet.getFromDesignation(), resultSet.getProcessedBy(), resultSet.getAssignedTo(), resultSet.getIntroducedBy(), resultSet.getFromDepartment());
        ActivityObdatix mContext = activityObdatix.context;
        Intent intentFileDetails = new Intent(mContext, ActivityFileDetail.class);
        intentFileDetails.putExtra("passfilelisttodetail", objFileDetails);
        // Only the details extra is attached; the CCINBOX value set by the bookmarked detail
        // launch is absent here.
        activityObdatix.startActivity(intentFileDetails);
        activityObdatix.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
