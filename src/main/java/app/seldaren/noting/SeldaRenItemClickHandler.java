/*
 * Opens the file tracker screen for a tapped inbox row. It is invoked as a one-argument Kotlin
 * function with the position and reads that row from the activity view model's inboxItems. It
 * copies the row's fields into a ModelCommonPritaRenInbox and passes the model as an extra.
 * Compared with the draft handler, the document index is 0, most routing and user fields come from
 * the row, and the first flag string is Y.
 */
package app.seldaren.noting;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeldaRenItemClickHandler extends Lambda implements Function1 {

    public final ActivitySeldaRenInbox activity;

    public SeldaRenItemClickHandler(ActivitySeldaRenInbox activitySeldaRenInbox) {
        super(1);
        this.activity = activitySeldaRenInbox;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position indexes inboxItems directly, so a value outside the list throws
        // IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        ActivitySeldaRenInbox activitySeldaRenInbox = this.activity;
        Object obj2 = activitySeldaRenInbox.getViewModel().inboxItems.get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alSeldaRenData[pos!!]");
        ModelPritaRenInbox.ResultSet resultSet = (ModelPritaRenInbox.ResultSet) obj2;
        String lastActionType = resultSet.getLastActionType();
        String processInstanceId = resultSet.getProcessInstanceId();
        String reference_No = resultSet.getReference_No();
        String referenceNo = resultSet.getReferenceNo();
        String subject = resultSet.getSubject();
        String type = resultSet.getType();
        String workItemID = resultSet.getWorkItemID();
        String initiatedBy = resultSet.getInitiatedBy();
        String introductionDateTime = resultSet.getIntroductionDateTime();
        String folderId = resultSet.getFolderId();
        // Priority and route id arrive as strings. "3" becomes 3, while a null or non-numeric
        // value such as "abc" makes parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(resultSet.getPriorityLevel());
        int parseInt2 = Integer.parseInt(resultSet.getRouteId());
        String creationDateTime = resultSet.getCreationDateTime();
        String priorityLevelName = resultSet.getPriorityLevelName();
        String isViewFlag = "Y";
        // Arguments are positional, so their order must match the constructor. The four empty
        // strings after the type and the false flag fill places where the row has no value to
        // copy.
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(
                0,
                lastActionType,
                processInstanceId,
                reference_No,
                referenceNo,
                subject,
                type,
                "",
                "",
                "",
                "",
                workItemID,
                initiatedBy,
                introductionDateTime,
                folderId,
                parseInt,
                parseInt2,
                creationDateTime,
                priorityLevelName,
                false,
                isViewFlag,
                "N",
                resultSet.getFromProfileId(),
                resultSet.getToProfileId(),
                resultSet.getToDepartment(),
                resultSet.getFromUser(),
                resultSet.getToUser(),
                resultSet.getCreatedByUserName(),
                resultSet.getFromDesignation(),
                resultSet.getProcessedBy(),
                resultSet.getAssignedTo(),
                resultSet.getIntroducedBy(),
                resultSet.getFromDepartment()
        );
        ActivitySeldaRenInbox activitySeldaRenInbox2 = activitySeldaRenInbox.activityContext;
        if (activitySeldaRenInbox2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Rows open the file tracker, not the detail screen that the draft handler uses.
        Intent intent = new Intent(activitySeldaRenInbox2, (Class<?>) ActivityFileTracker.class);
        // Only the model is passed; no marker extra is added here.
        intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
        activitySeldaRenInbox.startActivity(intent);
        activitySeldaRenInbox.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        // Unit is the required result of Function1.
        return Unit.INSTANCE;
    }
}
