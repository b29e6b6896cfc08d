/*
 * Routes integer events from the forward-action screen. Submit requires folderIdText and
 * processInstanceIdText to be non-empty. It then calls submitWorkflow with date, time and request
 * values stored on the activity, the folderIdText text, and the activity's draftFrom and draftTo.
 * Code 2 rebuilds the recipient spinner from the view model's forwardUserList. Code 1 shows the
 * success text and restarts MainActivity as a fresh task, and 401 prompts a new sign-in.
 */
package app.draderia;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.observer.EventDispatcher;
import app.ui.DialogUtils;
import app.jalvanor.JalvaNorViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.MainActivity;
import com.cytalia.iwdms.view.jalvanor.ActivityActionForwrad;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ForwardActionHandler extends Lambda implements Function1 {
    public final ActivityActionForwrad activity;


    public ForwardActionHandler(ActivityActionForwrad activityActionForwrad) {
        super(1);
        this.activity = activityActionForwrad;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        boolean isDateTimeValid;
        // The argument must be a Number. A value that matches no case changes nothing, and
        // Unit.INSTANCE is still returned.
        switch (((Number) obj).intValue()) {
            case R.id.btnCloseVBMAction:
                this.activity.onBackPressed();
                break;
            case R.id.btnSubmitVBMAction:
                ActivityActionForwrad activityActionForwrad = this.activity;
                int defaultFlag = ActivityActionForwrad.DEFAULT_FLAG;
                // A reason and a forward recipient are required
                isDateTimeValid = false;
                // Only the first empty field is reported. If both are empty, only the reason error
                // appears.
                if (TextUtils.isEmpty(activityActionForwrad.getViewModel().folderIdText.get())) {
                    activityActionForwrad.showError(activityActionForwrad.getString(R.string.enter_reason));
                } else if (TextUtils.isEmpty(activityActionForwrad.getViewModel().processInstanceIdText.get())) {
                    activityActionForwrad.showError(activityActionForwrad.getString(R.string.please_enter_forward));
                } else {
                    isDateTimeValid = true;
                }
                if (isDateTimeValid) {
                    JalvaNorViewModel viewModel = this.activity.getViewModel();
                    ActivityActionForwrad requestActivity = this.activity;
                    String operation = requestActivity.operation;
                    String referenceNo = requestActivity.referenceNo;
                    String processInstanceId = requestActivity.processInstanceId;
                    String fromDate = requestActivity.fromDate;
                    String toDate = requestActivity.toDate;
                    String fromTime = requestActivity.fromTime;
                    String toTime = requestActivity.toTime;
                    String folderId = requestActivity.folderId;
                    String subject = requestActivity.subject;
                    Object folderIdTextValue = requestActivity.getViewModel().folderIdText.get();
                    Intrinsics.checkNotNull(folderIdTextValue);
                    // Unlike the cancel and reject handlers, slots four to seven take the
                    // activity's fromDate, toDate, fromTime and toTime rather than view-model
                    // texts. draftFrom and draftTo fill two of the three trailing slots.
                    viewModel.submitWorkflow(operation, referenceNo, processInstanceId, fromDate, toDate, fromTime, toTime, folderId, subject, (String) folderIdTextValue, this.activity.draftFrom, this.activity.draftTo, "");
                }
                break;
            case R.string.general_error:
                DialogUtils.showMessageDialog(this.activity.mContext, this.activity.getResources().getString(R.string.general_error));
                break;
            case 1:
                // Success: show the returned message and go back to the main screen
                Object successMessage = this.activity.getViewModel().approvalSuccessText.get();
                Intrinsics.checkNotNull(successMessage);
                Toast.makeText(this.activity, (CharSequence) successMessage, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this.activity.mContext, MainActivity.class);
                // CLEAR_TASK with NEW_TASK empties the current task before MainActivity starts, so
                // this form cannot be reached again with Back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                break;
            case 2:
                // Forward recipients loaded: fill the officer spinner
                ActivityActionForwrad listActivity = this.activity;
                // A new list replaces the old one on each load, so repeated code 2 events do not
                // pile up duplicate names.
                listActivity.items = new ArrayList<>();
                // The prompt takes position 0, so spinner position n corresponds to
                // forwardUserList entry n-1. For example, position 3 is entry 2.
                this.activity.items.add(this.activity.getString(R.string.select_section_officer));
                int size = this.activity.getViewModel().forwardUserList.size();
                for (int i = 0; i < size; i++) {
                    ArrayList<String> arrayList = this.activity.items;
                    String fullName = this.activity.getViewModel().forwardUserList.get(i).getUserFullName();
                    // A null full name fails this check and throws, which aborts the load before
                    // any adapter is set.
                    Intrinsics.checkNotNull(fullName);
                    arrayList.add(fullName);
                }
                // Both the closed spinner and its dropdown use simple_spinner_dropdown_item.
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity.mContext, android.R.layout.simple_spinner_dropdown_item, this.activity.items);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.activity.bindingObj.forwardUserSearch.setAdapter(arrayAdapter);
                // A new ForwardUserSelectionListener for the same activity is attached on every
                // load.
                this.activity.bindingObj.forwardUserSearch.getSpinner().setOnItemSelectedListener(new ForwardUserSelectionListener(this.activity));
                break;
            case 401:
                ActivityActionForwrad sessionActivity = this.activity;
                // EventDispatcher receives 19 and this activity, and it runs when OK is pressed.
                DialogUtils.showOkDialog(sessionActivity, sessionActivity.getResources().getString(R.string.invalid_session_login_again), new EventDispatcher(19, this.activity));
                break;
        }
        return Unit.INSTANCE;
    }
}
