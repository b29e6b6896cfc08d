/*
 * Callback for a tapped inbox row that looks up the entry at that position in the activity's view
 * model. It copies the entry into a new ModelCommonPritaRenInbox and starts ActivityFileTracker
 * with it. The detail screen also gets type and pid extras, but this screen receives only the
 * model.
 */
package app.midavik;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox;
import com.cytalia.iwdms.view.file.ActivityFileTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the same ModelCommonPritaRenInbox as OpenCaseDetailAction and opens the file tracker with
 * it under "passfilelisttodetail".
 */
public final class OpenFileTrackerAction extends Lambda implements Function1  {
    public OpenFileTrackerAction(ActivityMidaVikInbox activity) {
        // Arity one: the callback takes a single position argument.
        super(1);
        this.activity = activity;
    }

    public final ActivityMidaVikInbox activity;

    @Override
    public final Object invoke(Object arg) {
        int pos = ((Number) arg).intValue();
        // pos must index alMidaVikInbox at the time of the call.
        ModelPritaRenInbox.ResultSet obj = this.activity.getViewModel().pritaRenInboxItems.get(pos);
        // A null entry throws here, before any field is read.
        Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alMidaVikInbox[pos!!]");

        // If getPriorityLevel or getRouteId does not return a decimal integer string, parseInt
        // throws and no screen opens.
        ModelCommonPritaRenInbox pritaRenInboxST = new ModelCommonPritaRenInbox(0,
                obj.getLastActionType(),
                obj.getProcessInstanceId(),
                obj.getReference_No(),
                obj.getReferenceNo(),
                obj.getSubject(),
                obj.getType(),
                "",
                "",
                "",
                "",
                obj.getWorkItemID(),
                obj.getInitiatedBy(),
                obj.getIntroductionDateTime(),
                obj.getFolderId(),
                Integer.parseInt(obj.getPriorityLevel()),
                Integer.parseInt(obj.getRouteId()),
                obj.getCreationDateTime(),
                obj.getPriorityLevelName(),
                false,
                "Y",
                "N",
                obj.getFromProfileId(),
                obj.getToProfileId(),
                obj.getToDepartment(),
                obj.getFromUser(),
                obj.getToUser(),
                obj.getCreatedByUserName(),
                obj.getFromDesignation(), obj.getProcessedBy(), obj.getAssignedTo(), obj.getIntroducedBy(), obj.getFromDepartment());

        ActivityMidaVikInbox context = activity.context;
        // An unset lateinit context is reported as an UninitializedPropertyAccessException rather
        // than a plain NPE.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityFileTracker.class);
        // This is the only extra the file tracker receives.
        intent.putExtra("passfilelisttodetail", pritaRenInboxST);
        activity.startActivity(intent);
        // The slide animation is applied to the transition just started.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }

} // end class OpenFileTrackerAction (lambda Function1)
