/*
 * Kotlin function that the first grievance detail screen calls with an event code. Code 1 binds
 * the first citizen record to the layout, 401 shows an invalid-session dialog, the next button's
 * id opens the second detail screen with the loaded data, and the general-error string id shows
 * that message. Any other code does nothing, and every path returns Unit.
 */
package app.obrorex.handlers;

import android.content.Intent;
import android.os.Bundle;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceTwo;

import app.databinding.CitizenDetailBinding;
import app.goi.CallbackDispatcher;
import app.ui.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GrievanceOneEventHandler extends Lambda implements Function1 {
    public final ActivityDetailGrievanceOne activity;

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped and is read as a Number, so any boxed numeric type works,
        // while a non-number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        if (intValue != 1) {
            // 401: the session is no longer valid
            if (intValue != 401) {
                if (intValue != R.id.btnDetailOneNext) {
                    if (intValue == R.string.general_error) {
                        ActivityDetailGrievanceOne activityDetailGrievanceOne = activity;
                        ActivityDetailGrievanceOne activityDetailGrievanceOne2 = activityDetailGrievanceOne.context;
                        if (activityDetailGrievanceOne2 != null) {
                            DialogUtils.showMessageDialog(activityDetailGrievanceOne2, activityDetailGrievanceOne.getResources().getString(R.string.general_error));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                } else {
                    ActivityDetailGrievanceOne activityDetailGrievanceOne3 = activity;
                    ActivityDetailGrievanceOne activityDetailGrievanceOne4 = activityDetailGrievanceOne3.context;
                    if (activityDetailGrievanceOne4 != null) {
                        Intent intent = new Intent(activityDetailGrievanceOne4, ActivityDetailGrievanceTwo.class);
                        Bundle bundle = new Bundle();
                        // All values travel inside one nested Bundle under the extra "bundle", so
                        // they can only be read by first taking that Bundle from the intent.
                        bundle.putSerializable("documentList", activityDetailGrievanceOne3.getViewModel().documentList);
                        bundle.putSerializable("grievanceReply", activityDetailGrievanceOne3.getViewModel().grievanceReply);
                        bundle.putSerializable("grievanceDetail", activityDetailGrievanceOne3.getViewModel().grievanceDetail);
                        // fromScreen, processId and folderId come from the activity itself, while
                        // the other values come from its view model.
                        bundle.putSerializable("fromScreen", activityDetailGrievanceOne3.fromScreen);
                        bundle.putSerializable("processId", activityDetailGrievanceOne3.processId);
                        bundle.putSerializable("folderId", activityDetailGrievanceOne3.folderId);
                        bundle.putSerializable("citizenDetail", activityDetailGrievanceOne3.getViewModel().citizenDetail);
                        bundle.putSerializable("actionBtn", activityDetailGrievanceOne3.getViewModel().actionBtn);
                        intent.putExtra("bundle", bundle);
                        // Nothing is finished here, so the first detail screen stays on the back
                        // stack beneath the second.
                        activityDetailGrievanceOne3.startActivity(intent);
                        activityDetailGrievanceOne3.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            } else {
                ActivityDetailGrievanceOne activityDetailGrievanceOne5 = activity;
                // This path passes the activity itself to the dialog instead of context, so it
                // still works when context is unset; the dialog's callback goes to
                // CallbackDispatcher with code 12.
                DialogUtils.showOkDialog(activityDetailGrievanceOne5, activityDetailGrievanceOne5.getResources().getString(R.string.invalid_session_login_again), new CallbackDispatcher(12, activity));
            }
        } else {
            ActivityDetailGrievanceOne activityDetailGrievanceOne6 = activity;
            CitizenDetailBinding citizenDetailBinding = activityDetailGrievanceOne6.bindingObj;
            if (citizenDetailBinding != null) {
                // Only the first citizen record is bound, so citizenDetail must be non-empty when
                // code 1 is sent, or get(0) throws IndexOutOfBoundsException.
                citizenDetailBinding.setCitizenDetail(activityDetailGrievanceOne6.getViewModel().citizenDetail.get(0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public GrievanceOneEventHandler(ActivityDetailGrievanceOne activityDetailGrievanceOne) {
        super(1);
        this.activity = activityDetailGrievanceOne;
    }
}
