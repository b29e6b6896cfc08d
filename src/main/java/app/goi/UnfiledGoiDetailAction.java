/*
 * Handles a tap on an unfiled GOI row taken from filteredKwpList. A row whose comment is exactly
 * "paperProfile" only gets a warning dialog, which DialogDismissListener type 0 closes. Any other
 * row is turned into a ModelCommonPritaRenInbox and opens ActivityGOIDetail in CC-inbox mode with
 * a slide-in. It returns Unit as a one-argument function.
 */
package app.goi;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.goiModel.ModelFilterdGOIKwp;
import com.cytalia.iwdms.view.goi.ActivityGOIDetail;
import com.cytalia.iwdms.view.goi.ActivityUnFiledGOI;

import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UnfiledGoiDetailAction extends Lambda implements Function1 {
    public final ActivityUnFiledGOI activity;

    public UnfiledGoiDetailAction(ActivityUnFiledGOI activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position) {
        int i = ((Number) position).intValue();
        Object item = this.activity.getViewModel().filteredKwpList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alFilterdGoiKWP[pos!!]");
        ModelFilterdGOIKwp kwp = (ModelFilterdGOIKwp) item;
        // The false flag makes this a case-sensitive match, so "PaperProfile" or "paperprofile"
        // takes the detail path.
        if (StringsKt.equals(kwp.getComment(), "paperProfile", false)) {
            String DEFAULT_FLAG = this.activity.getResources().getString(R.string.confidential_obdatix_warning);
            DialogUtils.showOkDialog(this.activity, DEFAULT_FLAG, new DialogDismissListener(0));
        } else {
            String subject = kwp.getSubject();
            // No null checks come first here; parseInt throws NumberFormatException for a null or
            // non-numeric index, for example "7a", and that stops the tap.
            int documentIndex = Integer.parseInt(kwp.getDocumentIndex());
            String referenceNumber = kwp.getGoiPmoRefrenceNumber();
            // Unlike the special-watch actions, the process instance id is left empty and the
            // boolean is false; the type is still fixed to "GOI", with -1 for priority and route.
            ModelCommonPritaRenInbox inbox = new ModelCommonPritaRenInbox(documentIndex, "", "", "", referenceNumber, subject, "GOI", "", "", "", "", "", "", "", "", -1, -1, "", "", false, "N", "N", "", "", "", "", "", "", "", "", "", "", "");
            ActivityUnFiledGOI context = this.activity.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intent intent = new Intent(context, ActivityGOIDetail.class);
            intent.putExtra("passccgoilisttodetail", "CCINBOX");
            intent.putExtra("passgoilisttodetail", inbox);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }

        return Unit.INSTANCE;
    }
}
