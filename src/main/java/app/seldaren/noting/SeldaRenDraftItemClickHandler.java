/*
 * Opens the note detail screen for a tapped draft. It is invoked as a one-argument Kotlin function
 * with the row position and reads that draft from the activity view model's draftItems. It copies
 * the draft's document index, reference number and document name into a ModelCommonPritaRenInbox,
 * whose other fields are empty or fixed defaults. It then starts the detail activity with that
 * model.
 */
package app.seldaren.noting;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDraftList;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDraftList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeldaRenDraftItemClickHandler extends Lambda implements Function1 {

    public final ActivitySeldaRenDraftList activity;

    public SeldaRenDraftItemClickHandler(ActivitySeldaRenDraftList activitySeldaRenDraftList) {
        // Arity 1 matches invoke, which takes the position as its only argument.
        super(1);
        this.activity = activitySeldaRenDraftList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position indexes draftItems directly, so a value outside the list throws
        // IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        ActivitySeldaRenDraftList activitySeldaRenDraftList = this.activity;
        Object obj2 = activitySeldaRenDraftList.getViewModel().draftItems.get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alSeldaRenDraftList[pos!!]");
        ModelSeldaRenDraftList.ResultSet resultSet = (ModelSeldaRenDraftList.ResultSet) obj2;
        String documentName = resultSet.getDocumentName();
        int documentIndex = resultSet.getDocumentIndex();
        String referenceNo = resultSet.getReferenceNo();
        // Arguments are positional: the document index comes first, the type is fixed to Note,
        // both int fields get -1, and the two flag strings are N.
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(
                documentIndex,
                "",
                "",
                "",
                referenceNo,
                documentName,
                "Note",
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
                false,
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
        ActivitySeldaRenDraftList activitySeldaRenDraftList2 = activitySeldaRenDraftList.activityContext;
        if (activitySeldaRenDraftList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(activitySeldaRenDraftList2, (Class<?>) ActivitySeldaRenDetail.class);
        // Unlike the inbox handler, this launch adds the CCINBOX marker beside the model.
        intent.putExtra("passccinboxlisttodetail", "CCINBOX");
        intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
        activitySeldaRenDraftList.startActivity(intent);
        activitySeldaRenDraftList.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        // Function1 requires a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
