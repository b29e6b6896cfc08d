/*
 * Reacts to an integer event by acting on ActivityLaqTracking. Id 8 fills the category spinner
 * with the view model's status list. The search button builds a ModelLaqTrackingReq from five view
 * model fields and opens ActivityLaqTrackingResult with it. The deadline date field opens a date
 * picker set to today, and the general_error string id shows that message in a dialog. Each of
 * these branches reads the activity's mContext and throws if it is unset; any other id does
 * nothing.
 */
package app.observer;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.ArrayAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelLaqTrackingReq;
import com.cytalia.iwdms.view.laq.ActivityLaqTracking;
import com.cytalia.iwdms.view.laq.ActivityLaqTrackingResult;

import app.appointment.ui.DateSetCallback;
import app.databinding.BaseFormBinding3;
import app.ui.DialogUtils;



import java.util.ArrayList;
import java.util.Calendar;

public final class TrackingActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivityLaqTracking activity;

    @Override
    public final Unit invoke(Object event) {
        // The event must be a Number; anything else throws ClassCastException before any branch
        // runs.
        int id = ((Number) event).intValue();
        // Ids are tested in this order: 8, the search button, the deadline field, then the error
        // string. The first match wins, and an id that matches none falls through to the return
        // with no effect.
        if (id != 8) {
            if (id != R.id.btnAdvSearch) {
                if (id != R.id.tvAdvDeadLineDate) {
                    if (id == R.string.general_error) {
                        ActivityLaqTracking activity = this.activity;
                        ActivityLaqTracking context = activity.mContext;
                        if (context != null) {
                            DialogUtils.showMessageDialog(context, activity.getResources().getString(R.string.general_error));
                        } else Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    }
                } else {
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                    // 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based,
                    // as DatePickerDialog expects, so 15 March gives day 15, month 2.
                    int day = instance.get(5);
                    int month = instance.get(2);
                    int year = instance.get(1);
                    ActivityLaqTracking activity2 = this.activity;
                    ActivityLaqTracking context2 = activity2.mContext;
                    if (context2 != null) {
                        // The picker opens on today's date, and the chosen date goes to a
                        // DateSetCallback built with the activity.
                        new DatePickerDialog(context2, R.style.datepicker, new DateSetCallback(activity2, 2), year, month, day).show();
                    } else Intrinsics.throwUninitializedPropertyAccessException("mContext");
                }
            } else {
                String value0 = this.activity.getViewModel().trackingStatus.get();
                // Each of the five fields must hold a value. The first null throws, so no request
                // or intent is made.
                Intrinsics.checkNotNull(value0);
                String value1 = this.activity.getViewModel().trackingNumber.get();
                Intrinsics.checkNotNull(value1);
                String value2 = this.activity.getViewModel().trackingDate.get();
                Intrinsics.checkNotNull(value2);
                String value3 = this.activity.getViewModel().trackingOwner.get();
                Intrinsics.checkNotNull(value3);
                String value4 = this.activity.getViewModel().getTrackingRemarks().get();
                Intrinsics.checkNotNull(value4);
                // The constructor arguments are, in order: status, number, date, owner, remarks.
                ModelLaqTrackingReq laqTrackingRequest = new ModelLaqTrackingReq(value0, value1, value2, value3, value4);

                ActivityLaqTracking context3 = this.activity.mContext;
                if (context3 != null) {
                    Intent intent = new Intent(context3, ActivityLaqTrackingResult.class);
                    // ActivityLaqTrackingResult has to read the request under this same key.
                    intent.putExtra("passlaqtrackingtoresultreq", laqTrackingRequest);
                    this.activity.startActivity(intent);
                    // Called straight after startActivity, so these two animations apply to the
                    // transition just started.
                    this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                } else Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
        } else {
            ActivityLaqTracking activity = this.activity;
            ActivityLaqTracking context = activity.mContext;
            if (context != null) {
                ArrayList dropdownItems = activity.getViewModel().statusList;
                // The adapter takes the statusList object itself, so its rows come from that list.
                ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, dropdownItems);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                BaseFormBinding3 base = this.activity.bindingObj;
                if (base != null) {
                    // Each time id 8 arrives, a new adapter replaces any earlier one.
                    base.categorySpinner.setAdapter(adapter);
                } else Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            } else Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        return Unit.INSTANCE;
    }

    public TrackingActionHandler(ActivityLaqTracking activity) {
        // Arity 1 matches the single argument of Function1.invoke.
        super(1);
        this.activity = activity;
    }
}
