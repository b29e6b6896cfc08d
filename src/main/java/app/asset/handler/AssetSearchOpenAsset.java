/*
 * Opens ActivityMyAssetDetail for one row of the search screen's searchAssetList, taking the row
 * position as the single argument of invoke.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetSearch;
import com.cytalia.iwdms.view.asset.ActivityMyAssetDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the asset detail screen for the search result at the given position. */
public final class AssetSearchOpenAsset extends Lambda implements Function1 {
    public final ActivityAssetSearch activity;

    public AssetSearchOpenAsset(ActivityAssetSearch activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object p1) {
        int it = ((Number) p1).intValue();
        // The activity's context field serves as the Intent's package context; the position must
        // be a valid index into searchAssetList at click time.
        ActivityAssetSearch context = activity.context;
        Intent intent = new Intent(context, ActivityMyAssetDetail.class);
        intent.putExtra("assetNumber", activity.getViewModel().searchAssetList.get(it).getAssetNumber());
        intent.putExtra("refNo", activity.getViewModel().searchAssetList.get(it).getReferenceno());
        // fromScreen carries the fixed tag searchAssignAsset; the other openers in this package
        // send AssignAsset and ReturnAssetDetail to the same screen.
        intent.putExtra("fromScreen", "searchAssignAsset");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
