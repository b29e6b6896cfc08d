/*
 * Receives the date chosen in a DatePickerDialog and writes it, as a yyyy-MM-dd string, into a
 * field of the view model of one of four search screens. filterType is fixed at construction and
 * decides both the activity class the stored activity is cast to and the field that is set. The
 * type and the activity passed to the constructor must match, or the cast throws
 * ClassCastException. Every branch formats the date the same way.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryFilter;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class FilterDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int filterType;
    public final BaseActivity activity;

    public FilterDatePickerListener(BaseActivity activity, int type) {
        this.filterType = type;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Type 0 writes dateFrom of the document repository filter, and 1 writes toUser of the
        // appointment scheduler search. Type 2 writes searchCreationDateFrom of the knowledge
        // repository search.
        switch (filterType) {
            case 0: {
                ActivityDocumentRepositoryFilter activity = (ActivityDocumentRepositoryFilter) this.activity;
                Calendar calendar = Calendar.getInstance();
                // The picker's month is zero-based, just as Calendar.set expects, so it passes
                // through unchanged. The time of day stays at the current time but is not printed.
                calendar.set(year, month, day);
                // The pattern pads month and day to two digits: picker month 2 and day 5 end in
                // -03-05.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDate = formatter.format(calendar.getTime());
                activity.getViewModel().dateFrom.set(formattedDate);
                return;
            }
            case 1: {
                ActivityAppointmentSchedulerSearch activity = (ActivityAppointmentSchedulerSearch) this.activity;
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDate = formatter.format(calendar.getTime());
                activity.getViewModel().toUser.set(formattedDate);
                return;
            }
            case 2: {
                ActivityKnowledgeRepositoryAdvanceSearch activity = (ActivityKnowledgeRepositoryAdvanceSearch) this.activity;
                int defaultValue = ActivityKnowledgeRepositoryAdvanceSearch.DEFAULT_VALUE;
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDate = formatter.format(calendar.getTime());
                activity.getViewModel().searchCreationDateFrom.set(formattedDate);
                return;
            }
            // Every filterType other than 0, 1 and 2 expects an ActivityObroRexAdvanceSearch.
            default: {
                // This branch formats the date exactly like the others but stores it in
                // searchOffice.
                ActivityObroRexAdvanceSearch activity = (ActivityObroRexAdvanceSearch) this.activity;
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDate = formatter.format(calendar.getTime());
                activity.getViewModel().searchOffice.set(formattedDate);
                return;
            }
        }
    }
}
