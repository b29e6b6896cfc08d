package app.dispatch;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.mpmlamodel.ModelVelneZaSpecialWatch;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for a bookmarked row: turns the adapter position into a file-tracker request and
 * opens ActivityFileTracker.
 */
public final class BookmarkedVelneZaItemClick extends Lambda<Unit> implements
        Function1<Integer, Unit> {
    public final ActivityBookMarkedVelneZa activity;

    public BookmarkedVelneZaItemClick(ActivityBookMarkedVelneZa bookMarkedVelneZaActivity) {
        super(1);
        this.activity = bookMarkedVelneZaActivity;
    }


    @Override
    public Unit invoke(Integer pos) {
        // The position indexes alVelneZaSpecialWatch directly, so a position outside the list throws
        // IndexOutOfBoundsException.
        Object item = this.activity.getViewModel().specialWatchResultSets.get(
                pos.intValue());
        Intrinsics.checkNotNullExpressionValue(item,
                "viewModel.alVelneZaSpecialWatch[pos!!]");
        ModelVelneZaSpecialWatch.ResultSet resultSet = (ModelVelneZaSpecialWatch.ResultSet) item;
        String documentIndex = resultSet.getDocumentIndex();
        // Each of the four fields must be non-null or a NullPointerException is thrown, so the
        // tracker never opens for an incomplete row.
        Intrinsics.checkNotNull(documentIndex);
        // The document index must be a decimal integer string; anything else throws
        // NumberFormatException.
        int documentIndexValue = Integer.parseInt(documentIndex);
        String processInstanceId = resultSet.getProcessInstanceId();
        Intrinsics.checkNotNull(processInstanceId);
        String referenceNumber = resultSet.getReferenceNumber();
        Intrinsics.checkNotNull(referenceNumber);
        String subject = resultSet.getSubject();
        Intrinsics.checkNotNull(subject);

        // Only the index, process id, reference number and subject come from the row, with type
        // fixed to "VELNEZA". Text fields are empty strings, the two ints are -1 and the flags are
        // true, "N", "N".
        final ModelCommonPritaRenInbox requestObj = new ModelCommonPritaRenInbox(
                documentIndexValue,
                "",
                processInstanceId,
                "",
                referenceNumber,
                subject,
                "VELNEZA",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                -1,
                -1,
                "",
                "",
                true,
                "N",
                "N",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                ""
        );
        ActivityBookMarkedVelneZa context = this.activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        Intent intent = new Intent(context, ActivityFileTracker.class);
        // Same extra key as VelneZaItemClick, so both kinds of row reach the tracker the same way.
        intent.putExtra("passfilelisttodetail", requestObj);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);

        return Unit.INSTANCE;
    }

}
