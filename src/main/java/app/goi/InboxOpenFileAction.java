/*
 * Opens the file tracker for one inbox row of the GOI screen. Given a list position, it takes that
 * row from the view model's inboxResults and copies its fields into a ModelCommonPritaRenInbox. It
 * then starts ActivityFileTracker with that object as an extra and slides the new screen in. As a
 * one-argument function it returns Unit.
 */
package app.goi;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.goi.ActivityGOI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InboxOpenFileAction extends Lambda implements Function1 {
    public final ActivityGOI activity;

    public InboxOpenFileAction(ActivityGOI activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position) {
        // The position arrives boxed as a Number; get throws IndexOutOfBoundsException if it is
        // outside the list.
        int i = ((Number) position).intValue();
        Object item = this.activity.getViewModel().inboxResults.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alGOIData[pos!!]");
        ModelPritaRenInbox.ResultSet resultSet = (ModelPritaRenInbox.ResultSet) item;
        // Integer.parseInt on the priority level and route id throws NumberFormatException for a
        // non-numeric value, which aborts the tap before any navigation. The empty strings, false,
        // "Y" and "N" are fixed values, not row data.
        ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(0, resultSet.getLastActionType(), resultSet.getProcessInstanceId(), resultSet.getReference_No(), resultSet.getReferenceNo(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", resultSet.getWorkItemID(), resultSet.getInitiatedBy(), resultSet.getIntroductionDateTime(), resultSet.getFolderId(), Integer.parseInt(resultSet.getPriorityLevel()), Integer.parseInt(resultSet.getRouteId()), resultSet.getCreationDateTime(), resultSet.getPriorityLevelName(), false, "Y", "N", resultSet.getFromProfileId(), resultSet.getToProfileId(), resultSet.getToDepartment(), resultSet.getFromUser(), resultSet.getToUser(), resultSet.getCreatedByUserName(), resultSet.getFromDesignation(), resultSet.getProcessedBy(), resultSet.getAssignedTo(), resultSet.getIntroducedBy(), resultSet.getFromDepartment());
        ActivityGOI context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityFileTracker.class);
        // The key passfilelisttodetail is the same one SpecialWatchFileAction uses when it opens
        // this tracker.
        intent.putExtra("passfilelisttodetail", inbox);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);

        return Unit.INSTANCE;
    }
}
