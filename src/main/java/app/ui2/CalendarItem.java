package app.ui2;

import android.graphics.drawable.Drawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A calendar day with its marker and the meetings on it. The day comes as "dd/MM/yyyy hh:mm a";
 * a text that does not parse marks today. (The calendar view's EventDay is final: the screen shows
 * new EventDay(item.calendar, item.drawable).)
 */
public final class CalendarItem {
    public final Calendar calendar;
    public final Drawable drawable;
    public final ArrayList meetingList;

    public CalendarItem(String date, Drawable drawable, ArrayList meetingList) {
        this(toCalendar(date), drawable, meetingList);
    }

    private CalendarItem(Calendar calendar, Drawable drawable, ArrayList meetingList) {
        this.calendar = calendar;
        this.drawable = drawable;
        this.meetingList = meetingList;
    }

    static Calendar toCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
