/*
 * Shows the reschedule form as an activity. The constructor records today's date. onCreate
 * inflates the layout through data binding, gives it the scheduler view model, titles and then
 * hides the toolbar, and copies the launch Intent's date and time extras into fields and into the
 * view model for the layout to show. Values posted to the view model's viewAction reach a
 * RescheduleClickListener through an AppiontmentRescheduleObserver. Back and the up arrow close
 * the activity with a slide-out animation.
 */
package com.cytalia.iwdms.view.apposcheduler;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;

import app.databinding.BaseFormBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.appointment.ui.RescheduleClickListener;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public final class AppiontmentReschedule extends BaseActivity<AppointmentSchedulerViewModel> {
    public static final int DEFAULT_INT = 0;
    public AppiontmentReschedule activity;
    public BaseFormBinding2 binding;
    public Calendar dateCalendar;
    public String today;
    public Calendar timeCalendar;
    public String toTime;
    public String fromTime;
    public Toolbar toolbar;
    public String folderId;
    public String appointmentDate;
    public String appointmentType;
    public String extraValue;

    public AppiontmentReschedule() {
        // Formatted once at construction as year-month-day with zero-padded month and day, so
        // month 3 gives 03; the value does not change if the activity stays open past midnight.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        this.today = format;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        BaseFormBinding2 baseFormBinding2 = (BaseFormBinding2)
                DataBindingUtil.setContentView(this, R.layout.activity_appiontment_reschedule);
        Intrinsics.checkNotNullExpressionValue(baseFormBinding2, "setContentView(this, R.l\u2026y_appiontment_reschedule)");
        this.binding = baseFormBinding2;

        baseFormBinding2.setViewModel(this.getViewModel());
        this.setFinishOnTouchOutside(true);
        View toolbarView = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) toolbarView;
        TextView titleView = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.toolbar_title)");
        (titleView).setText(R.string.rescheduleBooking);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar = null;
        }

        // The toolbar is made the action bar with the up arrow on and is shown, then set again and
        // hidden below, which leaves it hidden after onCreate.
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar shownActionBar = this.getSupportActionBar();
        if (shownActionBar != null) {
            shownActionBar.show();
        }

        toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar = null;
        }

        this.setSupportActionBar(toolbar);
        ActionBar hiddenActionBar = this.getSupportActionBar();
        if (hiddenActionBar != null) {
            hiddenActionBar.hide();
        }

        Intent i = this.getIntent();
        // A missing extra becomes the text "null" through String.valueOf; the subject extra is
        // read but not kept.
        this.folderId = String.valueOf(i.getStringExtra("FolderId"));
        i.getStringExtra("subject");
        this.appointmentDate = String.valueOf(i.getStringExtra("appointmentDate"));
        this.appointmentType = String.valueOf(i.getStringExtra("appointmentType"));
        this.toTime = String.valueOf(i.getStringExtra("ToTime"));
        this.fromTime = String.valueOf(i.getStringExtra("FromTime"));
        // The view model's toTime receives the appointment date, subject receives the from time
        // and message receives the to time; the layout reads these fields through the binding.
        this.getViewModel().toTime.set(this.appointmentDate);
        this.getViewModel().subject.set(this.fromTime);
        this.getViewModel().message.set(this.toTime);

        final RescheduleClickListener handler = new RescheduleClickListener(this);
        // The observer is registered against this activity's lifecycle, so actions arrive only
        // while the activity is started.
        this.getViewModel().viewAction.observe(this, new AppiontmentRescheduleObserver(handler));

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
        // 16908332 is the platform value of android.R.id.home, the up arrow; every item returns
        // true.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }

    @Override
    public final AppointmentSchedulerViewModel getViewModel() {
        // Each call returns the same view model kept for this activity, so the sets above and the
        // observer share one instance.
        return new ViewModelProvider(this).get(AppointmentSchedulerViewModel.class);
    }
}
