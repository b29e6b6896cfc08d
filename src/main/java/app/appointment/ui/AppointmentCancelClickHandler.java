/*
 * Dispatches integer events from the cancellation screen. Code 1 shows the success message and
 * restarts at MainActivity, code 2 fills the subject spinner from the view model's sectionNames,
 * and 401 and the general_error string id show dialogs. View ids handle close and reject. A reject
 * needs fromTime and fileNumber set in the view model, then sends eighteen values built from the
 * activity's fields, the selected section and the remarks text through submitAppointment.
 */
package app.appointment.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppointmentCancel;
import com.cytalia.iwdms.view.user.MainActivity;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.databinding.CancelAppointmentBinding;
import app.ui.DialogUtils;
import app.ui.actions.DispatchingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppointmentCancelClickHandler extends Lambda implements Function1 {

    public final AppointmentCancel cancelActivity;

    public AppointmentCancelClickHandler(AppointmentCancel cancel) {
        super(1);
        cancelActivity = cancel;
    }

    @Override
    public Object invoke(Object o) {

        // The argument must be a Number, or the cast throws ClassCastException.
        int messageVictor = ((Number) o).intValue();
        switch (messageVictor) {
            case 1:
                Toast.makeText(cancelActivity, cancelActivity.getViewModel().successMessage, Toast.LENGTH_LONG).show();
                AppointmentCancel appointmentCancel = cancelActivity;
                // A null mContext means the screen's context was never set, so the branch throws
                // instead of navigating.
                AppointmentCancel context = appointmentCancel.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every earlier activity, so Back cannot
                    // return to this form.
                    appointmentCancel.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    cancelActivity.finish();
                    cancelActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            case 2:
                AppointmentCancel context2 = cancelActivity.mContext;
                if (context2 != null) {
                    // sectionNames feeds the spinner, and the same list is indexed by
                    // selectedPosition at submit time, so its order must match what the spinner
                    // shows.
                    ArrayAdapter adapter = new ArrayAdapter(context2, android.R.layout.simple_spinner_dropdown_item, cancelActivity.getViewModel().sectionNames);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    CancelAppointmentBinding spinnerBinding = cancelActivity.bindingObj;
                    // The binding is checked before use, and a null value throws under the name
                    // bindingObj.
                    if (spinnerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    spinnerBinding.subjectSpinner.setAdapter(adapter);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            case R.id.btnCloseAppiontment:
                cancelActivity.onBackPressed();
                return Unit.INSTANCE;
            case R.string.general_error:
                AppointmentCancel appointmentCancel1 = cancelActivity;
                AppointmentCancel context3 = appointmentCancel1.mContext;
                if (context3 != null) {
                    DialogUtils.showMessageDialog(context3, appointmentCancel1.getResources().getString(R.string.general_error));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            case R.id.btnRejectAppiontmentSub:
                boolean z = false;
                int defaultInt = AppointmentCancel.INITIAL_CODE;
                // Both values must be non-empty. If either is empty or null, the single
                // enter_reason snackbar appears and nothing is sent.
                if (TextUtils.isEmpty(cancelActivity.getViewModel().fromTime.get()) || TextUtils.isEmpty(cancelActivity.getViewModel().fileNumber.get())) {
                    AppointmentCancel appointmentCancel2 = cancelActivity;
                    String string = appointmentCancel2.getString(R.string.enter_reason);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_reason)");
                    appointmentCancel2.showSnackbar(string);
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    AppointmentSchedulerViewModel viewModel = cancelActivity.getViewModel();
                    AppointmentCancel appointmentCancel3 = cancelActivity;
                    String fromDepartment = appointmentCancel3.fromDepartment;
                    String toTime = appointmentCancel3.toTime;
                    String referenceNumber = appointmentCancel3.referenceNumber;
                    String processInstanceId = appointmentCancel3.processInstanceId;
                    String fromTime = appointmentCancel3.fromTime;
                    String operation = appointmentCancel3.operation;
                    String documentTypeId = appointmentCancel3.folderId;
                    // selectedPosition must be a valid index into sectionNames, or this lookup
                    // throws.
                    String section = appointmentCancel3.getViewModel().sectionNames.get(cancelActivity.selectedPosition);
                    CancelAppointmentBinding remarksBinding = cancelActivity.bindingObj;
                    if (remarksBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // The remarks text is read twice and fills two argument slots, and a null
                    // Editable becomes the text null.
                    String valueOf = String.valueOf(remarksBinding.inputField.getText());
                    AppointmentCancel appointmentCancel4 = cancelActivity;
                    String subject = appointmentCancel4.subject;
                    String toDepartment = appointmentCancel4.toDepartment;
                    String appointmentType = appointmentCancel4.appointmentType;
                    CancelAppointmentBinding remarksBinding2 = appointmentCancel4.bindingObj;
                    if (remarksBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    String valueOf2 = String.valueOf(remarksBinding2.inputField.getText());
                    AppointmentCancel appointmentCancel5 = cancelActivity;
                    // subject and toDepartment go in the eleventh and thirteenth slots, and empty
                    // strings fill the tenth, twelfth and fourteenth slots.
                    viewModel.submitAppointment(fromDepartment, operation, referenceNumber, processInstanceId, fromTime, toTime, documentTypeId, section, valueOf, "", subject, "", toDepartment, "", appointmentType, valueOf2, appointmentCancel5.fromProfileId, appointmentCancel5.initiatedBy);
                    return Unit.INSTANCE;
                }
                // Validation failed, so no request is sent.
                return Unit.INSTANCE;
            case 401:
                AppointmentCancel appointmentCancel6 = cancelActivity;
                String string2 = appointmentCancel6.getResources().getString(R.string.invalid_session_login_again);
                // The OK button's handling is left to DispatchingCallback, built with the argument
                // 10 and this activity.
                DialogUtils.showOkDialog(appointmentCancel6, string2, new DispatchingCallback(10, cancelActivity));
                return Unit.INSTANCE;
            default:
                // Any other code or id is ignored.
                return Unit.INSTANCE;
        }
    }
}
