/*
 * Routes integer events from the reject-action screen. Submit validates five view-model text
 * fields in order and stops at the first empty one. If all five pass, it calls submitWorkflow with
 * the activity's stored fields and those texts. Code 1 shows the success text and then closes the
 * screen through onBackPressed instead of restarting MainActivity. 401 prompts a new sign-in, and
 * the date and time picker ids open the activity's static pickers.
 */
package app.draderia;

import android.text.TextUtils;
import android.widget.Toast;

import app.tellenia.SwitchCallback;
import app.ui.DialogUtils;
import app.jalvanor.JalvaNorViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityActionReject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RejectActionHandler extends Lambda implements Function1 {

  public final ActivityActionReject activity;

  public RejectActionHandler(ActivityActionReject activityActionReject) {
    super(1);
    this.activity = activityActionReject;
  }

  @Override
  public Object invoke(Object obj) {
    boolean isDateTimeValid;
    // The argument must be a Number. An unmatched value does nothing, and Unit.INSTANCE is still
    // returned.
    switch (((Number) obj).intValue()) {
      case R.id.btnSubmitVBMAction:
        ActivityActionReject activityActionReject = this.activity;
        int noFlags = ActivityActionReject.NO_FLAGS;
        // Reason, start date, start time, end date and end time must all be filled in
        isDateTimeValid = false;
        if (TextUtils.isEmpty(activityActionReject.getViewModel().folderIdText.get())) {
          activityActionReject.showError(activityActionReject.getString(R.string.enter_reason));
        } else if (TextUtils.isEmpty(activityActionReject.getViewModel().messageText.get())) {
          activityActionReject.showError(
              activityActionReject.getString(R.string.please_enter_start_date));
        } else if (TextUtils.isEmpty(activityActionReject.getViewModel().toUsersIndexText.get())) {
          activityActionReject.showError(
              activityActionReject.getString(R.string.please_enter_start_time));
        } else if (TextUtils.isEmpty(activityActionReject.getViewModel().toDateText.get())) {
          activityActionReject.showError(
              activityActionReject.getString(R.string.please_enter_end_date));
        } else if (TextUtils.isEmpty(activityActionReject.getViewModel().priorityText.get())) {
          activityActionReject.showError(
              activityActionReject.getString(R.string.please_enter_end_time));
        } else {
          isDateTimeValid = true;
        }
        // Only when every field is non-empty is submitWorkflow reached. For example, an empty
        // priorityText shows the end-time error and sends nothing.
        if (isDateTimeValid) {
          JalvaNorViewModel viewModel = this.activity.getViewModel();
          ActivityActionReject requestActivity = this.activity;
          String operation = requestActivity.operation;
          String referenceNo = requestActivity.referenceNo;
          String processInstanceId = requestActivity.processInstanceId;
          Object messageValue = this.activity.getViewModel().messageText.get();
          Intrinsics.checkNotNull(messageValue);
          String message = (String) messageValue;
          Object endDateValue = this.activity.getViewModel().toDateText.get();
          Intrinsics.checkNotNull(endDateValue);
          String endDate = (String) endDateValue;
          String toUsersIndex = this.activity.getViewModel().toUsersIndexText.get();
          Intrinsics.checkNotNull(toUsersIndex);
          Object priorityValue = this.activity.getViewModel().priorityText.get();
          Intrinsics.checkNotNull(priorityValue);
          String priority = (String) priorityValue;
          ActivityActionReject detailActivity = this.activity;
          String folderId = detailActivity.folderId;
          String subject = detailActivity.subject;
          Object folderIdTextValue = detailActivity.getViewModel().folderIdText.get();
          Intrinsics.checkNotNull(folderIdTextValue);
          // Argument order: messageText, toDateText, toUsersIndexText and priorityText fill slots
          // four to seven, folderIdText fills slot ten, and the last three slots are empty
          // strings.
          viewModel.submitWorkflow(operation, referenceNo, processInstanceId, message, endDate, toUsersIndex, priority, folderId, subject, (String) folderIdTextValue, "", "", "");
        }
        break;
      case R.string.general_error:
        DialogUtils.showMessageDialog(
            this.activity.mContext, this.activity.getResources().getString(R.string.general_error));
        break;
      case 1:
        // Success: show the returned message, then close the screen like the close button
        Object successMessage = this.activity.getViewModel().approvalSuccessText.get();
        Intrinsics.checkNotNull(successMessage);
        Toast.makeText(
                this.activity,
                (CharSequence) successMessage,
                Toast.LENGTH_SHORT)
            .show();
      // Reached both by a press on the close button and by fall-through from code 1, which has no
      // break.
      case R.id.btnCloseVBMAction:
        this.activity.onBackPressed();
        break;
      case 401:
        // Pressing OK hands control to SwitchCallback with code 18.
        DialogUtils.showOkDialog(this.activity, this.activity.getResources().getString(R.string.invalid_session_login_again), new SwitchCallback(18, this.activity));
        break;
      case R.id.selectStartDate:
        // The pickers here are static methods that take the target (1 for start, 2 for end) and
        // the activity.
        ActivityActionReject.showDatePicker(1, this.activity);
        break;
      case R.id.selectVBMEndDate:
        ActivityActionReject.showDatePicker(2, this.activity);
        break;
      case R.id.selectVBMEndTime:
        ActivityActionReject.showTimePicker(2, this.activity);
        break;
      case R.id.selectVBMStartTime:
        ActivityActionReject.showTimePicker(1, this.activity);
        break;
    }
    return Unit.INSTANCE;
  }
}
