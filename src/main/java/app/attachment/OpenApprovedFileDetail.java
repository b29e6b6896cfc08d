/*
 * Kotlin one-argument function that opens the detail screen for an approved-file entry. It takes a
 * list position and reads that entry from the activity's view model. It then copies the entry's
 * process instance id, file number, subject and folder index into an inbox model with fixed
 * defaults for all other fields. Finally it starts ActivityFileDetail with that model and a
 * CC-inbox marker. It returns Unit, or throws if the activity's context field is null.
 */
package app.attachment;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelGetApprovedFilesIntimation;
import com.cytalia.iwdms.view.file.ActivityFileApprovedIntimation;
import com.cytalia.iwdms.view.file.ActivityFileDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenApprovedFileDetail extends Lambda implements Function1 {
    public final ActivityFileApprovedIntimation approvedActivity;

    public OpenApprovedFileDetail(ActivityFileApprovedIntimation activityFileApprovedIntimation) {
        super(1);
        this.approvedActivity = activityFileApprovedIntimation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast fails.
        int position = ((Number) obj).intValue();
        ActivityFileApprovedIntimation activityFileApprovedIntimation = this.approvedActivity;
        Object item = activityFileApprovedIntimation.getViewModel().approvedFiles.get(position);
        // A null entry at this position makes the Kotlin check throw before any model is built.
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alFileIntimation[pos!!]");
        ModelGetApprovedFilesIntimation.ResultSet resultSet = (ModelGetApprovedFilesIntimation.ResultSet) item;
        // Only four fields come from the entry; the rest are blanks, zeros, true and "N" flags,
        // and the item type is fixed as "File".
        ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(0, "", resultSet.getProcessInstanceId(), "", resultSet.getFileNumber(), resultSet.getFileSubject(), "File", "", "", "", "", "", "", "", resultSet.getFolderIndex(), 0, 0, "", "", true, "N", "N", "", "", "", "", "", "", "", "", "", "", "");
        ActivityFileApprovedIntimation context = activityFileApprovedIntimation.context;
        if (context != null) {
            Intent intent = new Intent(context, ActivityFileDetail.class);
            // The marker string and the model travel under separate extra keys.
            intent.putExtra("passccinboxlisttodetail", "CCINBOX");
            intent.putExtra("passfilelisttodetail", inbox);
            activityFileApprovedIntimation.startActivity(intent);
            activityFileApprovedIntimation.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
