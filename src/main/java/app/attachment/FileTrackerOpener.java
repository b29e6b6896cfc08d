/*
 * Opens the tracker screen for one inbox row. Given a list position, it takes that item from the
 * activity's view model. It rebuilds the item as a ModelCommonPritaRenInbox with the same field
 * mapping used for the detail screen. It then starts ActivityFileTracker with that object under
 * "passfilelisttodetail".
 */
package app.attachment;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFile;
import com.cytalia.iwdms.view.file.ActivityFileTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileTrackerOpener extends Lambda<Unit> implements Function1<Integer, Unit> {

    private final ActivityFile activity;

    public FileTrackerOpener(ActivityFile activity) {
        // The Kotlin Lambda base is told the function takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(Integer pos) {

        // A position outside the current inbox list makes get throw before any screen opens.
        ModelPritaRenInbox.ResultSet item = activity.getViewModel().getInboxItems().get(pos);
        // parseInt fails with NumberFormatException if the priority level or route id string is
        // not a plain integer; "3" yields 3.
        ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(
                0,
                item.getLastActionType(), item.getProcessInstanceId(),
                item.getReference_No(), item.getReferenceNo(),
                item.getSubject(), item.getType(), "", "", "", "", item.getWorkItemID(),
                item.getInitiatedBy(), item.getIntroductionDateTime(), item.getFolderId(),
                Integer.parseInt(item.getPriorityLevel()), Integer.parseInt(item.getRouteId()),
                item.getCreationDateTime(), item.getPriorityLevelName(), false, "Y", "N",
                item.getFromProfileId(), item.getToProfileId(), item.getToDepartment(),
                item.getFromUser(), item.getToUser(), item.getCreatedByUserName(),
                item.getFromDesignation(), item.getProcessedBy(), item.getAssignedTo(),
                item.getIntroducedBy(), item.getFromDepartment()
        );

        Intent newIntent = new Intent(activity.mContext, ActivityFileTracker.class);
        newIntent.putExtra("passfilelisttodetail", inbox);
        activity.startActivity(newIntent);
        // This must follow startActivity immediately so the slide-in animation is used for this
        // launch.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
