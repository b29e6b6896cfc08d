package app.ui.actions;

/**
 * Told which month the meetings calendar moved to, as "MMM yyyy" (e.g. "Jan 2027").
 */
public interface MonthPickListener {
    void onMonthPicked(String selectedMonth);
}
