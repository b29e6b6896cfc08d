/*
 * Turns an integer event code from the approval screen into an action. The code can be a result
 * code after submission, a session expiry, an error string id or the id of a tapped view. Each
 * call reads and writes state on the one ActivityActionAprove it was built with, mostly the view
 * model's observable text fields. It then shows a message, opens a picker, or hands the filled
 * fields to the view model's submitWorkflow. The submit path checks the fields in a fixed order
 * and calls submitWorkflow only when none is empty, and every call returns Unit.INSTANCE.
 */
package app.draderia;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.MainActivity;
import com.cytalia.iwdms.view.jalvanor.ActivityActionAprove;

import app.dispatch.CallbackDispatcher;
import app.ui.DialogUtils;
import app.jalvanor.JalvaNorViewModel;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
 */
public final class ApproveActionHandler extends Lambda implements Function1 {
    public final ActivityActionAprove activity;

    public ApproveActionHandler(ActivityActionAprove activityActionAprove) {
        super(1);
        this.activity = activityActionAprove;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException here before any
        // branch runs.
        int intValue = ((Number) obj).intValue();
        boolean z = true;
        // Code 1 is handled as a finished submission: a toast with approvalSuccessText, then
        // MainActivity replaces the whole task.
        if (intValue == 1) {
            ActivityActionAprove activityActionAprove = this.activity;
            Object obj2 = activityActionAprove.getViewModel().approvalSuccessText.get();
            // approvalSuccessText must be set before code 1 arrives; a null value throws here and
            // neither the toast nor the navigation happens.
            Intrinsics.checkNotNull(obj2);
            Toast.makeText(activityActionAprove, (CharSequence) obj2, Toast.LENGTH_SHORT).show();
            ActivityActionAprove activityActionAprove2 = this.activity;
            ActivityActionAprove activityActionAprove3 = activityActionAprove2.mContext;
            if (activityActionAprove3 != null) {
                Intent intent = new Intent(activityActionAprove3, MainActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so pressing
                // back from MainActivity cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activityActionAprove2.startActivity(intent);
                // finish follows startActivity so the next screen is already queued, and the
                // transition override comes after finish so it applies to this closing.
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            } else {
                // mContext acts as a lateinit property: reaching here means it was never assigned,
                // and the throw names it instead of raising a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else if (intValue != 401) {
            // The code may also be a string resource id; only general_error is recognised, and it
            // is shown in a message dialog.
            if (intValue == R.string.general_error) {
                ActivityActionAprove activityActionAprove4 = this.activity;
                ActivityActionAprove activityActionAprove5 = activityActionAprove4.mContext;
                if (activityActionAprove5 != null) {
                    DialogUtils.showMessageDialog(activityActionAprove5, activityActionAprove4.getResources().getString(R.string.general_error));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                // The remaining codes are view ids from clicks; an id not listed falls through the
                // switch and nothing happens.
                switch (intValue) {
                    case R.id.btnCloseVBMAction:
                        this.activity.onBackPressed();
                        break;
                    case R.id.btnSubmitVBMAction:
                        ActivityActionAprove activityActionAprove6 = this.activity;
                        int i = ActivityActionAprove.NO_FLAGS;
                        // The fields are tested in turn, and the first empty one shows its own
                        // message and clears z, so at most one error appears per tap. Example:
                        // folderIdText filled but messageText null shows please_enter_start_date,
                        // and no later field is checked.
                        if (TextUtils.isEmpty(activityActionAprove6.getViewModel().folderIdText.get())) {
                            String string = activityActionAprove6.getString(R.string.enter_reason);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_reason)");
                            activityActionAprove6.showError(string);
                            z = false;
                        } else if (TextUtils.isEmpty(activityActionAprove6.getViewModel().messageText.get())) {
                            String string2 = activityActionAprove6.getString(R.string.please_enter_start_date);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_enter_start_date)");
                            activityActionAprove6.showError(string2);
                            z = false;
                        } else if (TextUtils.isEmpty(activityActionAprove6.getViewModel().toUsersIndexText.get())) {
                            String string3 = activityActionAprove6.getString(R.string.please_enter_start_time);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_enter_start_time)");
                            activityActionAprove6.showError(string3);
                            z = false;
                        } else if (TextUtils.isEmpty(activityActionAprove6.getViewModel().toDateText.get())) {
                            String string4 = activityActionAprove6.getString(R.string.please_enter_end_date);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.please_enter_end_date)");
                            activityActionAprove6.showError(string4);
                            z = false;
                        } else if (TextUtils.isEmpty(activityActionAprove6.getViewModel().priorityText.get())) {
                            String string5 = activityActionAprove6.getString(R.string.please_enter_end_time);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.please_enter_end_time)");
                            activityActionAprove6.showError(string5);
                            z = false;
                        } else if (TextUtils.isEmpty(activityActionAprove6.getViewModel().selectedStatus.get())) {
                            String string6 = activityActionAprove6.getString(R.string.priority);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.priority)");
                            activityActionAprove6.showError(string6);
                            z = false;
                        }
                        // TextUtils.isEmpty is true for null as well as "", so every field that
                        // passed the chain holds a non-null value for the checkNotNull calls
                        // below.
                        if (z) {
                            JalvaNorViewModel viewModel = this.activity.getViewModel();
                            ActivityActionAprove activityActionAprove7 = this.activity;
                            String str = activityActionAprove7.operation;
                            String str2 = activityActionAprove7.referenceNo;
                            String str3 = activityActionAprove7.processInstanceId;
                            Object obj3 = activityActionAprove7.getViewModel().messageText.get();
                            Intrinsics.checkNotNull(obj3);
                            String str4 = (String) obj3;
                            Object obj4 = this.activity.getViewModel().toDateText.get();
                            Intrinsics.checkNotNull(obj4);
                            String str5 = (String) obj4;
                            Object obj5 = this.activity.getViewModel().toUsersIndexText.get();
                            Intrinsics.checkNotNull(obj5);
                            String str6 = (String) obj5;
                            Object obj6 = this.activity.getViewModel().priorityText.get();
                            Intrinsics.checkNotNull(obj6);
                            String str7 = (String) obj6;
                            ActivityActionAprove activityActionAprove8 = this.activity;
                            String str8 = activityActionAprove8.folderId;
                            String str9 = activityActionAprove8.subject;
                            Object obj7 = activityActionAprove8.getViewModel().folderIdText.get();
                            Intrinsics.checkNotNull(obj7);
                            String str10 = (String) obj7;
                            Object obj8 = this.activity.getViewModel().selectedStatus.get();
                            Intrinsics.checkNotNull(obj8);
                            // The thirteen arguments are positional: activity fields (operation,
                            // referenceNo, processInstanceId, folderId, subject) mixed with
                            // view-model fields, two empty strings in the eleventh and twelfth
                            // places, and selectedStatus last. Their order differs from the
                            // validation order, so a change to either must keep this mapping.
                            viewModel.submitWorkflow(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, "", "", (String) obj8);
                            break;
                        }
                        break;
                    case R.id.selectStartDate:
                        this.activity.showDatePicker(1);
                        break;
                    case R.id.selectVBMEndDate:
                        this.activity.showDatePicker(2);
                        break;
                    case R.id.selectVBMEndTime:
                        this.activity.showTimePicker(2);
                        break;
                    case R.id.selectVBMStartTime:
                        this.activity.showTimePicker(1);
                        break;
                }
            }
        } else {
            // On 401 an OK dialog shows invalid_session_login_again; what happens after OK is left
            // to the CallbackDispatcher built with 17 and this activity.
            AppCompatActivity baseActivity = this.activity;
            String string7 = baseActivity.getResources().getString(R.string.invalid_session_login_again);
            ActivityActionAprove activityActionAprove9 = this.activity;
            DialogUtils.showOkDialog(baseActivity, string7, new CallbackDispatcher(17, activityActionAprove9));
        }
        return Unit.INSTANCE;
    }
}
