/*
 * Opens ActivityMyAssetDetail for one returnAssetDetailList row with its asset and reference
 * numbers and the fromScreen tag ReturnAssetDetail.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the asset detail screen for the return-detail entry at the given position. */
public final class ReturnDetailsOpenAsset extends Lambda implements Function1 {
    public final ActivityReturnAssetListDetails details;

    public ReturnDetailsOpenAsset(ActivityReturnAssetListDetails details) { super(1); this.details = details; }

    @Override
    public Object invoke(Object p1) {
        // Row position; it must index returnAssetDetailList.
        int it = ((Number) p1).intValue();
        Intent intent = new Intent(details, ActivityMyAssetDetail.class);
        // Values come from getAssetNum and getReferenceno but go out under the assetNumber and
        // refNo keys shared with the search and assign openers.
        intent.putExtra("assetNumber", details.getViewModel().returnAssetDetailList.get(it).getAssetNum());
        intent.putExtra("refNo", details.getViewModel().returnAssetDetailList.get(it).getReferenceno());
        intent.putExtra("fromScreen", "ReturnAssetDetail");
        details.startActivity(intent);
        // Uses the same slide-in transition as the other openers.
        details.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
