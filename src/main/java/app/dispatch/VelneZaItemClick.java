/*
 * Runs once per row tap. invoke reads the row at that position from the view model's inbox results
 * and maps most row fields into the shared request model. It then starts the tracker screen from
 * the activity's context. The view model list and the activity's context must both be ready when a
 * tap arrives.
 */
package app.dispatch;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for an VelneZa inbox row: copies the row into a file-tracker request and opens
 * ActivityFileTracker.
 */
public final class VelneZaItemClick extends Lambda<Unit> implements
        Function1<Integer, Unit> {
    public final ActivityVelneZa activity;

    public VelneZaItemClick(ActivityVelneZa velneZaActivity) {
        super(1);
        this.activity = velneZaActivity;
    }


    @Override
    public Unit invoke(Integer pos) {
        // The position must lie inside alVelneZaData or get throws IndexOutOfBoundsException.
        Object item = this.activity.getViewModel().inboxResultSets.get(pos.intValue());
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alVelneZaData[pos!!]");
        // The cast assumes every entry in inboxResultSets is a ModelPritaRenInbox.ResultSet.
        ModelPritaRenInbox.ResultSet resultSet = (ModelPritaRenInbox.ResultSet) item;

        // The document index is fixed at 0 and four text slots are empty strings. The flag slots
        // are false, "Y", "N", where the bookmarked-row handler passes true, "N", "N".
        // Integer.parseInt on the priority level and route id throws NumberFormatException for
        // null or non-numeric text: "2" gives 2, but "" fails before any screen opens.
        final ModelCommonPritaRenInbox requestObj = new ModelCommonPritaRenInbox(
                0,
                resultSet.getLastActionType(),
                resultSet.getProcessInstanceId(),
                resultSet.getReference_No(),
                resultSet.getReferenceNo(),
                resultSet.getSubject(),
                resultSet.getType(),
                "",
                "",
                "",
                "",
                resultSet.getWorkItemID(),
                resultSet.getInitiatedBy(),
                resultSet.getIntroductionDateTime(),
                resultSet.getFolderId(),
                Integer.parseInt(resultSet.getPriorityLevel()),
                Integer.parseInt(resultSet.getRouteId()),
                resultSet.getCreationDateTime(),
                resultSet.getPriorityLevelName(),
                false,
                "Y",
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

        // If the context is uninitialized, this throws UninitializedPropertyAccessException before
        // the intent is built, so nothing is launched.
        ActivityVelneZa context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        final Intent intent = new Intent(context, ActivityFileTracker.class);
        // Must match the key used by BookmarkedVelneZaItemClick for the same target screen.
        intent.putExtra("passfilelisttodetail", requestObj);
        this.activity.startActivity(intent);
        // Called right after startActivity, this slides the incoming screen in with
        // pull_from_right while this one holds still with stay.
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);

        return Unit.INSTANCE;
    }

}
