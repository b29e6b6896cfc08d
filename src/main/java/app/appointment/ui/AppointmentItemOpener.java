/*
 * Opens an appointment from the inbox list when a row is tapped. The view model's
 * interDepartmentType picks the target: exactly "Internal" opens AppointmentSchedulerManagement,
 * and anything else opens ActivityAppointSchedulerExternalCitizenAppointmentDetail. Every extra is
 * read from the tapped entry of inboxItems, including its action buttons and type. The external
 * branch also adds the citizen appointment number and the purpose. Before launching, the
 * activity's items list is cleared when it exists, and every launch ends with the same transition
 * animation.
 */
package app.appointment.ui;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler;
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AppointmentItemOpener extends Lambda implements Function1 {
    public final ActivityInboxAppointScheduler activity;

    public AppointmentItemOpener(ActivityInboxAppointScheduler activityInboxAppointScheduler) {
        super(1);
        this.activity = activityInboxAppointScheduler;
    }

    @Override
    public final Object invoke(Object i) {
        // pos indexes inboxItems directly and is read again for each extra, so the list must not
        // change between the tap and this call. An index past its end throws
        // IndexOutOfBoundsException.
        int pos = ((Number) i).intValue();
        Object internalType = activity.getViewModel().interDepartmentType.get();
        Intrinsics.checkNotNull(internalType);
        // areEqual compares with equals, so values such as "internal" or "External" go to the else
        // branch, which takes every value other than "Internal".
        if (Intrinsics.areEqual(internalType, "Internal")) {
            ActivityInboxAppointScheduler context = activity.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent = new Intent(context, AppointmentSchedulerManagement.class);
            intent.putExtra("actionButtons", activity.getViewModel().inboxItems.get(pos).getActionButton());
            Object internalType2 = activity.getViewModel().interDepartmentType.get();
            Intrinsics.checkNotNull(internalType2);
            // The title carries the current filter value, which in this branch is always
            // "Internal".
            intent.putExtra("tittle", (String) internalType2);
            intent.putExtra("referenceNumber", activity.getViewModel().inboxItems.get(pos).getReferenceNumber());
            intent.putExtra("folderIndex", activity.getViewModel().inboxItems.get(pos).getFolderIndex());
            intent.putExtra("fromProfileId", activity.getViewModel().inboxItems.get(pos).getFromProfileID());
            intent.putExtra("initiatedBy", activity.getViewModel().inboxItems.get(pos).getInitiatedByProfileId());
            intent.putExtra("toProfileId", activity.getViewModel().inboxItems.get(pos).getToProfileId());
            intent.putExtra("ToDepartment", activity.getViewModel().inboxItems.get(pos).getToDepartment());
            intent.putExtra("processInstanceId", activity.getViewModel().inboxItems.get(pos).getProcessInstanceId());
            intent.putExtra("subject", activity.getViewModel().inboxItems.get(pos).getSubject());
            // appointmentType comes from the item's own type rather than from the view-model
            // filter that the search-result handler sends.
            intent.putExtra("appointmentType", activity.getViewModel().inboxItems.get(pos).getType());
            // items may be null, so it is cleared only when present. Both branches clear it before
            // the launch.
            ArrayList<String> arrayList = activity.items;
            if (arrayList != null) {
                arrayList.clear();
            }
            activity.startActivity(intent);
        } else {
            ActivityInboxAppointScheduler context2 = activity.mContext;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent2 = new Intent(context2, ActivityAppointSchedulerExternalCitizenAppointmentDetail.class);
            intent2.putExtra("actionButtons", activity.getViewModel().inboxItems.get(pos).getActionButton());
            Object internalType3 = activity.getViewModel().interDepartmentType.get();
            Intrinsics.checkNotNull(internalType3);
            intent2.putExtra("tittle", (String) internalType3);
            // Only the external screen receives citizenAppointmentNumber; the management branch
            // puts no such key.
            intent2.putExtra("citizenAppointmentNumber", activity.getViewModel().inboxItems.get(pos).getCitizenAppointmentNumber());
            intent2.putExtra("referenceNumber", activity.getViewModel().inboxItems.get(pos).getReferenceNumber());
            intent2.putExtra("folderIndex", activity.getViewModel().inboxItems.get(pos).getFolderIndex());
            intent2.putExtra("fromProfileId", activity.getViewModel().inboxItems.get(pos).getFromProfileID());
            intent2.putExtra("initiatedBy", activity.getViewModel().inboxItems.get(pos).getInitiatedByProfileId());
            intent2.putExtra("toProfileId", activity.getViewModel().inboxItems.get(pos).getToProfileId());
            intent2.putExtra("ToDepartment", activity.getViewModel().inboxItems.get(pos).getToDepartment());
            intent2.putExtra("subject", activity.getViewModel().inboxItems.get(pos).getSubject());
            intent2.putExtra("processInstanceId", activity.getViewModel().inboxItems.get(pos).getProcessInstanceId());
            intent2.putExtra("appointmentType", activity.getViewModel().inboxItems.get(pos).getType());
            // The detail shows this extra in its purpose line.
            intent2.putExtra("officeName", activity.getViewModel().inboxItems.get(pos).getPurpose());
            ArrayList<String> arrayList2 = activity.items;
            if (arrayList2 != null) {
                arrayList2.clear();
            }
            activity.startActivity(intent2);
        }
        // This runs after startActivity in either branch, so it applies to whichever screen was
        // just launched.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
