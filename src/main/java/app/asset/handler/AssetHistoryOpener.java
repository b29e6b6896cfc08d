/*
 * Opens ActivityAssetHistory for one row of the assigned asset list. invoke takes the row
 * position, reads that entry's reference number from the view model's assignAssetList, passes it
 * as the refNo extra and starts the screen with a slide-in transition.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssetHistoryOpener extends Lambda implements Function1 {
    public final AssignAssetListDetailActivity activity;

    public AssetHistoryOpener(AssignAssetListDetailActivity assignAssetListDetailActivity) {
        super(1);
        this.activity = assignAssetListDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The activity itself serves as the Intent context here, so there is no mContext check;
        // the position must index assignAssetList.
        int intValue = ((Number) obj).intValue();
        AssignAssetListDetailActivity assignAssetListDetailActivity = this.activity;
        Intent intent = new Intent(assignAssetListDetailActivity, ActivityAssetHistory.class);
        intent.putExtra("refNo", assignAssetListDetailActivity.getViewModel().assignAssetList.get(intValue).getReferenceNo());
        assignAssetListDetailActivity.startActivity(intent);
        assignAssetListDetailActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
