package app.dashboard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.audit.ActivityAuditParaTracking;
import com.cytalia.iwdms.view.obrorex.ActivityObrorexInboxFilter;
import com.cytalia.iwdms.view.jalvanor.VBM_MyBookingFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes the picked date into a date field of the screen's view model; the mode selects the screen.
 */
public final class ActivityDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final BaseActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The mode picks both the screen and the field: 0 is the document repository advance
        // search's from date, paired with DateFilterListener mode 0 for its to date. 1 is the
        // appointment scheduler search, 2 audit para tracking, 3 the obrorex inbox filter, and
        // any other value the booking filter. The activity passed in must be the class cast for
        // that mode.
        switch (this.mode) {
            case 0:
                ActivityDocumentRepositoryAdvanceSearch advanceSearch = (ActivityDocumentRepositoryAdvanceSearch) this.activity;
                Calendar calSet = Calendar.getInstance();
                // Calendar months are zero-based like DatePicker's, so month passes through
                // unchanged. The time of day is not part of the formatted text.
                calSet.set(year, month, day);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                advanceSearch.getViewModel().dateFrom.set(sdf.format(calSet.getTime()));
                return;
            case 1:
                ActivityAppointmentSchedulerSearch appointmentSearch = (ActivityAppointmentSchedulerSearch) this.activity;
                Calendar calSet1 = Calendar.getInstance();
                calSet1.set(year, month, day);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                appointmentSearch.getViewModel().fromDepartment.set(sdf1.format(calSet1.getTime()));
                return;
            case 2:
                ActivityAuditParaTracking auditTracking = (ActivityAuditParaTracking) this.activity;
                Calendar calSet2 = Calendar.getInstance();
                calSet2.set(year, month, day);
                // Modes 2 and 3 write the date day first ("dd-MM-yyyy"). Modes 0, 1 and the
                // default write it year first ("yyyy-MM-dd").
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                auditTracking.getViewModel().description.set(sdf2.format(calSet2.getTime()));
                return;
            case 3:
                ActivityObrorexInboxFilter inboxFilter = (ActivityObrorexInboxFilter) this.activity;
                Calendar calSet3 = Calendar.getInstance();
                calSet3.set(year, month, day);
                SimpleDateFormat sdf3 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                inboxFilter.getViewModel().searchReference.set(sdf3.format(calSet3.getTime()));
                return;
            default:
                VBM_MyBookingFilter bookingFilter = (VBM_MyBookingFilter) this.activity;
                Calendar calSet4 = Calendar.getInstance();
                calSet4.set(year, month, day);
                SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                bookingFilter.getViewModel().dateFilterText.set(sdf4.format(calSet4.getTime()));
                return;
        }
    }

    /**
     * Any mode not matched by a case goes to the booking filter screen.
     */
    public ActivityDateListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }
}
