/*
 * Turns a date picked in a DatePickerDialog into a formatted string and stores it on the screen
 * that owns the callback. The kind field decides which activity type owner is cast to and which
 * field receives the text. Kinds 0 and 3 or above write yyyy-MM-dd, while kinds 1 and 2 write
 * dd-MM-yyyy. Only kind 0 checks the choice, and on failure it shows a toast instead of storing
 * anything.
 */
package app.appointment.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import app.base.BaseActivity;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReschedule;
import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved;
import com.cytalia.iwdms.view.laq.ActivityLaqTracking;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/* Date picker callback shared by several screens; kind selects the screen. */
public final class DateSetCallback implements DatePickerDialog.OnDateSetListener {
    /**
     * Set once at construction: 0 is AppiontmentReschedule, 1 AppointmentApproved, 2
     * ActivityLaqTracking, and any other value falls to the default branch for
     * ActivityObroRexAdvanceSearch.
     */
    public final int kind;
    /**
     * Must be the activity type that kind expects; a mismatched pair is not caught here but fails
     * with ClassCastException when a date is set.
     */
    public final BaseActivity owner;

    public DateSetCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Every branch builds a fresh Calendar from the picked year, month and day; Calendar.set
        // takes the same zero-based month the picker reports, so picker month 0 formats as 01.
        switch (this.kind) {
            case 0:
                AppiontmentReschedule appiontmentReschedule = (AppiontmentReschedule) this.owner;
                Intrinsics.checkNotNullParameter(appiontmentReschedule, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(i, i2, i3);
                appiontmentReschedule.extraValue = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                String todayDate = appiontmentReschedule.today;
                Intrinsics.checkNotNullExpressionValue(todayDate, "todayDate");
                String selectedDate = appiontmentReschedule.extraValue;
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // the chosen date must not lie before today
                boolean isValidDate;
                try {
                    // The format holds no time of day, so both strings parse to midnight and
                    // picking today compares as equal and passes; a today value that does not
                    // match yyyy-MM-dd throws ParseException and the choice counts as invalid.
                    Date today = dateFormat.parse(todayDate);
                    Date selected = dateFormat.parse(selectedDate);
                    Objects.requireNonNull(today);
                    isValidDate = today.before(selected) || Intrinsics.areEqual(today, selected);
                } catch (ParseException e) {
                    e.printStackTrace();
                    isValidDate = false;
                }
                // On success the date goes to both the view model's comments and the visible
                // commentsView; on failure neither changes, so an earlier valid choice stays in
                // place.
                if (isValidDate) {
                    appiontmentReschedule.getViewModel().comments.set(appiontmentReschedule.extraValue);
                    // An unset binding raises UninitializedPropertyAccessException naming
                    // bindingObj rather than a bare NullPointerException.
                    if (appiontmentReschedule.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    appiontmentReschedule.binding.commentsView.setText(appiontmentReschedule.extraValue);
                    return;
                } else {
                    Toast.makeText(appiontmentReschedule, appiontmentReschedule.getString(R.string.date_validation), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                AppointmentApproved appointmentApproved = (AppointmentApproved) this.owner;
                Intrinsics.checkNotNullParameter(appointmentApproved, "this$0");
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(i, i2, i3);
                String str = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar2.getTime());
                Intrinsics.checkNotNullExpressionValue(str, "SimpleDateFormat(\"dd-MM-\u2026                        )");
                // No range check here; the text is stored for display and the owner's calendar
                // gets fields 5, 2 and 1 (Calendar.DAY_OF_MONTH, MONTH and YEAR), keeping its time
                // of day.
                appointmentApproved.getViewModel().toTime.set(str);
                appointmentApproved.calendar.set(5, i3);
                appointmentApproved.calendar.set(2, i2);
                appointmentApproved.calendar.set(1, i);
                return;
            case 2:
                ActivityLaqTracking activityLaqTracking = (ActivityLaqTracking) this.owner;
                Intrinsics.checkNotNullParameter(activityLaqTracking, "this$0");
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(i, i2, i3);
                String str2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar3.getTime());
                Intrinsics.checkNotNullExpressionValue(str2, "SimpleDateFormat(\"dd-MM-\u2026                        )");
                // Only the view model's trackingDate is updated; no calendar or binding is
                // touched.
                activityLaqTracking.getViewModel().trackingDate.set(str2);
                return;
            default:
                ActivityObroRexAdvanceSearch activityObroRexAdvanceSearch = (ActivityObroRexAdvanceSearch) this.owner;
                Intrinsics.checkNotNullParameter(activityObroRexAdvanceSearch, "this$0");
                Calendar calendar4 = Calendar.getInstance();
                calendar4.set(i, i2, i3);
                // Year-first text is written into searchStatus, unlike the day-first text of kinds
                // 1 and 2.
                String str3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar4.getTime());
                Intrinsics.checkNotNullExpressionValue(str3, "SimpleDateFormat(\"yyyy-M\u2026                        )");
                activityObroRexAdvanceSearch.getViewModel().searchStatus.set(str3);
                return;
        }
    }
}
