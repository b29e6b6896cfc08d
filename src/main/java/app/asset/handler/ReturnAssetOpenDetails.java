/*
 * Opens ActivityReturnAssetListDetails for one returnAssetList row, passing its type, category,
 * group and sub-group, not an asset or reference number.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetList;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the details screen for the return-asset entry at the given position. */
public final class ReturnAssetOpenDetails extends Lambda implements Function1 {
    public final ActivityReturnAssetList activity;

    public ReturnAssetOpenDetails(ActivityReturnAssetList activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object p1) {
        // Row position from the click; it must index returnAssetList, which is read once for each
        // extra.
        int it = ((Number) p1).intValue();
        Intent intent = new Intent(activity, ActivityReturnAssetListDetails.class);
        // The extra keys keep their own capitalisation, Assettype, AssetCategory, AssetGroup and
        // AssetSubGroup, and the receiving screen must read these exact strings.
        intent.putExtra("Assettype", activity.getViewModel().returnAssetList.get(it).getAssetType());
        intent.putExtra("AssetCategory", activity.getViewModel().returnAssetList.get(it).getAssetCategeory());
        intent.putExtra("AssetGroup", activity.getViewModel().returnAssetList.get(it).getAssetGroup());
        intent.putExtra("AssetSubGroup", activity.getViewModel().returnAssetList.get(it).getAssetSubGroup());
        activity.startActivity(intent);
        // Slides in from the right, with the current screen held by the stay animation.
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
