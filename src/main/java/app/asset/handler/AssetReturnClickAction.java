/*
 * Click callback for the asset list. It copies the tapped asset's fields into an Intent and opens
 * the return screen with a slide-in animation.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetActionReturn;
import com.cytalia.iwdms.view.asset.ActivityMyAssetList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Opens the return screen for the clicked asset. */
public final class AssetReturnClickAction extends Lambda implements Function1 {
    public final ActivityMyAssetList activity;

    @Override
    public final Object invoke(Object p1) {
        // p1 is the tapped row's position and indexes myAssets directly. A position outside the
        // list throws IndexOutOfBoundsException at the first get.
        int i = ((Number) p1).intValue();
        ActivityMyAssetList activityMyAssetList = this.activity;
        Intent intent = new Intent(activityMyAssetList, ActivityAssetActionReturn.class);
        // Each extra re-reads myAssets.get(i), so all eight come from one entry only while the
        // list is unchanged between the calls.
        intent.putExtra("officeName", activityMyAssetList.getViewModel().myAssets.get(i).getDepartment());
        intent.putExtra("Section", activityMyAssetList.getViewModel().myAssets.get(i).getUsersection());
        intent.putExtra("AssetCurrentOwner", activityMyAssetList.getViewModel().myAssets.get(i).getFullname());
        intent.putExtra("SerialNo", activityMyAssetList.getViewModel().myAssets.get(i).getSerialno());
        intent.putExtra("assetNo", activityMyAssetList.getViewModel().myAssets.get(i).getAssetNumber());
        intent.putExtra("ReferenceNo", activityMyAssetList.getViewModel().myAssets.get(i).getReferNumber());
        intent.putExtra("PreviousOwner", activityMyAssetList.getViewModel().myAssets.get(i).getAssignTo());
        intent.putExtra("assignDate", activityMyAssetList.getViewModel().myAssets.get(i).getAssignDate());
        activityMyAssetList.startActivity(intent);
        // Applies to the transition just started, so it must follow startActivity.
        activityMyAssetList.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        // Returns Unit because the Kotlin Function1 contract requires a value.
        return Unit.INSTANCE;
    }

    public AssetReturnClickAction(ActivityMyAssetList activityMyAssetList) {
        super(1);
        this.activity = activityMyAssetList;
    }
}
