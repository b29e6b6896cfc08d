/*
 * Handles a tap on a special-watch GOI row. If the row's dak status is neither complete nor added
 * to file, it builds a ModelCommonPritaRenInbox from the row and opens ActivityGOIDetail in
 * CC-inbox mode. Otherwise it shows an OK dialog naming the file number, with DispatchingCallback
 * code 22 on the activity. It returns Unit as a one-argument function.
 */
package app.goi;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.goiModel.ModelGoiSpecialWatch;
import com.cytalia.iwdms.view.goi.ActivityGOIDetail;
import com.cytalia.iwdms.view.goi.ActivitySpecialWatchGOI;

import app.ui.DialogUtils;
import app.ui.actions.DispatchingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SpecialWatchDetailAction extends Lambda implements Function1 {
    public final ActivitySpecialWatchGOI activity;

    public SpecialWatchDetailAction(ActivitySpecialWatchGOI activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position) {
        int i = ((Number) position).intValue();
        Object item = this.activity.getViewModel().watchResults.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alGoiSpecialWatch[pos!!]");
        ModelGoiSpecialWatch.ResultSet resultSet = (ModelGoiSpecialWatch.ResultSet) item;
        // Both comparisons ignore case. For example, "COMPLETE" or "Add To File" goes to the
        // dialog, while "Pending" opens the detail screen.
        if (!StringsKt.equals(resultSet.getDakStatus(), "Complete", true) && !StringsKt.equals(resultSet.getDakStatus(), "add to file", true)) {
            String documentIndex = resultSet.getDocumentIndex();
            // checkNotNull throws NullPointerException for a missing value, and parseInt throws
            // NumberFormatException for a non-numeric index such as "12a".
            Intrinsics.checkNotNull(documentIndex);
            int index = Integer.parseInt(documentIndex);
            String processInstanceId = resultSet.getProcessInstanceId();
            Intrinsics.checkNotNull(processInstanceId);
            String referenceNumber = resultSet.getReferenceNumber();
            Intrinsics.checkNotNull(referenceNumber);
            String subject = resultSet.getSubject();
            Intrinsics.checkNotNull(subject);
            // The type is fixed to "GOI", priority and route are -1, and the boolean is true.
            // Everything else comes from the row or is left empty.
            ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(index, "", processInstanceId, "", referenceNumber, subject, "GOI", "", "", "", "", "", "", "", "", -1, -1, "", "", true, "N", "N", "", "", "", "", "", "", "", "", "", "", "");
            ActivitySpecialWatchGOI context = this.activity.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent = new Intent(context, ActivityGOIDetail.class);
            // "CCINBOX" under passccgoilisttodetail is the same mode UnfiledGoiDetailAction sends
            // to this detail screen.
            intent.putExtra("passccgoilisttodetail", "CCINBOX");
            intent.putExtra("passgoilisttodetail", inbox);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        } else {
            // The message is the selected_goi text, a space and the row's file number, for example
            // the text followed by " F-10".
            String message = this.activity.getResources().getString(R.string.selected_goi) + " " + resultSet.getFileNumber();
            DialogUtils.showOkDialog(this.activity, message, new DispatchingCallback(22, this.activity));
        }

        return Unit.INSTANCE;
    }
}
