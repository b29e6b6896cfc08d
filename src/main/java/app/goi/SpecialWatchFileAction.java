/*
 * Opens the file tracker for a special-watch GOI row, whatever its dak status. It copies the row's
 * document index, process instance id, reference number and subject into a
 * ModelCommonPritaRenInbox with fixed values for the rest. It then starts ActivityFileTracker and
 * slides it in. It returns Unit as a one-argument function.
 */
package app.goi;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.goiModel.ModelGoiSpecialWatch;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.goi.ActivitySpecialWatchGOI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecialWatchFileAction extends Lambda implements Function1 {
    public final ActivitySpecialWatchGOI activity;

    public SpecialWatchFileAction(ActivitySpecialWatchGOI activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position) {
        int i = ((Number) position).intValue();
        // get throws IndexOutOfBoundsException when the position is past the end of watchResults.
        Object item = this.activity.getViewModel().watchResults.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alGoiSpecialWatch[pos!!]");
        ModelGoiSpecialWatch.ResultSet resultSet = (ModelGoiSpecialWatch.ResultSet) item;
        String documentIndex = resultSet.getDocumentIndex();
        // A null index throws NullPointerException here, and a non-numeric one fails in parseInt,
        // before any screen opens.
        Intrinsics.checkNotNull(documentIndex);
        int index = Integer.parseInt(documentIndex);
        String processInstanceId = resultSet.getProcessInstanceId();
        Intrinsics.checkNotNull(processInstanceId);
        String referenceNumber = resultSet.getReferenceNumber();
        Intrinsics.checkNotNull(referenceNumber);
        String subject = resultSet.getSubject();
        Intrinsics.checkNotNull(subject);
        // This is the same object SpecialWatchDetailAction builds, with type "GOI", -1 for
        // priority and route, and the boolean set to true.
        ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(index, "", processInstanceId, "", referenceNumber, subject, "GOI", "", "", "", "", "", "", "", "", -1, -1, "", "", true, "N", "N", "", "", "", "", "", "", "", "", "", "", "");
        ActivitySpecialWatchGOI context = this.activity.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityFileTracker.class);
        // The key passfilelisttodetail is the same one InboxOpenFileAction uses for this tracker.
        intent.putExtra("passfilelisttodetail", inbox);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
