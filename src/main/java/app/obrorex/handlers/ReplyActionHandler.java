/*
 * Handles event codes for the reply screen. Session expiry shows an invalid-session dialog, the
 * general-error string id shows a message dialog, and the submit button id validates the reply
 * text and option. A valid reply is sent through the view model's forwardOrReply with isForward
 * set to false. Other codes are ignored.
 */
package app.obrorex.handlers;

import android.text.TextUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply;

import app.callbacks.DialogOkAction;
import app.ui.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyActionHandler extends Lambda implements Function1 {
    public ReplyActionHandler(ActivityObroRexActionReply replyActivity) {
        super(1);
        this.replyActivity = replyActivity;
    }

    public final ActivityObroRexActionReply replyActivity;

    @Override public final Object invoke(Object actionId) {
        int n = ((Number)actionId).intValue();
        // 401: the session is no longer valid
        if (n != 401) {
            if (n != R.id.btnActionReplySubmit) {
                if (n == R.string.general_error) {
                    DialogUtils.showMessageDialog(this.replyActivity.mContext, this.replyActivity.getResources().getString(R.string.general_error));
                }
            } else {
                // Checks run in order, empty description first and then an empty
                // forwardDepartment; only the first failure is reported through showError.
                boolean valid = true;
                if (TextUtils.isEmpty((CharSequence)String.valueOf(this.replyActivity.bindingObj.inputText.getText()))) {
                    String s = this.replyActivity.getString(R.string.enter_description);
                    Intrinsics.checkNotNullExpressionValue((Object)s, "getString(R.string.enter_description)");
                    this.replyActivity.showError(s);
                    valid = false;
                } else {
                    Object selectedOption = this.replyActivity.getViewModel().forwardDepartment.get();
                    Intrinsics.checkNotNull(selectedOption);
                    // Unlike the forward screen, an empty option is rejected here whatever the
                    // application mode.
                    if (((CharSequence)selectedOption).length() == 0) {
                        String s = this.replyActivity.getString(R.string.please_select_option);
                        Intrinsics.checkNotNullExpressionValue((Object)s, "getString(R.string.please_select_option)");
                        this.replyActivity.showError(s);
                        valid = false;
                    }
                }
                if (valid) {
                    this.replyActivity.getViewModel().isForward = false;
                    // Sends actionTarget in place of a department name and empty strings for user
                    // index, user name and profile id, because this screen has no recipient
                    // picker.
                    this.replyActivity.getViewModel().forwardOrReply(this.replyActivity, this.replyActivity.getViewModel().actionTarget.get(), this.replyActivity.referenceNumber, this.replyActivity.processId, String.valueOf(this.replyActivity.bindingObj.inputText.getText()), "", "", "", this.replyActivity.subject, this.replyActivity.folderId, this.replyActivity.getViewModel().forwardDepartment.get());
                }
            }
        } else {
            DialogUtils.showOkDialog(this.replyActivity, this.replyActivity.getResources().getString(R.string.invalid_session_login_again), new DialogOkAction(10, this.replyActivity));
        }
        return Unit.INSTANCE;
    }
}
