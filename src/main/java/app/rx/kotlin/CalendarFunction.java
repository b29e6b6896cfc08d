package app.rx.kotlin;

import ca.l_2;

import da.j_2;
import da.k_2;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.ui2.CalendarItem;

public final class CalendarFunction extends k_2 implements l_2 {
    public final Calendar calendar;

    public CalendarFunction(GregorianCalendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public final Object b(Object value) {
        // value must be a CalendarItem, or this throws ClassCastException. The result comes back
        // as a boxed Boolean.
        return Boolean.valueOf(j_2.a(((CalendarItem) value).calendar, this.calendar));
    }
}
