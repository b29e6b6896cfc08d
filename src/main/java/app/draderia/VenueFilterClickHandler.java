/*
 * Handles integer events from the booking filter screen. Code 2 fills and wires the location
 * spinner, and the other codes are view ids or the general_error string id. context and bindingObj
 * are null-checked before use and throw an uninitialized-property error, so code 2, the date tap
 * and the error dialog need them set first. Search passes the typed filters back to the caller
 * through setResult before finishing, and the date tap opens a DatePickerDialog seeded with today.
 */
package app.draderia;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;
import com.cytalia.iwdms.view.jalvanor.VBM_MyBookingFilter;

import app.dashboard.ActivityDateListener;
import app.databinding.SpinnerFormBinding5;
import app.ui.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VenueFilterClickHandler extends Lambda implements Function1 {
    public final VBM_MyBookingFilter activity;

    public VenueFilterClickHandler(VBM_MyBookingFilter vBM_MyBookingFilter) {
        super(1);
        this.activity = vBM_MyBookingFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == 2) {
            // fill the location spinner
            VBM_MyBookingFilter vBM_MyBookingFilter = this.activity;
            VBM_MyBookingFilter vBM_MyBookingFilter2 = vBM_MyBookingFilter.context;
            if (vBM_MyBookingFilter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            ArrayList arrayList = vBM_MyBookingFilter.getViewModel().selectedNames;
            // The same simple_spinner_dropdown_item layout is used for the closed view and for the
            // drop-down rows.
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(vBM_MyBookingFilter2, android.R.layout.simple_spinner_dropdown_item, arrayList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // bindingObj is re-read and null-checked before each spinner use, and each check
            // throws with the name "bindingObj" if the binding was never set.
            SpinnerFormBinding5 binding = this.activity.bindingObj;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            binding.spinner.setAdapter(arrayAdapter);
            VBM_MyBookingFilter vBM_MyBookingFilter3 = this.activity;
            SpinnerFormBinding5 binding2 = vBM_MyBookingFilter3.bindingObj;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            MaterialSpinner materialSpinner = binding2.spinner;
            String string = vBM_MyBookingFilter3.getResources().getString(R.string.venueLocation);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.venueLocation)");
            materialSpinner.setLabel(string);
            SpinnerFormBinding5 binding3 = vBM_MyBookingFilter3.bindingObj;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            MaterialSpinner materialSpinner2 = binding3.spinner;
            Context applicationContext = vBM_MyBookingFilter3.getApplicationContext();
            materialSpinner2.setLabelBackgroundcolor(ContextCompat.getColor(applicationContext, R.color.white_blue_primary));
            SpinnerFormBinding5 binding4 = vBM_MyBookingFilter3.bindingObj;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // Spinner selections go to a BookingFilterSpinnerListener tied to this activity.
            binding4.spinner.getSpinner().setOnItemSelectedListener(new BookingFilterSpinnerListener(vBM_MyBookingFilter3));
        } else if (intValue == R.id.btnSearch) {
            // A result is set only when at least one of dateFilterText and locationText is
            // non-empty; with both empty the screen closes without setResult, so the caller gets
            // the default RESULT_CANCELED and no extras.
            if (!TextUtils.isEmpty(this.activity.getViewModel().dateFilterText.get()) || !TextUtils.isEmpty(this.activity.getViewModel().locationText.get())) {
                Intent intent = new Intent();
                intent.putExtra("location", this.activity.getViewModel().locationText.get());
                // Both extras are always put, so one of them may be null or empty; the "datefiter"
                // key must match what the caller reads.
                intent.putExtra("datefiter", this.activity.getViewModel().dateFilterText.get());
                // Result code 1 equals RESULT_FIRST_USER, not RESULT_OK, so the caller must test
                // for 1.
                this.activity.setResult(1, intent);
            }
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom);
        } else if (intValue == R.id.ivFilterCancelDialog) {
            this.activity.onBackPressed();
        } else if (intValue == R.id.tvFilterApplicationDate) {
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based,
            // which is what DatePickerDialog expects, so today is preselected; the third month of
            // the year is passed as 2.
            int day = instance.get(5);
            int month = instance.get(2);
            int year = instance.get(1);
            VBM_MyBookingFilter vBM_MyBookingFilter4 = this.activity;
            VBM_MyBookingFilter vBM_MyBookingFilter5 = vBM_MyBookingFilter4.context;
            if (vBM_MyBookingFilter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // The picked date goes to an ActivityDateListener built with this activity and 4,
            // which decides what is written.
            ActivityDateListener activityDateListener = new ActivityDateListener(vBM_MyBookingFilter4, 4);
            new DatePickerDialog(vBM_MyBookingFilter5, R.style.datepicker, activityDateListener, year, month, day).show();
        } else if (intValue == R.string.general_error) {
            VBM_MyBookingFilter vBM_MyBookingFilter6 = this.activity;
            VBM_MyBookingFilter vBM_MyBookingFilter7 = vBM_MyBookingFilter6.context;
            if (vBM_MyBookingFilter7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            DialogUtils.showMessageDialog(vBM_MyBookingFilter7, vBM_MyBookingFilter6.getResources().getString(R.string.general_error));
        }
        return Unit.INSTANCE;
    }
}
