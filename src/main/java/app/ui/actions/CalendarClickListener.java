package app.ui.actions;

import app.ui2.CalendarItem;

/**
 * Told which marked day of the meetings calendar was tapped, with the meetings on it.
 */
public interface CalendarClickListener {
    void onMeetingsSelected(CalendarItem calendarItem);
}
