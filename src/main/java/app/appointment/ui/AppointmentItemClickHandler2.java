/*
 * Opens the screen for one appointment search result when its row is tapped. The tapped position
 * picks a ResultSet from the view model's searchResults, and the view model's internalType picks
 * the target: "External" opens ActivityAppointSchedulerExternalCitizenAppointmentDetail, and any
 * other value opens AppointmentSchedulerManagement. Both branches fill the same set of extra keys,
 * so a receiving screen can read them the same way. Fields the search result does not carry are
 * sent as empty strings.
 */
package app.appointment.ui;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AppointmentItemClickHandler2 extends Lambda implements Function1 {
    public final ActivityAppointmentSchedulerSearch activity;

    public AppointmentItemClickHandler2(ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch) {
        super(1);
        this.activity = activityAppointmentSchedulerSearch;
    }

    @Override
    public final Object invoke(Object pos) {
        // The position must fall within searchResults, or get throws IndexOutOfBoundsException. A
        // null entry fails the non-null check on the next line.
        int i = ((Number) pos).intValue();
        Object item = activity.getViewModel().searchResults.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.AppointmentSearch[pos]");
        ModelAppointmentSchedulerSearch.ResultSet resultSet = (ModelAppointmentSchedulerSearch.ResultSet) item;
        ArrayList arrayList = new ArrayList();

        Object internalType = activity.getViewModel().internalType.get();
        Intrinsics.checkNotNull(internalType);
        // equals is case-sensitive, so only the exact string "External" takes the first branch. A
        // null internalType has already thrown at the check above.
        boolean isExternal = ((String) internalType).equals("External");
        ActivityAppointmentSchedulerSearch activityAppointmentSchedulerSearch = activity;
        if (isExternal) {
            ActivityAppointmentSchedulerSearch context = activityAppointmentSchedulerSearch.mContext;
            // mContext must be set before a row can be tapped. If it is null, the helper throws
            // UninitializedPropertyAccessException, so the throw after it is never reached.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent = new Intent(context, (Class<?>) ActivityAppointSchedulerExternalCitizenAppointmentDetail.class);
            // The action-button list is always empty here, unlike the inbox opener, which passes
            // the item's own buttons.
            intent.putExtra("actionButtons",  arrayList);
            // The title is the literal "External", which equals internalType in this branch, so in
            // effect both branches send internalType as the title.
            intent.putExtra("tittle", "External");
            intent.putExtra("referenceNumber",  resultSet.getReferenceNumber());
            intent.putExtra("subject", "");
            intent.putExtra("folderIndex",  resultSet.getFolderIndex());
            intent.putExtra("processInstanceId", resultSet.getProcessInstanceId());
            // Only the external screen gets the result's fromProfileId; the management branch
            // sends an empty string under the same key.
            intent.putExtra("fromProfileId", resultSet.getFromProfileId());
            intent.putExtra("initiatedBy", "");
            intent.putExtra("toProfileId", "");
            intent.putExtra("ToDepartment", "");
            Object internalType2 = activity.getViewModel().internalType.get();
            Intrinsics.checkNotNull(internalType2);
            intent.putExtra("appointmentType", (String) internalType2);
            activityAppointmentSchedulerSearch.startActivity(intent);
        } else {
            ActivityAppointmentSchedulerSearch context = activityAppointmentSchedulerSearch.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent2 = new Intent(context, (Class<?>) AppointmentSchedulerManagement.class);
            intent2.putExtra("actionButtons",  arrayList);
            Object internalType3 = activity.getViewModel().internalType.get();
            Intrinsics.checkNotNull(internalType3);
            intent2.putExtra("tittle", (String) internalType3);
            intent2.putExtra("referenceNumber",  resultSet.getReferenceNumber());
            intent2.putExtra("folderIndex", resultSet.getFolderIndex());
            intent2.putExtra("fromProfileId", "");
            intent2.putExtra("initiatedBy",  "");
            intent2.putExtra("toProfileId",  "");
            intent2.putExtra("ToDepartment", "");
            intent2.putExtra("processInstanceId", resultSet.getProcessInstanceId());
            intent2.putExtra("subject",  "");
            Object internalType4 = activity.getViewModel().internalType.get();
            Intrinsics.checkNotNull(internalType4);
            intent2.putExtra("appointmentType", (String) internalType4);
            arrayList.clear();
            activityAppointmentSchedulerSearch.startActivity(intent2);
        }
        // overridePendingTransition must follow startActivity to apply to that launch. Both
        // branches end here, so every result opened this way uses the pull_from_right and stay
        // animations.
        activityAppointmentSchedulerSearch.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
