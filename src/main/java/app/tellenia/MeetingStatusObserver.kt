/*
 * Turns events from the meeting home screen into screen updates. With type 0 the emitted value is
 * an Int code, either a small literal or a resource id. Each code drives one action: showing the
 * invite status dialog, paging the today pager, rebuilding adapters, filling the calendar with
 * event markers, or showing result, error and session dialogs. With any other type the value is a
 * list holding a field id and a message resource id, which becomes an error on the invite status
 * form. All state read here lives on the activity and its view model, so that state must be filled
 * before the matching code is emitted.
 */
package app.tellenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui2.CalendarItem
import app.ui2.DialogCancelListener
import app.dialog.ConfirmDialog.ConfirmListener
import app.dialogs.ResultHandler
import app.ui.AppUtilsKt as DateUtils
import app.ui.DialogUtils
import app.widget.WrapperAdapter
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.meeting.ActivityMeetingHome
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class MeetingStatusObserver(val activity: ActivityMeetingHome, val type: Int) : Observer<Any> {
    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                // Branches are tried from top to bottom, and the first value equal to the code
                // wins. Literal codes and resource ids therefore share one value space.
                when (obj as Int) {
                    5 -> {
                        activity.showInviteStatusDialog("Accepted");
                    }
                    R.id.ivRejecttMeeting -> {
                        activity.showInviteStatusDialog("Rejected");
                    }
                    R.id.ivTentativeMeeting -> {
                        activity.showInviteStatusDialog("Tentative")
                    }
                    R.id.leftArrow -> {
                        // Moves back one page. On the first page it sets the same index again, so
                        // the pager stays at 0.
                        var pos = activity.bindingObj.vpTodaysMeeting.getCurrentItem();
                        if (pos > 0) {
                            pos--;
                            activity.bindingObj.vpTodaysMeeting.setCurrentItem(pos);
                        } else if (pos == 0) {
                            activity.bindingObj.vpTodaysMeeting.setCurrentItem(pos);
                        }
                    }
                    R.id.rightArrow -> {
                        var pos = activity.bindingObj.vpTodaysMeeting.getCurrentItem();
                        activity.bindingObj.vpTodaysMeeting.setCurrentItem((pos + 1));
                    }
                    R.string.general_error -> {
                        // Today's meetings are cleared before the adapter is notified, so the
                        // pager holds no rows behind the error dialog. The notify step is skipped
                        // if no adapter exists yet.
                        activity.getViewModel().todayMeetings = ArrayList()
                        activity.todayAdapter?.notifyDataSetChanged();
                        DialogUtils.showMessageDialog(
                            activity,
                            activity.resources.getString(R.string.general_error)
                        )
                    }
                    R.id.tvMeetingInvitesCancel -> {
                        activity.hideKeyboard()
                        activity.statusDialog.dismiss()
                    }
                    6 -> {
                        val todaysList =
                            activity.getViewModel().meetingStatusUpdate!!.updateMeetingStatusOutput.resultset.meetingStatus;
                        var msg: String = ""
                        var onPositiveButtonClicked: ConfirmListener?
                        onPositiveButtonClicked = null
                        // The status is matched ignoring case, so accepted and ACCEPTED both take
                        // the Accepted branch. Each known status pairs a success message with the
                        // callback that the OK button runs.
                        if (todaysList.equals("Accepted", true)) {
                            msg = activity.getResources().getString(R.string.success_meeting_accept)
                            onPositiveButtonClicked = MeetingHomeCalendarCallback(activity)
                        } else if (todaysList.equals("Rejected", true)) {
                            msg = activity.getResources().getString(R.string.success_meeting_reject)
                            onPositiveButtonClicked = ResultHandler(28, activity)
                        } else if (todaysList.equals("Tentative", true)) {
                            msg = activity.getResources().getString(R.string.success_)
                            onPositiveButtonClicked = MeetingHomeStatusCallback(activity, 1)
                        } else {
                            activity.hideKeyboard()
                            activity.statusDialog.dismiss()
                            return
                        }

                        DialogUtils.showOkDialog(activity, msg, onPositiveButtonClicked)


                    }

                    1 -> {
                        activity.todayAdapter =
                            activity.MeetingTodayPagerAdapter()
                        // With two or more meetings, the arrows are shown and the pager gets a
                        // WrapperAdapter at speed 1.0f. With zero or one meeting, the arrows are
                        // hidden and the plain adapter is set. For example, a single meeting hides
                        // imageToday and nextButton.
                        if (activity.getViewModel().todayMeetings.size > 1) {
                            activity.bindingObj.imageToday.setVisibility(View.VISIBLE)
                            activity.bindingObj.nextButton.setVisibility(View.VISIBLE)
                            var wrapperAdapter =
                                WrapperAdapter(activity.todayAdapter!!)
                            wrapperAdapter.speed = 1.0f
                            activity.bindingObj.vpTodaysMeeting.setAdapter(wrapperAdapter)
                        } else {
                            activity.bindingObj.imageToday.setVisibility(View.GONE)
                            activity.bindingObj.nextButton.setVisibility(View.GONE)
                            activity.bindingObj.vpTodaysMeeting.setAdapter(activity.todayAdapter)
                        }

                    }
                    4 -> {
                        // The positive button runs MeetingHomeStatusCallback with mode 0, and
                        // cancelling goes to DialogCancelListener(4). DialogUtils builds the
                        // dialog and it is shown here.
                        DialogUtils.showConfirmDialog(
                            activity,
                            activity.resources.getString(R.string.already_slot_meeting),
                            MeetingHomeStatusCallback(activity, 0),
                            DialogCancelListener(4)
                        ).show()

                    }
                    2 -> {
                        // An empty invite list creates no adapter, but an existing adapter is
                        // still notified so it drops its previous rows.
                        if (activity.getViewModel().invitesList.isEmpty().not() || activity.invitesAdapter != null) {

                            // notifyDataSetChanged returns Unit, which is not null, so the elvis
                            // branch runs only when there is no adapter yet. That branch creates
                            // the adapter and attaches it to the recycler view.
                            activity.invitesAdapter?.run {
                                notifyDataSetChanged()
                            } ?: run {

                                activity.invitesAdapter =
                                    activity.MeetingInvitesAdapter()
                                activity.bindingObj.recyclerViewEventsList.adapter = activity.invitesAdapter


                            }

                        }

                    }

                    3 -> {
                        var c = Calendar.getInstance()
                        // The minimum date becomes today minus one day.
                        c.add(Calendar.DAY_OF_MONTH, -1)
                        activity.bindingObj.calendarView.setMinimumDate(c)
                        // These page change listeners are set on every call, even with no monthly
                        // meetings. The day click listener below is set only when meetings exist.
                        activity.bindingObj.calendarView.setOnPreviousPageChangeListener(MeetingHomeStatusCallback(activity,2))
                        activity.bindingObj.calendarView.setOnForwardPageChangeListener(MeetingHomeSignOutCallback(activity))
                        if (activity.getViewModel().monthlyMeetings.size > 0) {
                            var list = java.util.ArrayList<CalendarItem>()
                            // The LinkedHashSet keeps one entry per distinct date string, in the
                            // order the meetings first produce it.
                            var times = java.util.LinkedHashSet<String>()
                            for (meeting in activity.getViewModel().monthlyMeetings) {
                                var date = DateUtils.toDateOnly(meeting.startDate)
                                times.add(date)
                            }

                            var twos = times.toList()

                            // Groups meetings by date, comparing ignoring case. For dates A, A, B
                            // the map ends with A holding two meetings and B holding one. The
                            // HashMap does not keep the set's order, so calendar items follow hash
                            // order.
                            var map = HashMap<String, java.util.ArrayList<Any>>()
                            for (t in twos) {
                                var l = java.util.ArrayList<Any>()
                                for (meeting in activity.getViewModel().monthlyMeetings) {
                                    if (t.equals(
                                            DateUtils.toDateOnly(meeting.startDate),
                                            true
                                        )
                                    ) {
                                        l.add(meeting)
                                    }
                                    map.put(t, l)
                                }
                            }

                            for (entry in map) {
                                // Each date key gets a fixed time suffix before it goes into
                                // CalendarItem.
                                var date = entry.key + " 00:00 PM"
                                var drawable = ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.sample_circle
                                )

                                // The marker is a 48 by 48 ARGB bitmap with a bold white M drawn
                                // on it. The text size is 12dp converted to pixels and cut to a
                                // whole number, for example 33 px at density 2.75.
                                var bitmap = Bitmap.createBitmap(
                                    48,
                                    48,
                                    Bitmap.Config.ARGB_8888
                                );

                                var canvas = Canvas(bitmap)
                                var paint1 = Paint(Paint.ANTI_ALIAS_FLAG)
                                var typefaceBold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                                paint1.setTypeface(typefaceBold)

                                paint1.setColor(
                                    ContextCompat.getColor(
                                        activity,
                                        android.R.color.white
                                    )
                                )
                                paint1.setTextSize(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        12f,
                                        activity.getResources().getDisplayMetrics()
                                    ).toInt()
                                        .toFloat()
                                );


                                var text = "M";
                                var textBounds = Rect()
                                paint1.getTextBounds(text, 0, text.length, textBounds);

                                // Centring uses integer division. With text bounds 20 wide and 16
                                // high, x is (48 - 20) / 2 = 14 and the baseline y is (48 + 16) /
                                // 2 = 32.
                                var y = bitmap.getHeight();
                                var x = (bitmap.getWidth() - textBounds.width()) / 2;

                                canvas.drawText(text, x.toFloat(), ((y + textBounds.height()) / 2).toFloat(), paint1);

                                var drawable2 = BitmapDrawable(
                                    activity.getResources(),
                                    bitmap
                                );
                                // LayerDrawable draws in array order, so the circle drawable sits
                                // at the bottom and the letter bitmap on top.
                                var drawable3 = LayerDrawable(
                                    arrayOf<Drawable?>(
                                        drawable,
                                        drawable2
                                    )
                                );

                                list.add(CalendarItem(date, drawable3, entry.value))
                            }

                            // calendarItems keeps each date's meetings beside its marker, while
                            // the calendar view receives only the date and drawable of each item.
                            activity.calendarItems = list
                            activity.bindingObj.calendarView.setEvents(list.map { com.applandeo.materialcalendarview.EventDay(it.calendar, it.drawable) })
                            var calendar = Calendar.getInstance()
                            activity.bindingObj.calendarView.setOnDayClickListener(MeetingHomeCalendarCallback(activity))

                        }


                    }
                    401 -> {
                        var msg = activity.resources.getString(R.string.invalid_session_login_again)
                        // The OK button runs MeetingHomeSignOutCallback, the same class set above
                        // as the calendar's forward page listener.
                        DialogUtils.showOkDialog(
                            activity,
                            msg,
                            MeetingHomeSignOutCallback(activity)
                        )
                    }

                }


            }
            else -> {
                // The list must hold the EditText id at index 0 and a string resource id at index
                // 1, and other types fail the casts.
                val viewNmsgList = obj as List<*>
                // The field is looked up in the invite status layout's root, so only views of that
                // layout can be marked and focused.
                activity.inviteStatusBinding.root
                    .findViewById<EditText>(viewNmsgList[0] as Int)
                    .error = activity.resources.getString(viewNmsgList[1] as Int)
                activity.inviteStatusBinding.root
                    .findViewById<EditText>(viewNmsgList[0] as Int)
                    .requestFocus()
            }
        }
    }
}
