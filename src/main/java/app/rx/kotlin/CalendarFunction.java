/*
 * Kotlin one-argument predicate that is true when a CalendarItem's calendar equals the captured
 * calendar, compared with Intrinsics.areEqual, which handles null and otherwise uses equals.
 */
package app.rx.kotlin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import java.util.Calendar;
import java.util.GregorianCalendar;

import app.ui2.CalendarItem;

public final class CalendarFunction extends Lambda implements Function1 {
    public final Calendar calendar;

    public CalendarFunction(GregorianCalendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a CalendarItem throws ClassCastException.
        return Boolean.valueOf(Intrinsics.areEqual(((CalendarItem) value).calendar, this.calendar));
    }
}
