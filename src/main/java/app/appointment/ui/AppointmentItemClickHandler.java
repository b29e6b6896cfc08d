/*
 * Opens a detail screen for the tapped row of AppointmentScheTodaysList, acting as a one-argument
 * Kotlin function that receives the row position. invoke looks up that row in the activity's
 * appointmentList and builds an Intent to one of two screens, depending on the row's type. It
 * fills the Intent with the row's identifiers and the stored actionButtons list, then starts it
 * with a slide-in transition.
 */
package app.appointment.ui;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;
import com.cytalia.iwdms.view.apposcheduler.AppointmentScheTodaysList;
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class AppointmentItemClickHandler extends Lambda implements Function1 {
    public final AppointmentScheTodaysList activity;
    /**
     * Sent unchanged as the actionButtons extra to whichever screen opens.
     */
    public final ArrayList<String> actionButtons;


    public AppointmentItemClickHandler(AppointmentScheTodaysList activity,
                                       ArrayList<String> actionButtons) {
        // super(1) declares arity 1 to the Kotlin Lambda base, matching the single position
        // argument of Function1.
        super(1);
        this.activity = activity;
        this.actionButtons = actionButtons;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number; it is narrowed to an int and used as the index into
        // appointmentList.
        int position = ((Number)o).intValue();
        Intent intent;
        // Rows whose type passes the StringsKt.C0 check against "external" open the citizen detail
        // screen. All others open the management screen.
        if (StringsKt.equals(this.activity.appointmentList.get(position).getType(), "external", true)) {
            AppointmentScheTodaysList todaysList = this.activity;
            AppointmentScheTodaysList context = todaysList.mContext;
            intent = new Intent(context, ActivityAppointSchedulerExternalCitizenAppointmentDetail.class);
            intent.putExtra("actionButtons", this.actionButtons);
            // Extra keys such as tittle must stay spelled exactly as they are, because each key is
            // matched by string in the receiving screen.
            intent.putExtra("tittle", todaysList.appointmentList.get(position).getType());
            // Fields this branch has no value for are sent as empty strings, so the keys are
            // present rather than absent.
            intent.putExtra("citizenAppointmentNumber", "");
            intent.putExtra("referenceNumber", todaysList.appointmentList.get(position).getReferenceNumber());
            intent.putExtra("folderIndex", todaysList.appointmentList.get(position).getFolderIndex());
            intent.putExtra("fromProfileId", "");
            intent.putExtra("initiatedBy", "");
            intent.putExtra("toProfileId", "");
            intent.putExtra("ToDepartment", "");
            intent.putExtra("subject", "");
            intent.putExtra("processInstanceId", todaysList.appointmentList.get(position).getProcessInstanceId());
            // Here appointmentType repeats the row's raw type, while the other branch maps it to
            // internal or an empty string.
            intent.putExtra("appointmentType", todaysList.appointmentList.get(position).getType());
        } else {
            AppointmentScheTodaysList todaysList = this.activity;
            AppointmentScheTodaysList context = todaysList.mContext;
            intent = new Intent(context, AppointmentSchedulerManagement.class);
            intent.putExtra("actionButtons", this.actionButtons);
            // The title in this branch comes from the view model's internalType, not from the row;
            // requireNonNull throws NullPointerException if it was never set.
            Object title = todaysList.getViewModel().internalType.get();
            Objects.requireNonNull(title);
            intent.putExtra("tittle", (String)title);
            // fromProfileId is added only when myRequestedAppointments has an entry at this
            // position; a shorter list leaves the extra out instead of throwing.
            if (todaysList.getViewModel().myRequestedAppointments.size() > position) {
                intent.putExtra("fromProfileId", todaysList.getViewModel().myRequestedAppointments.get(position).getFromProfileId());
            }
            intent.putExtra("referenceNumber", todaysList.appointmentList.get(position).getReferenceNumber());
            intent.putExtra("folderIndex", todaysList.appointmentList.get(position).getFolderIndex());
            intent.putExtra("processInstanceId", todaysList.appointmentList.get(position).getProcessInstanceId());
            intent.putExtra("officeName", "");
            // A row type of Inter Department, compared without regard to case, is sent as
            // internal; any other type sends an empty appointmentType.
            if (StringsKt.equals(todaysList.appointmentList.get(position).getType(), "Inter Department", true)) {
                intent.putExtra("appointmentType", "internal");
            } else {
                intent.putExtra("appointmentType", "");
            }
            intent.putExtra("initiatedBy", "");
        }

        this.activity.startActivity(intent);
        // Called right after startActivity, so the new screen slides in from the right while the
        // current one stays in place.
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        // Unit.INSTANCE is Kotlin's no-value result, which Function1 still requires invoke to
        // return.
        return Unit.INSTANCE;
    }
}
