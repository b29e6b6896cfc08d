/*
 * Builds the reschedule-booking form around the shared JalvaNorViewModel. onCreate binds the
 * layout, gives the text field a 100-character cap and an ExcludeTextFilter, attaches
 * RescheduleTextWatcher, and sends pageEvent values through RescheduleObserver to
 * RescheduleClickHandler. When the launch intent carries "FolderId", the folder id goes into a
 * field, while the four date and time extras are written straight into view-model observable
 * fields. The static showDatePicker and showTimePicker open pickers seeded with the current date
 * or time, handing their type argument and the activity to the listener that receives the pick.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.RelativeFormBinding;
import app.appointment.ui.ExcludeTextFilter;
import app.draderia.RescheduleClickHandler;
import app.draderia.RescheduleTextWatcher;
import app.draderia.RescheduleTimeSetListener;
import app.asset.handler.DatePickedListener;
import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.base.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ActivityActionReschedule extends BaseActivity<JalvaNorViewModel> {
    public static final int $stable = 0;
    public static final int DEFAULT_FLAG = 0;
    public ActivityActionReschedule mContext;
    public RelativeFormBinding bindingObj;
    public Toolbar toolbar;

    /**
     * The fields declared below have no initialisers, so these assignments are their only setup;
     * inputFilters gets two empty slots for onCreate.
     */
    public ActivityActionReschedule() {
        this.forbiddenChars = "\\\\/\"'%#{}[]&<>,";
        this.folderId = "";
        this.inputFilters = new InputFilter[2];
    }

    public InputFilter[] inputFilters;
    public final String forbiddenChars;
    public String folderId;
    public Calendar calendarFrom;
    public Calendar calendarTo;
    public Calendar calendarFromTime;
    public Calendar calendarToTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The array can be filled before super.onCreate because the constructor already created
        // it; here the length cap sits at index 0 and ExcludeTextFilter, given this activity and
        // 1, at index 1.
        this.inputFilters[0] = (new InputFilter.LengthFilter(100));
        this.inputFilters[1] = (new ExcludeTextFilter(this, 1));
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // The cast assumes activity_action_reschedule generates RelativeFormBinding and throws
        // ClassCastException otherwise.
        ViewDataBinding _binding = DataBindingUtil.setContentView(ActivityActionReschedule.this, R.layout.activity_action_reschedule);
        Intrinsics.checkNotNullExpressionValue(_binding, "setContentView(this, R.l…tivity_action_reschedule)");
        this.bindingObj = (RelativeFormBinding) _binding;
        this.bindingObj.setViewModel(getViewModel());
        // A touch outside the window bounds finishes the activity.
        setFinishOnTouchOutside(true);
        View view = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) view;
        view = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) view).setText(R.string.rescheduleBooking);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // Makes the toolbar's home arrow arrive in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        Toolbar toolbar2 = this.toolbar;
        // All remaining setup runs in this branch; the field was assigned from a checked view
        // above, so the closing throw is reached only if it is null.
        if (toolbar2 != null) {
            this.setSupportActionBar(toolbar2);
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            RelativeFormBinding formBinding = this.bindingObj;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // setFilters replaces any filters declared in the layout with the two built at the
            // start of onCreate.
            formBinding.inputText.setFilters(inputFilters);
            formBinding = this.bindingObj;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            formBinding.inputText.addTextChangedListener(new RescheduleTextWatcher(this));
            // Values reach the handler only while this activity is at least started.
            getViewModel().pageEvent.observe(this, new RescheduleObserver(new RescheduleClickHandler(this)));
            // "FolderId" gates the block; FromDate, ToDate, FromTime and ToTime must then all be
            // present, or the first missing one makes checkNotNull throw.
            if (getIntent().hasExtra("FolderId")) {
                String folderIdExtra = getIntent().getStringExtra("FolderId");
                Intrinsics.checkNotNull(folderIdExtra);
                this.folderId = folderIdExtra;
                // FromDate goes to calendarDateText, ToDate to startDateText, FromTime to
                // endDateText and ToTime to startTimeText; setting an ObservableField notifies any
                // binding expression reading it.
                ObservableField<String> fromDateField = getViewModel().calendarDateText;
                String fromDate = getIntent().getStringExtra("FromDate");
                Intrinsics.checkNotNull(fromDate);
                fromDateField.set(fromDate);
                ObservableField<String> toDateField = getViewModel().startDateText;
                String toDate = getIntent().getStringExtra("ToDate");
                Intrinsics.checkNotNull(toDate);
                toDateField.set(toDate);
                ObservableField<String> fromTimeField = getViewModel().endDateText;
                String fromTime = getIntent().getStringExtra("FromTime");
                Intrinsics.checkNotNull(fromTime);
                fromTimeField.set(fromTime);
                ObservableField<String> toTimeField = getViewModel().startTimeText;
                String toTime = getIntent().getStringExtra("ToTime");
                Intrinsics.checkNotNull(toTime);
                toTimeField.set(toTime);
            }
            new MyApplication().setUpActivity(ActivityActionReschedule.this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    /**
     * All providers on this activity share its ViewModelStore, so every call returns the same
     * instance the binding and observer use.
     */
    @Override
    public final JalvaNorViewModel getViewModel() {
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    /**
     * The transition is set right after back handling closes the screen: the screen underneath
     * uses stay while this one leaves with push_to_right.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
        this.finish();
    }

    /**
     * Only the home arrow triggers back handling; true is returned for every item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }

    /**
     * Needs mContext, which only onCreate sets, so calling it before onCreate throws.
     */
    public static final void showDatePicker(int type, ActivityActionReschedule activityReschedule) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so 15 March opens at year,
        // month 2, day 15 with no adjustment.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        ActivityActionReschedule context = activityReschedule.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // type and the activity go to the listener unchanged, together with the argument 2.
        DatePickedListener datepickedListener = new DatePickedListener(type, activityReschedule, 2);
        DatePickerDialog picker = new DatePickerDialog(context, R.style.datepicker, datepickedListener, year, month, day);
        picker.show();
    }

    /**
     * Uses the activity itself as context, so unlike showDatePicker it does not depend on
     * mContext.
     */
    public static final void showTimePicker(int type, final ActivityActionReschedule activityReschedule) {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        RescheduleTimeSetListener timePickedListener = new RescheduleTimeSetListener(type, activityReschedule);
        // is24HourView false shows a 12-hour clock while the seed comes from HOUR_OF_DAY (0 to
        // 23), so at 14:05 the dialog opens at 2:05 PM.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activityReschedule, timePickedListener, hour, min, false);
        timePickerDialog.show();
    }

}
