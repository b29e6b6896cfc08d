/*
 * Handles calendar taps and one confirm-dialog action for the meeting home screen. A tapped day is
 * matched to the marked CalendarItem whose Calendar is equal, and onMeetingsSelected passes that
 * item's meeting list to ActivityMyMeetings as an extra. The confirm action hides progress, closes
 * the confirm dialog, reloads today's meetings and then closes the activity's status dialog.
 */
package app.tellenia;

import android.app.Dialog;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome;
import com.cytalia.iwdms.view.meeting.ActivityMyMeetings;

import app.ui2.CalendarItem;
import app.dialog.ConfirmDialog;
import app.ui.actions.CalendarClickListener;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingHomeCalendarCallback implements ConfirmDialog.ConfirmListener, CalendarClickListener, OnDayClickListener {
    
    public final ActivityMeetingHome home;
    
    public MeetingHomeCalendarCallback(ActivityMeetingHome home) {this.home = home;}
    
    @Override
    public void onMeetingsSelected(CalendarItem calendarItem) {
        ActivityMeetingHome activity = home;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null or empty meeting list does nothing, so tapping a marked day that has no meetings
        // opens no screen.
        if (calendarItem.meetingList != null && calendarItem.meetingList.size() > 0) {
            ActivityMeetingHome context = activity.homeActivity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            
            Intent returnIntent = new Intent(context, ActivityMyMeetings.class);
            // The whole meeting list travels as a single extra, so ActivityMyMeetings shows only
            // that day's meetings.
            returnIntent.putExtra("fromcalendertomeetingarraylist", calendarItem.meetingList);
            activity.startActivity(returnIntent);
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }
    }
    
    @Override
    public final void onDialogAction(
        ConfirmDialog confirmDialog
    ) {
        ActivityMeetingHome activity = home;
        int position = ActivityMeetingHome.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideProgress();
        confirmDialog.dismiss();
        // Today's meetings are reloaded before the status dialog closes. A null statusDialog
        // throws only after the reload has been requested.
        activity.getViewModel().loadTodayMeetings();
        Dialog mDialog = activity.statusDialog;
        if (mDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("meetingStatusDialog");
        }
        
        mDialog.dismiss();
    }
    
    /** A tapped calendar day: the marked day with the same date, if any. */
    @Override
    public void onDayClick(EventDay eventDay) {
        // Calendar.equals compares the time in milliseconds and the calendar settings, so an item
        // matches only if it is set to exactly the same instant as the tapped day. The first match
        // wins, and a day with no match is ignored.
        for (CalendarItem item : home.calendarItems) {
            if (item.calendar.equals(eventDay.getCalendar())) {
                onMeetingsSelected(item);
                return;
            }
        }
    }

}
