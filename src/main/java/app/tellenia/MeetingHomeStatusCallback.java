/*
 * Handles confirm-dialog actions and month changes on the meeting home screen. In mode 0,
 * accepting the dialog shows the invite status dialog marked "Accepted". In any other mode it
 * reloads today's meetings and closes the status dialog. A picked month or a calendar page change
 * reloads that month's meetings through onMonthPicked.
 */
package app.tellenia;

import android.app.Dialog;

import com.cytalia.iwdms.view.meeting.ActivityMeetingHome;

import app.dialog.ConfirmDialog;
import app.ui.AppUtilsKt;
import app.ui.actions.MonthPickListener;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingHomeStatusCallback implements ConfirmDialog.ConfirmListener, MonthPickListener, OnCalendarPageChangeListener {
    
    // 0: accepts the meeting; otherwise reloads and closes the status dialog
    public final int mode;
    public final ActivityMeetingHome home;
    
    public MeetingHomeStatusCallback(ActivityMeetingHome home, int mode) {
        this.mode = mode;
        this.home = home;
    }
    
    @Override
    public final void onDialogAction(ConfirmDialog confirmDialog) {
        switch (mode) {
            case 0: {
                ActivityMeetingHome activity = home;
                int position = ActivityMeetingHome.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                confirmDialog.dismiss();
                // Mode 0 only closes the confirm dialog and opens the invite status dialog with
                // "Accepted". It makes no view model call of its own.
                activity.showInviteStatusDialog("Accepted");
                return;
            }
            default: {
                ActivityMeetingHome activity = home;
                // Progress is hidden and the confirm dialog closed before the reload, then the
                // status dialog is closed last.
                activity.hideProgress();
                confirmDialog.dismiss();
                activity.getViewModel().loadTodayMeetings();
                Dialog mDialog = activity.statusDialog;
                if (mDialog == null) {
                    // A missing status dialog throws here, after today's meetings have already
                    // been requested.
                    Intrinsics.throwUninitializedPropertyAccessException("meetingStatusDialog");
                }
                mDialog.dismiss();
                return;
            }
        }
    }
    
    @Override
    public void onMonthPicked(String selectedMonth) {
        ActivityMeetingHome activity = home;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The picked label, for example a three-letter month and a four-digit year, is converted
        // to the year-dash-month form before the load.
        activity.getViewModel().loadMonthlyMeetings(AppUtilsKt.convertDateFormat(selectedMonth, "MMM yyyy", "yyyy-MM"));
    }
    
    /** The calendar moved a month: load the meetings of the month it shows. */
    @Override
    public void onChange() {
        // The page date is formatted with the default locale into the pattern that onMonthPicked
        // expects to parse.
        onMonthPicked(new java.text.SimpleDateFormat("MMM yyyy").format(home.bindingObj.calendarView.getCurrentPageDate().getTime()));
    }

}
