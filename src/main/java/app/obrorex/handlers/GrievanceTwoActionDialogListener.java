/*
 * Handles a tap in the grievance action dialog by matching both the tapped position and the label
 * at that position in items. A Forward label at position 0, when showForward is set, opens the
 * forward-email screen; a Reply label at position 1, or at position 0, when showReply is set,
 * opens the reply screen. Every other tap does nothing. Each launch reads index 0 of
 * citizenDetails and grievanceDetails, which must be non-empty, and needs mContext set.
 */
package app.obrorex.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceTwo;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply;

import kotlin.jvm.internal.Intrinsics;

public final class GrievanceTwoActionDialogListener implements DialogInterface.OnClickListener {
    public final ActivityDetailGrievanceTwo activity;
    /**
     * The labels in the order shown in the dialog; each branch checks a label as well as its
     * position, so the same index can mean Forward or Reply.
     */
    public final String[] items;

    public GrievanceTwoActionDialogListener(ActivityDetailGrievanceTwo activityDetailGrievanceTwo, String[] strArr) {
        this.activity = activityDetailGrievanceTwo;
        this.items = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityDetailGrievanceTwo activityDetailGrievanceTwo = activity;
        String[] strArr = items;
        Intrinsics.checkNotNullParameter(activityDetailGrievanceTwo, "this$0");
        Intrinsics.checkNotNullParameter(strArr, "$items");
        // Checking the label keeps position 0 from always meaning Forward: when only Reply is
        // offered, items is like {"Reply"}, so a tap at 0 fails here and is picked up by the reply
        // branch below.
        if (i == 0 && activityDetailGrievanceTwo.showForward && (Intrinsics.areEqual(strArr[0], "Forward") || Intrinsics.areEqual(strArr[0], "આગળ"))) {
            ActivityDetailGrievanceTwo activityDetailGrievanceTwo2 = activityDetailGrievanceTwo.mContext;
            if (activityDetailGrievanceTwo2 != null) {
                Intent intent = new Intent(activityDetailGrievanceTwo2, ActivityObroRexActionForwardEmail.class);
                // Reference number and application mode come from the first citizen record, while
                // subject and department come from the first grievance record.
                intent.putExtra("ReferenceNumber", activityDetailGrievanceTwo.citizenDetails.get(0).getReferenceNumber());
                intent.putExtra("subject", activityDetailGrievanceTwo.grievanceDetails.get(0).getSubject());
                intent.putExtra("department", activityDetailGrievanceTwo.grievanceDetails.get(0).getDepartmentId());
                intent.putExtra("replyEnabled", activityDetailGrievanceTwo.getActionBtn().getReplyToCitizenEnable());
                intent.putExtra("folderId", activityDetailGrievanceTwo.folderId);
                intent.putExtra("applicationMode", activityDetailGrievanceTwo.citizenDetails.get(0).getApplicationMode());
                intent.putExtra("processId", activityDetailGrievanceTwo.processId);
                // Always 0 here, since this branch is entered only when i is 0.
                intent.putExtra("frompgportalactionbutton", i);
                activityDetailGrievanceTwo.startActivity(intent);
                activityDetailGrievanceTwo.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            // Reached only when mContext is null; this call always throws, so the next line is
            // never executed.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        } else if ((i == 1 && activityDetailGrievanceTwo.showReply && (Intrinsics.areEqual(strArr[1], "Reply") || Intrinsics.areEqual(strArr[1], "જવાબ આપો"))) || (i == 0 && activityDetailGrievanceTwo.showReply && (Intrinsics.areEqual(strArr[0], "Reply") || Intrinsics.areEqual(strArr[0], "જવાબ આપો"))) ) {
            // The two reply launches send the same extras except applicationMode, which only the
            // launch for a tap at position 0 adds.
            if (i == 1) {
                ActivityDetailGrievanceTwo activityDetailGrievanceTwo3 = activityDetailGrievanceTwo.mContext;
                if (activityDetailGrievanceTwo3 != null) {
                    Intent intent2 = new Intent(activityDetailGrievanceTwo3, ActivityObroRexActionReply.class);
                    intent2.putExtra("department", activityDetailGrievanceTwo.grievanceDetails.get(0).getDepartmentId());
                    intent2.putExtra("ReferenceNumber", activityDetailGrievanceTwo.citizenDetails.get(0).getReferenceNumber());
                    intent2.putExtra("processId", activityDetailGrievanceTwo.processId);
                    intent2.putExtra("subject", activityDetailGrievanceTwo.grievanceDetails.get(0).getSubject());
                    intent2.putExtra("replyEnabled", activityDetailGrievanceTwo.getActionBtn().getReplyToCitizenEnable());
                    intent2.putExtra("deptReplyEnabled", activityDetailGrievanceTwo.getActionBtn().getReplyToDeptEnable());
                    intent2.putExtra("folderId", activityDetailGrievanceTwo.folderId);
                    // As on the forward path, the reply screen starts without this one finishing
                    // and uses the same slide transition.
                    activityDetailGrievanceTwo.startActivity(intent2);
                    activityDetailGrievanceTwo.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            ActivityDetailGrievanceTwo activityDetailGrievanceTwo4 = activityDetailGrievanceTwo.mContext;
            if (activityDetailGrievanceTwo4 != null) {
                Intent intent3 = new Intent(activityDetailGrievanceTwo4, ActivityObroRexActionReply.class);
                intent3.putExtra("department", activityDetailGrievanceTwo.grievanceDetails.get(0).getDepartmentId());
                intent3.putExtra("ReferenceNumber", activityDetailGrievanceTwo.citizenDetails.get(0).getReferenceNumber());
                intent3.putExtra("processId", activityDetailGrievanceTwo.processId);
                intent3.putExtra("subject", activityDetailGrievanceTwo.grievanceDetails.get(0).getSubject());
                intent3.putExtra("replyEnabled", activityDetailGrievanceTwo.getActionBtn().getReplyToCitizenEnable());
                intent3.putExtra("deptReplyEnabled", activityDetailGrievanceTwo.getActionBtn().getReplyToDeptEnable());
                intent3.putExtra("applicationMode", activityDetailGrievanceTwo.citizenDetails.get(0).getApplicationMode());
                intent3.putExtra("folderId", activityDetailGrievanceTwo.folderId);
                activityDetailGrievanceTwo.startActivity(intent3);
                activityDetailGrievanceTwo.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
