/*
 * Opens ActivityAssetHistory for one row of the search screen's searchAssetList, sending only that
 * row's reference number under refNo.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;
import com.cytalia.iwdms.view.asset.ActivityAssetSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the asset history for the search result at the given position. */
public final class AssetSearchOpenHistory extends Lambda implements Function1 {
    public final ActivityAssetSearch activity;

    public AssetSearchOpenHistory(ActivityAssetSearch activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object p1) {
        // The argument is a row position; a non-Number fails this cast, and the index must lie
        // within searchAssetList.
        int it = ((Number) p1).intValue();
        ActivityAssetSearch context = activity.context;
        Intent intent = new Intent(context, ActivityAssetHistory.class);
        intent.putExtra("refNo", activity.getViewModel().searchAssetList.get(it).getReferenceno());
        activity.startActivity(intent);
        // The new screen slides in from the right while this one stays in place.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
