/*
 * Reacts to integer event codes from the appointment-rejection screen, acting as a one-argument
 * function that always returns Unit. Code 1 shows the success message, restarts at MainActivity
 * and closes this screen with a slide animation. Code 401 shows a session dialog, and the close
 * and reject button IDs go back or submit. The general_error ID shows a message, and every other
 * code, including 2 and 3, does nothing.
 */
package app.appointment.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.dispatch2.CallbackDispatcher;
import app.databinding.SearchFormBinding;
import app.ui.DialogUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReject;
import com.cytalia.iwdms.view.user.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* Handles the event codes posted while rejecting an appointment. */
public final class RejectEventHandler extends Lambda implements Function1 {
    /**
     * The rejecting activity whose context, binding, view model and stored request fields the
     * branches read; activity and binding must be set before those branches run.
     */
    public final AppiontmentReject owner;

    public RejectEventHandler(AppiontmentReject appiontmentReject) {
        super(1);
        this.owner = appiontmentReject;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // Callers must pass a Number; other objects fail this cast.
        int i = ((Number) o).intValue();
        boolean isValid;
        if (i == 1) {
            AppiontmentReject appiontmentReject = this.owner;
            Toast.makeText(appiontmentReject, appiontmentReject.getViewModel().successMessage, Toast.LENGTH_LONG).show();
            AppiontmentReject context = this.owner.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // The flags omit CLEAR_TOP, unlike the forwarding handler; clearing the task already
            // leaves MainActivity alone in it.
            Intent intent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppiontmentReject appiontmentReject2 = this.owner;
            // The null check above guards only activity; the intent is started from the owner
            // itself.
            appiontmentReject2.startActivity(intent);
            AppiontmentReject activity = this.owner;
            activity.finish();
            // The transition is set right after finish so pull_from_right applies to this screen's
            // exit.
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return Unit.INSTANCE;
        }
        // The nested tests send 401 to the last block, the close ID to onBackPressed, the reject
        // ID to submission and general_error to a message dialog.
        if (i != 401) {
            if (i != R.id.btnCloseAppiontment) {
                if (i != R.id.btnRejectAppiontmentSub) {
                    if (i != R.string.general_error) {
                        return Unit.INSTANCE;
                    }
                    AppiontmentReject activity2 = this.owner.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    String string = this.owner.getResources().getString(R.string.general_error);
                    DialogUtils.showMessageDialog(activity2, string);
                    return Unit.INSTANCE;
                }
                AppiontmentReject appiontmentReject3 = this.owner;
                int i2 = AppiontmentReject.DEFAULT_INT;
                // Submission is gated only on the remarks value. When it is empty, the
                // enter_reason message is shown and nothing is sent.
                if (TextUtils.isEmpty(appiontmentReject3.getViewModel().remarks.get())) {
                    String string2 = appiontmentReject3.getString(R.string.enter_reason);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.enter_reason)");
                    appiontmentReject3.showSnackbar(string2);
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (isValid) {
                    AppointmentSchedulerViewModel viewModel = this.owner.getViewModel();
                    SearchFormBinding binding = this.owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    // The check above reads remarks, while the text sent is read from inputField
                    // and filled into the ninth and sixteenth arguments.
                    String reason = String.valueOf(binding.inputField.getText());
                    SearchFormBinding binding2 = this.owner.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    String reason2 = String.valueOf(binding2.inputField.getText());
                    // Arguments five, six, ten, twelve and fourteen are empty strings;
                    // toDepartment and toProfileId sit in slots eleven and thirteen, and
                    // fromProfileId and initiatedBy fill the last two.
                    viewModel.submitAppointment(this.owner.fromDepartment, this.owner.operation, this.owner.referenceNumber, this.owner.processInstanceId, "", "", this.owner.folderId, this.owner.messageSubject, reason, "", this.owner.toDepartment, "", this.owner.toProfileId, "", this.owner.appointmentType, reason2, this.owner.fromProfileId, this.owner.initiatedBy);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            this.owner.onBackPressed();
            return Unit.INSTANCE;
        }
        AppiontmentReject appiontmentReject4 = this.owner;
        String string3 = appiontmentReject4.getResources().getString(R.string.invalid_session_login_again);
        AppiontmentReject activity4 = this.owner;
        // The OK dialog's action is a CallbackDispatcher built with 4 and the owner.
        DialogUtils.showOkDialog(appiontmentReject4, string3, new CallbackDispatcher(4, activity4));
        return Unit.INSTANCE;
    }
}
