/*
 * Signs the user out to ActivitySignIn when its confirm dialog is accepted. It also reloads the
 * monthly meetings when a month is picked or the calendar page changes. Both month paths meet in
 * onMonthPicked, which turns a "MMM yyyy" label into "yyyy-MM" for the view model.
 */
package app.tellenia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome;
import com.cytalia.iwdms.view.user.ActivitySignIn;

import app.dialog.ConfirmDialog;
import app.ui.AppUtilsKt;
import app.ui.actions.MonthPickListener;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingHomeSignOutCallback implements ConfirmDialog.ConfirmListener, MonthPickListener, OnCalendarPageChangeListener {
    
    public final ActivityMeetingHome home;
    
    public MeetingHomeSignOutCallback(ActivityMeetingHome home) {this.home = home;}
    
    @Override
    public final void onDialogAction(ConfirmDialog confirmDialog) {
        ActivityMeetingHome activity = home;
        int position = ActivityMeetingHome.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideProgress();
        confirmDialog.dismiss();
        ActivityMeetingHome context = activity.homeActivity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        
        // The new task clears the screens behind sign-in, so Back cannot return to them. finish()
        // also closes this screen.
        Intent signInIntent = new Intent(context, ActivitySignIn.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        signInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(signInIntent);
        activity.finish();
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }
    
    @Override
    public void onMonthPicked(String selectedMonth) {
        ActivityMeetingHome activity = home;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A label made of a three-letter month and a four-digit year becomes the year, a dash and
        // the two-digit month, which is the form loadMonthlyMeetings receives.
        activity.getViewModel().loadMonthlyMeetings(AppUtilsKt.convertDateFormat(selectedMonth, "MMM yyyy", "yyyy-MM"));
    }
    
    /** The calendar moved a month: load the meetings of the month it shows. */
    @Override
    public void onChange() {
        // The page date is formatted with the default locale into the same "MMM yyyy" pattern that
        // convertDateFormat reads back, so picking a month and paging the calendar share one path.
        onMonthPicked(new java.text.SimpleDateFormat("MMM yyyy").format(home.bindingObj.calendarView.getCurrentPageDate().getTime()));
    }

}
