/*
 * Opens ActivityAssetHistory for one returnAssetDetailList row, sending only its reference number
 * under refNo, the key AssetSearchOpenHistory also uses.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the asset history for the return-detail entry at the given position. */
public final class ReturnDetailsOpenHistory extends Lambda implements Function1 {
    public final ActivityReturnAssetListDetails details;

    /**
     * Arity 1 for Kotlin's Lambda base, matching invoke's single position argument.
     */
    public ReturnDetailsOpenHistory(ActivityReturnAssetListDetails details) { super(1); this.details = details; }

    @Override
    public Object invoke(Object p1) {
        // Row position; a non-Number argument fails this cast, and the index must lie within
        // returnAssetDetailList.
        int it = ((Number) p1).intValue();
        Intent intent = new Intent(details, ActivityAssetHistory.class);
        intent.putExtra("refNo", details.getViewModel().returnAssetDetailList.get(it).getReferenceno());
        details.startActivity(intent);
        details.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
