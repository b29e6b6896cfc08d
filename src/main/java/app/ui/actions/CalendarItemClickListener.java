package app.ui.actions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cytalia.iwdms.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import app.ui2.g_2;

import app.rx.kotlin.j_2;

import app.dispatch2.a_2;
import app.dispatch2.b_2;
import app.dispatch2.c_2;
import app.dispatch2.f_2;

/**
 * Handles a click on a day cell of the calendar grid.
 *
 * The behavior depends on the calendar type held in the state (state.a):
 * 0 -> the clicked day becomes the only selected day
 * 1 -> one selected day; the previously selected day is styled again
 * 2 -> many days; clicking a day toggles it
 * 3 -> a range from the first selected day to the clicked day
 */
public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    // Adapter of the calendar page; its state (e) holds the selected days
    public j_2 host;
    // Calendar settings: type, limits, disabled days and listeners
    public a_2 state;
    // Which month the page is showing (0 = January, 11 = December)
    public int monthIndex;

    /**
     * stateModel = adapter of the calendar page
     * parent = calendar settings
     * label = month shown by the page; a negative value means December
     */
    public CalendarItemClickListener(j_2 stateModel, a_2 parent, int label) {
        this.host = stateModel;
        this.state = parent;
        // A negative label maps to 11, so -1 becomes December. Values above 11 are stored
        // unchanged.
        if (label < 0) {
            this.monthIndex = 11;
        } else {
            this.monthIndex = label;
        }
    }

    /**
     * Passes the clicked day to the day click listener.
     *
     * calendarItem = the item representing the clicked date
     */
    public final void onDateSelected(g_2 calendarItem) {
        // Record on the event day whether it is disabled: listed in state.C or outside the limits
        calendarItem.d = state.C.contains(calendarItem.a) || !isInRange(calendarItem.a);

        // Notify the listener about the clicked day
        state.y.c(calendarItem);
    }

    /**
     * Checks if a date falls within the allowed selectable range
     */
    public final boolean isInRange(Calendar date) {
        Calendar start = state.w;
        // Both limits are inclusive, so a date equal to start or to state.x passes. A null limit
        // leaves that side open.
        return (start == null || !date.before(start)) &&
                (state.x == null || !date.after(state.x));
    }

    /**
     * Runs when user clicks a calendar cell.
     *
     * adapterView = the grid containing all date cells
     * absView = the clicked cell view
     * num = index of the clicked item
     * sec = row id of the clicked item (not used here)
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View absView,
                                  int num, long sec) {
        // Read the clicked date from the adapter
        GregorianCalendar date = new GregorianCalendar();
        // The adapter must return a Date at every position. It is copied into a fresh
        // GregorianCalendar in the default time zone.
        date.setTime((Date) adapterView.getItemAtPosition(num));

        // Pass the day to the click listener, reusing a matching event day when there is one
        if (state.y != null) {
            List<g_2> eventDays = state.B;
            if (eventDays == null) {
                onDateSelected(new g_2(date));
            } else {
                // Calendar.equals compares the instant and also settings such as time zone and
                // first day of week. An event day therefore matches only when both agree with the
                // clicked date.
                p1.d match = p1.e_2.set(eventDays).a(eventDay -> eventDay.a.equals(date)).b();
                Runnable createEmpty = () -> onDateSelected(new g_2(date));
                Object found = match.a;
                if (found != null) {
                    onDateSelected((g_2) found);
                } else {
                    createEmpty.run();
                }
            }
        }

        // Based on the calendar type, handle the selection differently
        int type = state.a;
        // The listener has already been notified at this point, even for clicks rejected below.
        // Type 0 also skips the month, range and state.C checks, so any cell becomes the
        // selection.
        if (type == 0) {
            // The clicked day becomes the only selected day
            f_2 clickedItem = new f_2(absView, date);
            host.e.E.clear();
            host.e.E.add(clickedItem);
            host.m();
        } else if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    // Range selection
                    TextView label = absView.findViewById(R.id.dayLabel);
                    // Days from another month, outside the limits, or listed in state.C are
                    // ignored.
                    if (isInMonthAndRange(date) && !state.C.contains(date)) {
                        ArrayList<f_2> dayItem = host.e.E;
                        // dayItem is the same list as host.e.E, so the size checks below see any
                        // change made by the branch above them.
                        if (dayItem.size() > 1) {
                            // Start a new range: style the old selection again
                            p1.e_2 selected = p1.e_2.set(host.e.E);
                            while (selected.c.hasNext()) {
                                applyDayStyle((f_2) selected.c.next());
                            }
                            c_2.c(label, state);

                            f_2 rangeStart = new f_2(label, date);
                            host.e.E.clear();
                            host.e.E.add(rangeStart);
                            host.m();
                        }
                        if (dayItem.size() == 1) {
                            // Select the enabled days between the first selected day and the clicked one
                            f_2 clickedItem = (f_2) host.e.E.get(0);
                            // Days listed in state.C are filtered out before host.l adds them.
                            p1.e_2 days = p1.e_2.set(t1.a_2.b(clickedItem.b, date))
                                    .a(day -> !state.C.contains(day));
                            while (days.c.hasNext()) {
                                Calendar dayItem3 = (Calendar) days.c.next();
                                host.l(new f_2(dayItem3));
                            }
                            // Example: with state.q of 5 and a list of 4 from t1.a_2.b, num2 is 5,
                            // so the clicked day is not added. A state.q of 0 means no cap.
                            int num2 = t1.a_2.b(clickedItem.b, date).size() + 1;
                            int limit = state.q;
                            boolean shouldReset = limit != 0 && num2 >= limit;

                            if (!shouldReset) {
                                c_2.c(label, state);

                                host.l(new f_2(label, date));
                                host.h();
                            }
                        }
                        if (dayItem.isEmpty()) {
                            c_2.c(label, state);
                            f_2 dayItem3 = new f_2(label, date);
                            host.e.E.clear();
                            host.e.E.add(dayItem3);
                            host.m();
                        }
                    }
                }
            } else {

                // Many days: the user can click several days
                TextView fileApprovedIntimation = absView.findViewById(R.id.dayLabel);
                // Check if the clicked date is within allowed range and not disabled
                if (!isInMonthAndRange(date) || state.C.contains(date)) {
                    // Clicks on days outside the page's month, outside the limits, or listed in
                    // state.C change nothing.
                    return;
                }
                // Create a selected item
                f_2 selectedDay = new f_2(fileApprovedIntimation, date);

                // If date is already selected, style it again
                if (host.e.E.contains(selectedDay)) {
                    applyDayStyle(selectedDay);
                } else {
                    c_2.c(fileApprovedIntimation, state);
                }
                // Toggle this date in the selection list
                host.l(selectedDay);
            }
        } else {

            // One selected day: replace the previous one

            f_2 previousDay = (f_2) host.e.E.get(0);
            TextView fileApprovedIntimation = absView.findViewById(R.id.dayLabel);
            // Clicking the currently selected day again leaves everything unchanged.
            boolean isNewDay = previousDay != null && !date.equals(previousDay.b);
            if (isNewDay && isInMonthAndRange(date) && !state.C.contains(date)) {
                c_2.c(fileApprovedIntimation, state);

                f_2 dayItem = new f_2(fileApprovedIntimation, date);
                // set this date as the selected one
                host.e.E.clear();
                host.e.E.add(dayItem);
                host.m();
                // The previous day is restyled only after the new day has been stored.
                applyDayStyle(previousDay);
            }
        }
    }

    /**
     * Styles a selected day's label again, compared with the current date
     */
    public final void applyDayStyle(f_2 dayItem) {
        Calendar today = Calendar.getInstance();
        b_2.b(today);
        c_2.a(dayItem.b, today, (TextView) dayItem.a, state);
    }

    public final boolean isInMonthAndRange(GregorianCalendar date) {
        // A day from any other month is rejected even when it lies inside the limits.
        return date.get(Calendar.MONTH) == monthIndex &&
                isInRange(date);
    }
}
