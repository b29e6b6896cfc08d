/*
 * Routes integer events from the cancel-action screen: view ids from its buttons and pickers, and
 * plain result codes. Submit checks five view-model text fields in a fixed order and shows the
 * error for the first empty one. Only when all five are filled does it call submitWorkflow with
 * the activity's stored request fields and those texts. Code 1 shows the success text and restarts
 * MainActivity as a fresh task, and 401 asks the user to sign in again. The general_error string
 * id is also handled as an event value.
 */
package app.draderia;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.dispatch.CallbackDispatcher;
import app.ui.DialogUtils;
import app.jalvanor.JalvaNorViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.MainActivity;
import com.cytalia.iwdms.view.jalvanor.ActivityActionCancel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Every branch works through this activity and its view model.
 */
public final class CancelActionHandler extends Lambda implements Function1 {
    public final ActivityActionCancel activity;

    public CancelActionHandler(ActivityActionCancel activityActionCancel) {
        super(1);
        this.activity = activityActionCancel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        boolean isDateTimeValid;
        // The argument must be a Number. A value that matches no case changes nothing, and the
        // method still returns Unit.INSTANCE.
        switch (((Number) obj).intValue()) {
            case R.id.btnCloseVBMAction:
                activity.onBackPressed();
                break;
            case R.id.btnSubmitVBMAction:
                ActivityActionCancel activityActionCancel = activity;
                int noFlags = ActivityActionCancel.NO_FLAGS;
                // Reason, start date, start time, end date and end time must all be filled in
                isDateTimeValid = false;
                // Each press reports only one problem. For example, if folderIdText is filled and
                // messageText is empty, only the start-date error appears and nothing is
                // submitted. TextUtils.isEmpty treats null and "" alike.
                if (TextUtils.isEmpty(activityActionCancel.getViewModel().folderIdText.get())) {
                    activityActionCancel.showError(activityActionCancel.getString(R.string.enter_reason));
                } else if (TextUtils.isEmpty(activityActionCancel.getViewModel().messageText.get())) {
                    activityActionCancel.showError(activityActionCancel.getString(R.string.please_enter_start_date));
                } else if (TextUtils.isEmpty(activityActionCancel.getViewModel().toUsersIndexText.get())) {
                    activityActionCancel.showError(activityActionCancel.getString(R.string.please_enter_start_time));
                } else if (TextUtils.isEmpty(activityActionCancel.getViewModel().endDateText.get())) {
                    activityActionCancel.showError(activityActionCancel.getString(R.string.please_enter_end_date));
                } else if (TextUtils.isEmpty(activityActionCancel.getViewModel().priorityText.get())) {
                    activityActionCancel.showError(activityActionCancel.getString(R.string.please_enter_end_time));
                } else {
                    isDateTimeValid = true;
                }
                if (isDateTimeValid) {
                    JalvaNorViewModel viewModel = activity.getViewModel();
                    ActivityActionCancel requestActivity = activity;
                    String operation = requestActivity.operation;
                    String referenceNo = requestActivity.referenceNo;
                    String processInstanceId = requestActivity.processInstanceId;
                    Object messageValue = requestActivity.getViewModel().messageText.get();
                    // Validation above has already rejected null for each of these fields, so
                    // these checks restate what it established.
                    Intrinsics.checkNotNull(messageValue);
                    String message = (String) messageValue;
                    Object endDateValue = activity.getViewModel().endDateText.get();
                    Intrinsics.checkNotNull(endDateValue);
                    String endDate = (String) endDateValue;
                    Object toUsersIndexValue = activity.getViewModel().toUsersIndexText.get();
                    Intrinsics.checkNotNull(toUsersIndexValue);
                    String toUsersIndex = (String) toUsersIndexValue;
                    Object priorityValue = activity.getViewModel().priorityText.get();
                    Intrinsics.checkNotNull(priorityValue);
                    String priority = (String) priorityValue;
                    ActivityActionCancel detailActivity = activity;
                    String folderId = detailActivity.folderId;
                    String subject = detailActivity.subject;
                    Object folderIdTextValue = detailActivity.getViewModel().folderIdText.get();
                    Intrinsics.checkNotNull(folderIdTextValue);
                    // Argument order: messageText goes in slot four, endDateText in slot five,
                    // toUsersIndexText in slot six, priorityText in slot seven and folderIdText in
                    // slot ten. The last three slots are empty strings, whereas the forward
                    // handler passes draftFrom and draftTo in two of them.
                    viewModel.submitWorkflow(operation, referenceNo, processInstanceId, message, endDate, toUsersIndex, priority, folderId, subject, (String) folderIdTextValue, "", "", "");
                }
                break;
            case R.id.selectStartDate:
                // The pickers take 1 for the start field and 2 for the end field, and the time
                // pickers follow the same numbering.
                activity.showDatePicker(1);
                break;
            case R.id.selectVBMEndDate:
                activity.showDatePicker(2);
                break;
            case R.id.selectVBMEndTime:
                activity.showTimePicker(2);
                break;
            case R.id.selectVBMStartTime:
                activity.showTimePicker(1);
                break;
            case R.string.general_error:
                // Here the string resource id itself is the event value, and the dialog shows that
                // same string.
                DialogUtils.showMessageDialog(activity.mContext, activity.getResources().getString(R.string.general_error));
                break;
            case 1:
                // Success: show the returned message and go back to the main screen
                Object successMessage = activity.getViewModel().approvalSuccessText.get();
                Intrinsics.checkNotNull(successMessage);
                Toast.makeText(activity, (CharSequence) successMessage, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity.mContext, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task
                // before MainActivity starts. Back from the main screen therefore cannot return to
                // this form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            case 401:
                ActivityActionCancel sessionActivity = activity;
                // CallbackDispatcher receives 18 and this activity, and it runs when OK is
                // pressed.
                DialogUtils.showOkDialog(sessionActivity, sessionActivity.getResources().getString(R.string.invalid_session_login_again), new CallbackDispatcher(18, activity));
                break;
        }
        return Unit.INSTANCE;
    }
}
