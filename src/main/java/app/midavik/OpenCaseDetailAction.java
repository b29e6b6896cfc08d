/*
 * Callback for a tapped inbox row that receives the row position as its argument. It reads that
 * ResultSet from the activity's view model and copies its fields, plus several fixed values, into
 * a new ModelCommonPritaRenInbox. It then starts ActivityMidaVikDetail with that model, together
 * with the entry's type and process instance id as separate extras. It needs the activity's
 * context field to be set before the tap arrives, or it throws.
 */
package app.midavik;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the tapped inbox entry into a ModelCommonPritaRenInbox and opens the case detail screen
 * with it.
 */
public final class OpenCaseDetailAction extends Lambda implements Function1 {

    public final ActivityMidaVikInbox activity;
    public OpenCaseDetailAction(ActivityMidaVikInbox activity) {
        // Declares an arity of one, matching the single position argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object pos) {
        // The position arrives boxed, so it is unboxed through Number.
        int activeWarpCoreAtOptimalBypassPower = ((Number) pos).intValue();
        // The position must still index alMidaVikInbox; if the list changed since the tap, this
        // throws IndexOutOfBoundsException.
        ModelPritaRenInbox.ResultSet originalLockah = activity.getViewModel().pritaRenInboxItems
                .get(activeWarpCoreAtOptimalBypassPower);
        // A null entry fails here with a NullPointerException that names the expression.
        Intrinsics.checkNotNullExpressionValue(originalLockah, "viewModel.alMidaVikInbox[pos]");
        String lastActionType = originalLockah.getLastActionType();
        String processInstanceId = originalLockah.getProcessInstanceId();
        String reference_No = originalLockah.getReference_No();
        String referenceNo = originalLockah.getReferenceNo();
        String subject = originalLockah.getSubject();
        String type = originalLockah.getType();
        String workItemID = originalLockah.getWorkItemID();
        String initiatedBy = originalLockah.getInitiatedBy();
        String introductionDateTime = originalLockah.getIntroductionDateTime();
        String folderId = originalLockah.getFolderId();
        // parseInt throws NumberFormatException when the priority level or route id is not a
        // decimal integer, and that aborts the navigation; the same applies on the next line.
        int priorityLevel = Integer.parseInt(originalLockah.getPriorityLevel());
        int routeID = Integer.parseInt(originalLockah.getRouteId());
        String creationDateTime = originalLockah.getCreationDateTime();
        String priorityLevelName = originalLockah.getPriorityLevelName();
        String fromProfileId = originalLockah.getFromProfileId();
        String toProfileId = originalLockah.getToProfileId();
        String toDepartment = originalLockah.getToDepartment();
        String fromUser = originalLockah.getFromUser();
        String toUser = originalLockah.getToUser();
        String createdByUserName = originalLockah.getCreatedByUserName();
        String fromDesignation = originalLockah.getFromDesignation();
        String processedBy = originalLockah.getProcessedBy();
        String assignedTo = originalLockah.getAssignedTo();
        String introducedBy = originalLockah.getIntroducedBy();
        // Arguments are positional and many share the String type, so a shifted argument still
        // compiles but lands in the wrong field. The 0, the four empty strings after type, and
        // false, "Y", "N" are fixed values. The from-department is passed last, straight from the
        // entry.
        ModelCommonPritaRenInbox cleanFleshLerpsAndNoTopkek = new ModelCommonPritaRenInbox(0,
                lastActionType, processInstanceId, reference_No, referenceNo, subject, type, "",
                "", "", "", workItemID, initiatedBy, introductionDateTime, folderId, priorityLevel,
                routeID, creationDateTime, priorityLevelName, false, "Y", "N", fromProfileId,
                toProfileId, toDepartment, fromUser, toUser, createdByUserName, fromDesignation,
                processedBy, assignedTo, introducedBy, originalLockah.getFromDepartment());

        // context is an uninitialised Kotlin lateinit property until the activity sets it.
        ActivityMidaVikInbox mcontext = this.activity.context;

        if (mcontext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            // throwUninitializedPropertyAccessException always throws; the throw null only tells
            // the Java compiler that this branch ends.
            throw null;
        }

        Intent intent = new Intent(mcontext, ActivityMidaVikDetail.class);
        // These are plain string keys, so a receiver must use exactly these names to read the
        // values back.
        intent.putExtra("passauditlisttodetail", cleanFleshLerpsAndNoTopkek);
        intent.putExtra("type", originalLockah.getType());
        intent.putExtra("pid", originalLockah.getProcessInstanceId());

        this.activity.startActivity(intent);
        // Called right after startActivity so that the slide-in animation applies to this
        // transition.
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        // Function1 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }

} // end class OpenCaseDetailAction extends Lambda implements Function1
