/*
 * Handles a date chosen in a picker on the my-files filter screen. It records the date on the
 * activity as the start or end date and shows it as dd-MM-yyyy text in the matching view model
 * filter field. Each instance serves one end of the range, chosen by the constructor flag.
 */
package app.attachment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;
import com.cytalia.iwdms.view.file.ActivityMyFilesFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class FilterDateListener implements DatePickerDialog.OnDateSetListener {

  public final ActivityMyFilesFilter activity;
  public final boolean fromDate;

  @Override
  public void onDateSet(DatePicker view, int year, int month,
      int dayOfMonth) {
    // The Calendar starts at the current moment and only year, month and day are replaced, so the
    // stored Date keeps the time of picking. Month is zero-based as the picker delivers it, e.g. 0
    // for January.
    Calendar calender = Calendar.getInstance();
    calender.set(year, month, dayOfMonth);
    String date = new SimpleDateFormat("dd-MM-yyyy",
        Locale.getDefault())
        .format(calender.getTime());
    ObservableField<String> varfield;
    // True writes startDate and the created-from filter; false writes endDate and the created-to
    // filter.
    if (fromDate) {
      activity.startDate = calender.getTime();
      varfield = activity.getViewModel().getCreatedFromFilter();
    } else {
      activity.endDate = calender.getTime();
      varfield = activity.getViewModel().getCreatedToFilter();
    }
    varfield.set(date);
  }

  public FilterDateListener(ActivityMyFilesFilter activity, boolean fromDate) {
    super();
    this.fromDate = fromDate;
    this.activity = activity;
  }
}
