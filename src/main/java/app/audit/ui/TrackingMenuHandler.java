/*
 * Dispatches actions from the audit para tracking screen, received as an int through Kotlin's
 * Function1 interface. Code 8 fills the option spinner with the view model's removeItems; the
 * advanced-search button collects five form fields into a ModelAuditparaTrackingReq and opens the
 * result screen with it; the deadline field opens a date picker set to today; and the
 * general_error string id shows that message in a dialog. Any other value does nothing. Every
 * branch that uses the activity's mContext or binding throws if those are still unset.
 */
package app.audit.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditparaTrackingReq;
import com.cytalia.iwdms.view.audit.ActivityAuditParaTracking;
import com.cytalia.iwdms.view.audit.ActivityAuditParaTrackingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dashboard.ActivityDateListener;
import app.databinding.FormEditBinding;
import app.ui.DialogUtils;

import java.util.Calendar;

public final class TrackingMenuHandler extends Lambda implements Function1 {
    public final ActivityAuditParaTracking activity;

    public TrackingMenuHandler(ActivityAuditParaTracking activity) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is a view or resource id, or the code 8; a value that is not a Number fails
        // this cast.
        int clickedId = ((Number) value).intValue();
        if(clickedId != 8) {
            if(clickedId == R.id.btnAdvSearch) {
                ActivityAuditParaTracking trackingActivity = this.activity;
                // Each field is read from its observable, and checkNotNull throws a
                // NullPointerException if any is unset, so no request is built from a partly
                // filled form.
                Object financialYearValue = trackingActivity.getViewModel().linkedFinancialYear.get();
                Intrinsics.checkNotNull(financialYearValue);
                String financialYear = (String) financialYearValue;
                Object auditParaValue = trackingActivity.getViewModel().linkedAuditPara.get();
                Intrinsics.checkNotNull(auditParaValue);
                String auditPara = (String) auditParaValue;
                Object descriptionValue = trackingActivity.getViewModel().description.get();
                Intrinsics.checkNotNull(descriptionValue);
                String description = (String) descriptionValue;
                Object profileNameValue = trackingActivity.getViewModel().createdProfileName.get();
                Intrinsics.checkNotNull(profileNameValue);
                String profileName = (String) profileNameValue;
                Object deadlineValue = trackingActivity.getViewModel().deadlineDate.get();
                Intrinsics.checkNotNull(deadlineValue);
                ModelAuditparaTrackingReq request = new ModelAuditparaTrackingReq(financialYear, auditPara, description, profileName, ((String) deadlineValue));
                ActivityAuditParaTracking context = trackingActivity.mContext;
                if(context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intent intent = new Intent(context, ActivityAuditParaTrackingResult.class);
                intent.putExtra("passauditparatrackingtoresultreq", request);
                trackingActivity.startActivity(intent);
                // Called after startActivity so the result screen slides in from the right over a
                // screen that stays still.
                trackingActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            }
            else if(clickedId == R.id.tvAdvDeadLineDate) {
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; MONTH is
                // zero-based, as DatePickerDialog expects, so March passes as 2 without
                // adjustment.
                int day = calendar.get(5);
                int month = calendar.get(2);
                int year = calendar.get(1);
                ActivityAuditParaTracking trackingActivity = this.activity;
                ActivityAuditParaTracking context = trackingActivity.mContext;
                if(context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The picked date goes to ActivityDateListener, created with the tracking activity
                // and code 2.
                ActivityDateListener dateListener = new ActivityDateListener(trackingActivity, 2);
                new DatePickerDialog(context, R.style.datepicker, dateListener, year, month, day).show();
            }
            else if(clickedId == R.string.general_error) {
                ActivityAuditParaTracking trackingActivity = this.activity;
                ActivityAuditParaTracking context = trackingActivity.mContext;
                if(context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The string resource id serves as the action code, so this branch shows the same
                // text it is keyed by.
                DialogUtils.showMessageDialog(context, trackingActivity.getResources().getString(R.string.general_error));
            }
        }
        else {
            ActivityAuditParaTracking trackingActivity = this.activity;
            ActivityAuditParaTracking context = trackingActivity.mContext;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Closed spinner and dropdown rows both use the platform's simple dropdown layout,
            // listing removeItems in order.
            ArrayAdapter spinnerAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, trackingActivity.getViewModel().removeItems);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            FormEditBinding binding = trackingActivity.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            binding.optionSpinner.setAdapter(spinnerAdapter);
        }

        // Function1 must return an object; Unit stands for no result, whichever branch ran.
        return Unit.INSTANCE;
    }
}
