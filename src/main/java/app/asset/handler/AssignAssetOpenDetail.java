/*
 * Opens ActivityMyAssetDetail for one assignAssetList row, sending its asset, reference and batch
 * numbers with the fromScreen tag AssignAsset.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail;
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the asset detail screen for the assign-asset entry at the given position. */
public final class AssignAssetOpenDetail extends Lambda implements Function1 {
    public final AssignAssetListDetailActivity activity;

    public AssignAssetOpenDetail(AssignAssetListDetailActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object p1) {
        // Position of the clicked row; it must index assignAssetList, which each extra below reads
        // again.
        int it = ((Number) p1).intValue();
        // Unlike the search openers, this one uses the activity itself as the Intent's context.
        Intent intent = new Intent(activity, ActivityMyAssetDetail.class);
        intent.putExtra("assetNumber", activity.getViewModel().assignAssetList.get(it).getAssetNumber());
        intent.putExtra("refNo", activity.getViewModel().assignAssetList.get(it).getReferenceNo());
        // batchNo is sent only by this opener among the ones that start ActivityMyAssetDetail.
        intent.putExtra("batchNo", activity.getViewModel().assignAssetList.get(it).getBatchNo());
        intent.putExtra("fromScreen", "AssignAsset");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
