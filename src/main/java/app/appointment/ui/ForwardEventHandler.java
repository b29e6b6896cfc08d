/*
 * Reacts to integer event codes from the appointment-forwarding screen, acting as a Kotlin
 * one-argument function whose result is always Unit. Plain codes 1, 2, 3 and 401 are handled
 * first, then the screen's approve and close button IDs and the general_error string ID are
 * accepted as codes too. Codes 2 and 3 fill the two spinners from view-model lists, and the
 * approve button validates two filters before sending the form and the owner's stored request
 * fields to submitAppointment. Code 1 replaces the task with MainActivity, and any unmatched code
 * is ignored.
 */
package app.appointment.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.ui.actions.DispatchingCallback;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.databinding.SpinnerFormBinding;
import app.ui.DialogUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentForward;
import com.cytalia.iwdms.view.user.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* Handles the event codes posted while forwarding an appointment. */
public final class ForwardEventHandler extends Lambda implements Function1 {
    /**
     * The forwarding activity whose host context, binding, view model and request fields the
     * branches read; host and binding must be set before those branches run, or they throw
     * UninitializedPropertyAccessException.
     */
    public final AppiontmentForward owner;

    public ForwardEventHandler(AppiontmentForward appiontmentForward) {
        // Arity 1 matches Function1, the single event code.
        super(1);
        this.owner = appiontmentForward;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // Callers must pass a Number; any other object fails this cast with ClassCastException.
        int i = ((Number) o).intValue();
        boolean isValid;
        if (i == 1) {
            AppiontmentForward appiontmentForward = this.owner;
            Toast.makeText(appiontmentForward, appiontmentForward.createViewModel().successMessage, Toast.LENGTH_LONG).show();
            Context context = this.owner.host;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // With the task cleared, MainActivity becomes the only activity, so back cannot return
            // to the forwarded appointment; finish then ends this screen as well.
            Intent intent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Context context3 = this.owner.host;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            context3.startActivity(intent);
            this.owner.finish();
            return Unit.INSTANCE;
        }
        // The nested inequalities send each code to the block after its own test closes: 2 reaches
        // the last block, 3 the block after the 401 test, 401 the session dialog, and the button
        // and error IDs their inner blocks.
        if (i != 2) {
            if (i != 3) {
                if (i != 401) {
                    if (i != R.id.btnApproveAppiontmentSub) {
                        if (i != R.id.btnCloseAppiontment) {
                            // A general_error code shows that string in a message dialog on the
                            // host context.
                            if (i == R.string.general_error) {
                                AppiontmentForward context5 = this.owner.host;
                                if (context5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                String string = this.owner.getResources().getString(R.string.general_error);
                                DialogUtils.showMessageDialog(context5, string);
                                return Unit.INSTANCE;
                            }
                            // Codes matching none of the tests end here with no effect.
                            return Unit.INSTANCE;
                        }
                        this.owner.onBackPressed();
                        return Unit.INSTANCE;
                    }
                    AppiontmentForward appiontmentForward2 = this.owner;
                    int i2 = AppiontmentForward.NONE;
                    // Both the appointment type and status filters must be non-empty; if either is
                    // empty, the select_department snackbar is shown and nothing is submitted.
                    if (TextUtils.isEmpty(appiontmentForward2.createViewModel().getAppointmentTypeFilter().get()) || TextUtils.isEmpty(appiontmentForward2.createViewModel().getStatusFilter().get())) {
                        String string2 = appiontmentForward2.getString(R.string.select_department);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.select_department)");
                        appiontmentForward2.showSnackbar(string2);
                        isValid = false;
                    } else {
                        isValid = true;
                    }
                    if (isValid) {
                        AppointmentSchedulerViewModel viewModel = this.owner.createViewModel();
                        SpinnerFormBinding binding = this.owner.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        String comment = String.valueOf(binding.inputField.getText());
                        // userIndex, userName and profileId come from the same profile at
                        // selectionIndex, while the department name is the departmentNames entry
                        // at maxInputLength; an out-of-range maxInputLength throws
                        // IndexOutOfBoundsException from the ArrayList.
                        String userIndex = this.owner.createViewModel().profiles.get(this.owner.selectionIndex).getUserIndex();
                        String departmentName = this.owner.createViewModel().departmentNames.get(this.owner.maxInputLength);
                        String userName = this.owner.createViewModel().profiles.get(this.owner.selectionIndex).getUserName();
                        String profileId = this.owner.createViewModel().profiles.get(this.owner.selectionIndex).getProfileId();
                        SpinnerFormBinding binding2 = this.owner.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        String comment2 = String.valueOf(binding2.inputField.getText());
                        // The input field text fills the ninth and sixteenth arguments, and the
                        // fourteenth is an empty string; the rest are fields already stored on the
                        // owner.
                        viewModel.submitAppointment(this.owner.fromDepartment, this.owner.operation, this.owner.referenceNumber, this.owner.processInstanceId, this.owner.fromTime, this.owner.toTime, this.owner.folderId, this.owner.subject, comment, userIndex, departmentName, userName, profileId, "", this.owner.appointmentType, comment2, this.owner.toDepartment, this.owner.toProfileId);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                AppiontmentForward appiontmentForward3 = this.owner;
                String string3 = appiontmentForward3.getResources().getString(R.string.invalid_session_login_again);
                AppiontmentForward appiontmentForward4 = this.owner;
                // On session expiry the message appears in an OK dialog whose action is a
                // DispatchingCallback built with 9 and the owner.
                DialogUtils.showOkDialog(appiontmentForward3, string3, new DispatchingCallback(9, appiontmentForward4));
                return Unit.INSTANCE;
            }
            Context context7 = this.owner.host;
            if (context7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            ArrayList<String> hodNames = this.owner.createViewModel().hodNames;
            // Code 3 binds hodNames to firstSpinner; the same dropdown layout serves both the
            // closed spinner and its drop-down rows.
            ArrayAdapter arrayAdapter = new ArrayAdapter(context7, android.R.layout.simple_spinner_dropdown_item, hodNames);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SpinnerFormBinding binding3 = this.owner.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            binding3.firstSpinner.setAdapter(arrayAdapter);
            return Unit.INSTANCE;
        }
        Context context9 = this.owner.host;
        if (context9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        ArrayList<String> departmentNames = this.owner.createViewModel().departmentNames;
        // Code 2 binds departmentNames to secondSpinner, the list whose maxInputLength entry the
        // approve branch later reads.
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(context9, android.R.layout.simple_spinner_dropdown_item, departmentNames);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerFormBinding binding4 = this.owner.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        binding4.secondSpinner.setAdapter(arrayAdapter2);
        return Unit.INSTANCE;
    }
}
