package app.filter

/**
 * Predicate over the calendar's day entries (CalendarItem / EventDay): test(item) tells whether an
 * entry belongs to the filter's day. The merged callback classes implement it beside their other
 * listener interfaces, as app.dialogs.ResultHandler does with java.util.function.Predicate.
 */
interface CalendarItemFilter : java.util.function.Predicate<Any?> {
    override fun test(calendarItem: Any?): Boolean
}
