/*
 * Receives the date chosen in a DatePickerDialog, formats it as yyyy-MM-dd and stores it in one of
 * two view-model date fields on the screen that mode picks. Modes 0 and 1 store any date. The
 * default mode, for the reschedule screen, also keeps the picked Calendar in calendarFromTime or
 * calendarToTime. It checks each new pick against the other stored Calendar, or against the
 * current instant when that one is unset. A rejected pick changes nothing and shows the
 * date_validation toast.
 */
package app.asset.handler;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.AssetReturnAdvanceSearch;
import com.cytalia.iwdms.view.jalvanor.ActivityActionReject;
import com.cytalia.iwdms.view.jalvanor.ActivityActionReschedule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** DatePickerDialog callback that writes the picked date as yyyy-MM-dd into a viewmodel
 *  field of the owning screen. */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;     // selects the owning screen
    public final int target;   // 1 = from / purchase date, 2 = to / expiry date
    /**
     * Must be an instance of the class that mode selects, because onDateSet casts it without
     * checking.
     */
    public final BaseActivity owner;

    /**
     * Parameters run target, owner, mode, not in field order; AdvancedSearchClickHandler passes
     * its section, itself and 0.
     */
    public DatePickedListener(int target, BaseActivity owner, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int myyear, int dayOfMonth) {
        switch (mode) {
            case 0: {
                int t = target;
                AssetReturnAdvanceSearch s = (AssetReturnAdvanceSearch) owner;
                // Calling getInstance before set keeps the current time of day on the picked date,
                // so the formatted string holds only the date while the stored Calendars keep that
                // clock time.
                Calendar startDate = Calendar.getInstance();
                startDate.set(year, myyear, dayOfMonth);
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.getTime());
                // A target other than 1 or 2 stores nothing.
                if (t == 1) s.getViewModel().purchaseDate.set(formattedDate);
                else if (t == 2) s.getViewModel().expiryDate.set(formattedDate);
                break;
            }
            case 1: {
                int t = target;
                ActivityActionReject s = (ActivityActionReject) owner;
                Calendar startDate = Calendar.getInstance();
                startDate.set(year, myyear, dayOfMonth);
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.getTime());
                if (t == 1) s.getViewModel().fromDate.set(formattedDate);
                else if (t == 2) s.getViewModel().toDate.set(formattedDate);
                break;
            }
            default: {
                int t = target;
                ActivityActionReschedule s = (ActivityActionReschedule) owner;
                Calendar startDate = Calendar.getInstance();
                startDate.set(year, myyear, dayOfMonth);
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.getTime());
                // The to date may not lie before the from date; without the other date, the date may not lie in the past.
                if (t == 1) {
                    // The picked calendar is stored only when the date is allowed, so a rejected
                    // date does not become what later checks compare against.
                    Calendar calendar = s.calendarToTime;
                    boolean allow;
                    if (calendar != null) {
                        long dateCalendar = calendar.getTimeInMillis();
                        Calendar calendarFromTime = startDate;
                        // With a stored to time, a from pick passes when it is not after that
                        // instant; time of day counts, since both Calendars keep the clock time of
                        // their picks.
                        allow = dateCalendar >= calendarFromTime.getTimeInMillis();
                    } else {
                        Calendar calendarCurrent = Calendar.getInstance();
                        allow = startDate.getTimeInMillis() >= calendarCurrent.getTimeInMillis();
                    }
                    if (allow) {
                        s.calendarFromTime = startDate;
                        s.getViewModel().fromDate.set(formattedDate);
                        break;
                    }
                } else if (t == 2) {
                    // Stored only when allowed, like the from date above.
                    Calendar calendar = s.calendarFromTime;
                    long dateCalendar = startDate.getTimeInMillis();
                    boolean allow;
                    if (calendar != null) {
                        Calendar calendarFromTime = s.calendarFromTime;
                        // A to pick passes when it is not before the stored from instant, or, with
                        // no from date, when it is not before now.
                        allow = dateCalendar >= calendarFromTime.getTimeInMillis();
                    } else {
                        Calendar calendarCurrent = Calendar.getInstance();
                        allow = dateCalendar >= calendarCurrent.getTimeInMillis();
                    }
                    if (allow) {
                        s.calendarToTime = startDate;
                        s.getViewModel().toDate.set(formattedDate);
                        break;
                    }
                } else {
                    break;
                }
                // Reached only when a target 1 or 2 pick was disallowed; the fields and the stored
                // Calendars keep their previous values.
                Toast.makeText(s, s.getString(R.string.date_validation), Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
