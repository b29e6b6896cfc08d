/*
 * Shows the approve form as an activity. onCreate inflates the layout through data binding, gives
 * it the scheduler view model, titles and then hides the toolbar, and copies the launch Intent's
 * extras into public fields. It then pushes the date and times into the view model and splits the
 * appointment date into a Calendar. The input field gets two filters, and values posted to
 * viewAction reach an AppointmentApprovedClickHandler through an AppointmentApprovedObserver. Any
 * exception in onCreate, checked or not, is rethrown as is.
 */
package com.cytalia.iwdms.view.apposcheduler;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;

import app.databinding.ReferenceFormBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.appointment.ui.AppointmentApprovedClickHandler;
import app.appointment.ui.ExcludeTextFilter;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public final class AppointmentApproved extends BaseActivity<AppointmentSchedulerViewModel> {
    public static final int DEFAULT_INT = 0;
    public final String forbiddenChars = "\\\\/\"\'%#{}[]&<>,";
    public InputFilter[] filters = new InputFilter[2];
    public Toolbar toolbar;
    public AppointmentApproved activity;
    public ReferenceFormBinding binding;
    /**
     * Created at construction with the current time; onCreate overwrites only its day, month and
     * year, so the time of day stays as it was then.
     */
    public Calendar calendar = Calendar.getInstance();
    public String subject;
    public String fromDepartment;
    public String toDepartment;
    public String processInstanceId;
    public String appointmentType;
    public String folderId;
    public String operation;
    public String fromProfileId;
    public String toProfileId;
    public String referenceNumber;
    public String initiatedBy;
    public String fromTime;
    public String toTime;

    public Calendar startCalendar;
    public Calendar endCalendar;
    public String appointmentDate;
    public String anyDate;
    public String anyTime;

    public AppointmentApproved() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // activity must be set before filters[0] is built from it below.
            this.activity = this;
            ReferenceFormBinding referenceFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_approved);
            this.binding = referenceFormBinding;
            binding.setViewModel(getViewModel());
            this.setFinishOnTouchOutside(true);
            // Filters run in array order: ExcludeTextFilter first, then the 100-character cap.
            this.filters[0] = (InputFilter) (new ExcludeTextFilter(this.activity, 0));
            this.filters[1] = new InputFilter.LengthFilter(100);
            View view = this.findViewById(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(view, "this.findViewById(R.id.toolbar)");
            this.toolbar = (Toolbar) view;
            view = this.findViewById(R.id.toolbar_title);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_title)");
            ((TextView) view).setText(this.getString(R.string.approve));
            Toolbar currentToolbar = this.toolbar;
            if (currentToolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                currentToolbar = null;
            }

            this.setSupportActionBar(currentToolbar);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }

            currentToolbar = this.toolbar;
            if (currentToolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                currentToolbar = null;
            }

            this.setSupportActionBar(currentToolbar);
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            Intent intent = this.getIntent();
            this.appointmentType = String.valueOf(intent.getStringExtra("appointmentType"));
            this.referenceNumber = String.valueOf(intent.getStringExtra("referenceNumber"));
            this.folderId = String.valueOf(intent.getStringExtra("FolderId"));
            this.processInstanceId = String.valueOf(intent.getStringExtra("processInstanceId"));
            this.fromDepartment = String.valueOf(intent.getStringExtra("FromDepartment"));
            this.toTime = String.valueOf(intent.getStringExtra("ToTime"));
            this.fromTime = String.valueOf(intent.getStringExtra("FromTime"));
            this.operation = String.valueOf(intent.getStringExtra("Operation"));
            this.fromProfileId = String.valueOf(intent.getStringExtra("fromProfileId"));
            this.initiatedBy = String.valueOf(intent.getStringExtra("initiatedBy"));
            this.toProfileId = String.valueOf(intent.getStringExtra("toProfileId"));
            this.toDepartment = String.valueOf(intent.getStringExtra("ToDepartment"));

            this.anyDate = String.valueOf(intent.getStringExtra("anyDate"));
            this.anyTime = String.valueOf(intent.getStringExtra("anyTime"));
            // A missing extra becomes the text "null" through String.valueOf.
            this.appointmentDate = String.valueOf(intent.getStringExtra("appointmentDate"));

            this.subject = String.valueOf(intent.getStringExtra("subject"));
            getViewModel().message.set(this.toTime);
            getViewModel().subject.set(this.fromTime);
            // toTime carries the appointment date, while message and subject carry the to and from
            // times; the date is parsed back out of toTime just below.
            getViewModel().toTime.set(this.appointmentDate);
            SimpleDateFormat oldSdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            // The text must start in day-month-year form with dashes; text such as "null" from a
            // missing extra throws a ParseException that leaves onCreate. SimpleDateFormat is
            // lenient by default, so day 32 of month 1 parses as day 1 of month 2 before being
            // split.
            Date dateObj = oldSdf.parse(getViewModel().toTime.get());
            SimpleDateFormat oldSdf1 = new SimpleDateFormat("dd", Locale.getDefault());
            // Each part is formatted back out as digits and then parsed to an int, so day "07"
            // becomes 7.
            String day = oldSdf1.format(dateObj);
            SimpleDateFormat oldSdf2 = new SimpleDateFormat("MM", Locale.getDefault());
            String month = oldSdf2.format(dateObj);
            SimpleDateFormat oldSdf3 = new SimpleDateFormat("yyyy", Locale.getDefault());
            String year = oldSdf3.format(dateObj);
            // The three numbers go into calendar as parsed, the month moved to its zero-based index.
            calendar.set(Calendar.DATE, Integer.parseInt(day));
            calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(year));
            binding.inputField.setFilters(filters);

            final AppointmentApprovedClickHandler handler = new AppointmentApprovedClickHandler(this);
            this.getViewModel().viewAction.observe(this, new AppointmentApprovedObserver(handler));
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow throws before it can
            // return anything.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
        this.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is the platform value of android.R.id.home; true is returned for every item.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }

    @Override
    public final AppointmentSchedulerViewModel getViewModel() {
        // Every call yields the one view model stored for this activity.
        return (new ViewModelProvider(this)).get(AppointmentSchedulerViewModel.class);
    }

    // Rethrows any throwable (such as a checked ParseException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so no check occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
