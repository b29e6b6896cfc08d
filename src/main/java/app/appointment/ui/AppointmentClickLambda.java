/*
 * Handles a tap on a row of the requested-appointments list, given the row position. It first
 * copies that row's action-button labels into the activity's shared items list. It then opens a
 * management screen when the view model's internalType is "Internal", and a detail screen
 * otherwise. Both screens receive the row's reference number, folder index and process instance id
 * as extras. The activity's items list and mContext must be set before a tap arrives; if either is
 * null, a Kotlin UninitializedPropertyAccessException is thrown. When neither throws, both paths
 * end with the same slide-in transition.
 */
package app.appointment.ui;

import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelMyRequestedAppiontment;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler;
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AppointmentClickLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    /**
     * The screen whose view model, items list and context are read here, and which starts the next
     * activity.
     */
    public final ActivityMyAppointmentScheduler activity;

    public AppointmentClickLambda(ActivityMyAppointmentScheduler activityMyAppointmentScheduler) {
        // Declares an arity of one to Kotlin's Lambda base, matching the single position argument.
        super(1);
        this.activity = activityMyAppointmentScheduler;
    }

    public final void invoke2(int i) {
        // A position outside myRequestedAppointments throws IndexOutOfBoundsException; a null
        // entry fails the check below.
        ModelMyRequestedAppiontment.ResultSet resultSet = this.activity.getViewModel().myRequestedAppointments.get(i);
        Intrinsics.checkNotNullExpressionValue(resultSet, "viewModel.MyRequestedAppointments[pos]");
        ModelMyRequestedAppiontment.ResultSet resultSet2 = resultSet;
        List<String> actionButton = this.activity.getViewModel().myRequestedAppointments.get(i).getActionButton();
        Intrinsics.checkNotNull(actionButton);
        // An empty button list skips this block entirely and leaves items untouched.
        if (!actionButton.isEmpty()) {
            ArrayList<String> arrayList = this.activity.items;
            if (arrayList != null) {
                // Clearing before refilling keeps labels from separate taps from piling up; a row
                // with ["Accept", "Reject"] leaves items holding exactly those two.
                arrayList.clear();
                List<String> actionButton2 = this.activity.getViewModel().myRequestedAppointments.get(i).getActionButton();
                Intrinsics.checkNotNull(actionButton2);
                int size = actionButton2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ArrayList<String> arrayList2 = this.activity.items;
                    if (arrayList2 != null) {
                        List<String> actionButton3 = resultSet2.getActionButton();
                        Intrinsics.checkNotNull(actionButton3);
                        // String.valueOf turns a null label into the text "null" instead of
                        // failing.
                        arrayList2.add(String.valueOf(actionButton3.get(i2)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionButtons");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("actionButtons");
                throw null;
            }
        }
        String requestType = this.activity.getViewModel().internalType.get();
        Intrinsics.checkNotNull(requestType);
        // The match is exact and case-sensitive, and FilterCheckedListener kind 0 writes this
        // field as "Internal" or "External". Any value other than "Internal" takes the detail
        // branch.
        if (requestType.equals("Internal")) {
            Context context = this.activity.mContext;
            if (context != null) {
                Intent managementIntent = new Intent(context, (Class<?>) AppointmentSchedulerManagement.class);
                ArrayList<String> internalButtons = this.activity.items;
                if (internalButtons == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButtons");
                    throw null;
                }
                managementIntent.putExtra("actionButtons", internalButtons);
                String title = this.activity.getViewModel().internalType.get();
                Intrinsics.checkNotNull(title);
                // The "tittle" key carries the internalType value, which is "Internal" on this
                // path.
                Intent intent = managementIntent.putExtra("tittle", title).putExtra("fromProfileId", this.activity.getViewModel().myRequestedAppointments.get(i).getFromProfileId()).putExtra("referenceNumber", resultSet2.getReferenceNumber()).putExtra("folderIndex", resultSet2.getFolderIndex()).putExtra("processInstanceId", resultSet2.getProcessInstanceId()).putExtra("officeName", resultSet2.getOfficeName());
                // The comparison ignores case, so "inter department" also matches and is sent as
                // "internal". Any other appointment type is passed through unchanged.
                boolean isInterDepartment = StringsKt.equals(resultSet2.getAppointmentType(), "Inter Department", true);
                String appointmentType = resultSet2.getAppointmentType();
                if (isInterDepartment) {
                    appointmentType = "internal";
                }
                this.activity.startActivity(intent.putExtra("appointmentType", appointmentType).putExtra("initiatedBy", ""));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Context context2 = this.activity.mContext;
            if (context2 != null) {
                // On this path the officeName extra is filled from getFromOfficerName, not from
                // getOfficeName as in the internal path.
                Intent detailIntent = new Intent(context2, (Class<?>) ActivityAppointSchedulerExternalCitizenAppointmentDetail.class).putExtra("officeName", resultSet2.getFromOfficerName());
                ArrayList<String> arrayList3 = this.activity.items;
                if (arrayList3 != null) {
                    Intent intent2 = detailIntent.putExtra("actionButtons", arrayList3);
                    String externalTitle = this.activity.getViewModel().internalType.get();
                    Intrinsics.checkNotNull(externalTitle);
                    // Here appointmentType is forwarded exactly as the row holds it, with no
                    // rewrite to "internal".
                    Intent intent3 = intent2.putExtra("tittle", externalTitle).putExtra("referenceNumber", resultSet2.getReferenceNumber()).putExtra("folderIndex", resultSet2.getFolderIndex()).putExtra("processInstanceId", resultSet2.getProcessInstanceId()).putExtra("appointmentType", resultSet2.getAppointmentType());
                    this.activity.startActivity(intent3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButtons");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        // Reached only after one of the two startActivity calls succeeds.
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    @Override
    public Unit invoke(Integer num) {
        invoke2(num.intValue());
        return Unit.INSTANCE;
    }
}
