/*
 * Click callback for the assigned-assets list. It passes the tapped entry's type, category, group
 * and subgroup to the detail list screen, which can then show the matching assets.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityManageAssetsList;
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Opens the detail list for the clicked asset group. */
public final class ManageAssetsClickAction extends Lambda implements Function1 {
    public final ActivityManageAssetsList activity;

    @Override
    public final Object invoke(Object p1) {
        // p1 is the row position into assignedAssets. An index outside the list throws at the
        // first get.
        int i = ((Number) p1).intValue();
        ActivityManageAssetsList activityManageAssetsList = this.activity;
        ActivityManageAssetsList context = activityManageAssetsList.mContext;
        // mContext must be set before any click. If it is null, this throws
        // UninitializedPropertyAccessException and nothing opens.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, AssignAssetListDetailActivity.class);
        // Each extra re-reads assignedAssets.get(i), so all four describe one entry only while the
        // list is unchanged during this call.
        intent.putExtra("assetType", activityManageAssetsList.getViewModel().assignedAssets.get(i).getAssetType());
        intent.putExtra("assetCategory", activityManageAssetsList.getViewModel().assignedAssets.get(i).getAssetCategeory());
        intent.putExtra("assetGroup", activityManageAssetsList.getViewModel().assignedAssets.get(i).getAssetGroup());
        intent.putExtra("assetSubGroup", activityManageAssetsList.getViewModel().assignedAssets.get(i).getAssetSubGroup());
        activityManageAssetsList.startActivity(intent);
        // The animation follows startActivity so it applies to this transition.
        activityManageAssetsList.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }

    public ManageAssetsClickAction(ActivityManageAssetsList activityManageAssetsList) {
        super(1);
        this.activity = activityManageAssetsList;
    }
}
