/*
 * Routes each integer event from the approval screen to one action: the numeric codes 1, 401 and
 * the general_error string id come first, and view ids from clicks come after them. A tap on the
 * submit button checks the view model's fields in a fixed order, copies the times and the date out
 * of the form binding, converts the date and passes eighteen positional values to
 * submitAppointment. The picker buttons open date or time dialogs only when the activity's anyDate
 * or anyTime flag allows it. All state lives on the held activity, so each branch reads or writes
 * its fields in place and then returns Unit.
 */
package app.appointment.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved;
import com.cytalia.iwdms.view.user.MainActivity;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.databinding.ReferenceFormBinding;
import app.dispatch2.CallbackDispatcher;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Used as a Kotlin Function1 over a Number; invoke returns Unit.INSTANCE on every path that does
 * not throw.
 */
public final class AppointmentApprovedClickHandler extends Lambda implements Function1 {
    /**
     * The screen whose view model, binding, calendars and string fields every branch reads and
     * writes.
     */
    public final AppointmentApproved approvedActivity;

    public AppointmentApprovedClickHandler(AppointmentApproved approved) {
        super(1);
        approvedActivity = approved;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number, or the cast fails with ClassCastException before any
        // branch runs.
        int intValue = ((Number) o).intValue();
        // Codes are matched first, and only values other than 1, 401 and general_error fall
        // through to the view-id switch in default.
        switch (intValue) {
            case 1:
                // Code 1 shows the view model's successMessage, then leaves this form for
                // MainActivity.
                Toast.makeText(approvedActivity, approvedActivity.getViewModel().successMessage, Toast.LENGTH_LONG).show();
                AppointmentApproved appointmentApproved = approvedActivity;
                // activity is the screen's own context field; if it was never set, the branch
                // throws instead of navigating.
                AppointmentApproved context = appointmentApproved.activity;
                if (context != null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK combined with CLEAR_TASK removes every activity already in the
                    // task, so Back from MainActivity cannot return to this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    appointmentApproved.startActivity(intent);
                    approvedActivity.finish();
                    // This is called right after startActivity and finish, so the slide animation
                    // replaces the default transition for this switch.
                    approvedActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    return Unit.INSTANCE;
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached and only ends the branch for Java.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;

            case 401:
                AppointmentApproved baseActivity = approvedActivity;
                String string = baseActivity.getResources().getString(R.string.invalid_session_login_again);
                // The OK button's handling is left to CallbackDispatcher, built with the argument
                // 5 and this activity.
                DialogUtils.showOkDialog(baseActivity, string, new CallbackDispatcher(5, approvedActivity));
                return Unit.INSTANCE;

            // A string resource id doubles as an event code here, and the dialog shows that same
            // string.
            case R.string.general_error:
                AppointmentApproved context2 = approvedActivity.activity;
                if (context2 != null) {
                    DialogUtils.showMessageDialog(context2, approvedActivity.getResources().getString(R.string.general_error));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;

            default:
                switch (intValue) {
                    case R.id.btnApproveAppiontmentSub:

                        boolean z = false;
                        int validationPart2 = AppointmentApproved.DEFAULT_INT;
                        // toTime is checked first: null throws NullPointerException from
                        // checkNotNull, and an empty value gets the select_date snackbar.
                        Object selectedDate = approvedActivity.getViewModel().toTime.get();
                        Intrinsics.checkNotNull(selectedDate);
                        if (TextUtils.isEmpty((CharSequence) selectedDate)) {
                            AppointmentApproved appointmentApproved2 = approvedActivity;
                            String string2 = appointmentApproved2.getString(R.string.select_date);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.select_date)");
                            appointmentApproved2.showSnackbar(string2);
                            z = false;
                        } else if (TextUtils.isEmpty(approvedActivity.getViewModel().subject.get())) {
                            // This branch is reached when toTime is set but subject is empty. Each
                            // failing check shows exactly one snackbar and leaves z false.
                            AppointmentApproved appointmentApproved3 = approvedActivity;
                            String string3 = appointmentApproved3.getString(R.string.from_time_validation);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.from_time_validation)");
                            appointmentApproved3.showSnackbar(string3);
                            z = false;
                        } else if (!TextUtils.isEmpty(approvedActivity.getViewModel().message.get())) {
                            // Rejected only when both the start and the end lie in the past
                            Calendar startCalendar = approvedActivity.startCalendar;
                            // A null start or end calendar skips the date check and counts as
                            // valid. Example: with the start one hour ago and the end one hour
                            // ahead, the start test passes, the end test fails, and z becomes
                            // true.
                            if (startCalendar != null && approvedActivity.endCalendar != null
                                    && startCalendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                                Calendar endCalendar = approvedActivity.endCalendar;
                                Intrinsics.checkNotNull(endCalendar);
                                if (endCalendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                                    String dateError = approvedActivity.getString(R.string.date_validation);
                                    Intrinsics.checkNotNullExpressionValue(dateError, "getString(R.string.date_validation)");
                                    approvedActivity.showSnackbar(dateError);
                                    z = false;
                                } else {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } else {
                            // This branch is reached when message is empty.
                            AppointmentApproved appointmentApproved4 = approvedActivity;
                            String string4 = appointmentApproved4.getString(R.string.to_time_validation);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.to_time_validation)");
                            appointmentApproved4.showSnackbar(string4);
                            z = false;
                        }

                        // Values are copied out of the form only after validation passes; a failed
                        // check returns Unit and sends no request.
                        if (z) {
                            AppointmentApproved appointmentApproved5 = approvedActivity;
                            ReferenceFormBinding fromTimeBinding = appointmentApproved5.binding;
                            // The binding is checked before each use, and a null value throws
                            // under the name bindingObj.
                            if (fromTimeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            // fromTime and toTime are stored on the activity here and read back
                            // when the argument list is built below, so these writes must stay
                            // ahead of that read.
                            appointmentApproved5.fromTime = fromTimeBinding.valueView.getText().toString();
                            ReferenceFormBinding toTimeBinding = appointmentApproved5.binding;
                            if (toTimeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            appointmentApproved5.toTime = toTimeBinding.hintView.getText().toString();
                            ReferenceFormBinding dateBinding = approvedActivity.binding;
                            if (dateBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            String appointmentDate = dateBinding.labelView.getText().toString();
                            // An empty label is sent on as an empty string without parsing.
                            if (appointmentDate.length() > 0) {
                                // The label is converted from day-month-year to year-month-day,
                                // both separated by hyphens and in the default locale.
                                // SimpleDateFormat is lenient by default, so out-of-range parts
                                // roll over instead of failing.
                                DateFormat parser = new SimpleDateFormat("dd-MM-yyyy");
                                try {
                                    appointmentDate = new SimpleDateFormat("yyyy-MM-dd").format(parser.parse(appointmentDate));
                                } catch (ParseException parseException) {
                                    // A label that cannot be parsed sends the ParseException
                                    // itself out of invoke, unchecked.
                                    throw rethrow(parseException);
                                }
                                Intrinsics.checkNotNullExpressionValue(appointmentDate, "formatter.format(parser.parse(Appiontmentdate))");
                            }
                            AppointmentSchedulerViewModel viewModel = approvedActivity.getViewModel();
                            AppointmentApproved appointmentApproved6 = approvedActivity;
                            String fromDepartment = appointmentApproved6.fromDepartment;
                            String operation = appointmentApproved6.operation;
                            String referenceNumber = appointmentApproved6.referenceNumber;
                            String processInstanceId = appointmentApproved6.processInstanceId;
                            String fromTime = appointmentApproved6.fromTime;
                            String toTime = appointmentApproved6.toTime;
                            String documentTypeId = appointmentApproved6.folderId;
                            String subject = appointmentApproved6.subject;
                            ReferenceFormBinding remarksBinding = appointmentApproved6.binding;
                            if (remarksBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            // The remarks text is read twice and fills two argument slots.
                            // String.valueOf turns a null Editable into the text null.
                            String valueOf = String.valueOf(remarksBinding.inputField.getText());
                            AppointmentApproved appointmentApproved7 = approvedActivity;
                            String toDepartment = appointmentApproved7.toDepartment;
                            String message = appointmentApproved7.toProfileId;
                            String appointmentType = appointmentApproved7.appointmentType;
                            ReferenceFormBinding remarksBinding2 = appointmentApproved7.binding;
                            if (remarksBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                            String valueOf2 = String.valueOf(remarksBinding2.inputField.getText());
                            AppointmentApproved appointmentApproved8 = approvedActivity;
                            // The argument order matters: eighteen positional strings, with empty
                            // strings in the tenth and twelfth slots and the converted date in the
                            // fourteenth.
                            viewModel.submitAppointment(fromDepartment, operation, referenceNumber, processInstanceId, fromTime, toTime, documentTypeId, subject, valueOf, "", toDepartment, "", message, appointmentDate, appointmentType, valueOf2, appointmentApproved8.fromProfileId, appointmentApproved8.initiatedBy);
                        }
                        return Unit.INSTANCE;

                    case R.id.btnCloseAppiontment:
                        approvedActivity.onBackPressed();
                        return Unit.INSTANCE;

                    case R.id.selectAppiontmentDate:
                        // Both comparisons ignore case, so Yes, YES, true or TRUE enable the
                        // picker. Any other value, including null, makes the tap do nothing.
                        if (!StringsKt.equals(approvedActivity.anyDate, "yes", true) && !StringsKt.equals(approvedActivity.anyDate, "true", true)) {
                            return Unit.INSTANCE;
                        }
                        Calendar c = Calendar.getInstance();
                        Intrinsics.checkNotNullExpressionValue(c, "getInstance()");
                        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is
                        // zero-based, which is what DatePickerDialog expects.
                        int day = c.get(5);
                        int month = c.get(2);
                        int year = c.get(1);
                        AppointmentApproved appointmentApproved9 = approvedActivity;
                        AppointmentApproved context3 = appointmentApproved9.activity;
                        if (context3 != null) {
                            DateSetCallback dpdl = new DateSetCallback(appointmentApproved9, 1);
                            DatePickerDialog datePickerDialog = new DatePickerDialog(context3, R.style.datepicker, dpdl, year, month, day);
                            // The minimum is one second before now, so today stays selectable
                            // while earlier days are blocked.
                            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                            datePickerDialog.show();
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    case R.id.selectAppiontmentFromTime:
                        // Yes is matched exactly, while true is matched in any case, so yes in
                        // lower case does not open the picker.
                        if (!StringsKt.equals(approvedActivity.anyTime, "Yes", false) && !StringsKt.equals(approvedActivity.anyTime, "true", true)) {
                            return Unit.INSTANCE;
                        }
                        Calendar c2 = Calendar.getInstance();
                        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the picker
                        // starts at the current time.
                        int intValue2 = c2.get(11);
                        int intValue3 = c2.get(12);
                        AppointmentApproved appointmentApproved11 = approvedActivity;
                        // Passing false selects a 12-hour clock, and the chosen time goes to
                        // AppointmentTimeListener.
                        new TimePickerDialog(appointmentApproved11, new AppointmentTimeListener(appointmentApproved11, 1), intValue2, intValue3, false).show();
                        return Unit.INSTANCE;
                    // Same gate and starting time as the from-time picker, but the result goes to
                    // TimeSetHandler.
                    case R.id.selectAppiontmentToTime:
                        if (!StringsKt.equals(approvedActivity.anyTime, "Yes", false) && !StringsKt.equals(approvedActivity.anyTime, "true", true)) {
                            return Unit.INSTANCE;
                        }
                        Calendar c3 = Calendar.getInstance();
                        int intValue4 = c3.get(11);
                        int intValue5 = c3.get(12);
                        AppointmentApproved appointmentApproved12 = approvedActivity;
                        new TimePickerDialog(appointmentApproved12, new TimeSetHandler(appointmentApproved12), intValue4, intValue5, false).show();
                        return Unit.INSTANCE;
                    // Ids not listed here are ignored.
                    default:
                        return Unit.INSTANCE;
                }
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...) to end
        // a branch.
        throw (T) thrown;
    }
}
