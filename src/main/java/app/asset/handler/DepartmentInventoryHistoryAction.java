/*
 * Click callback for the department inventory list. It opens the asset history screen for the
 * tapped item and passes the item's reference number under "refNo".
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Opens the history of the clicked department inventory list item. */
public final class DepartmentInventoryHistoryAction extends Lambda implements Function1 {
    public final ActivityAssetDepartmentInventoryList activity;

    @Override
    public final Object invoke(Object p1) {
        // p1 is the row position. An index outside departmentInventoryItems throws when the extra
        // is read.
        int i = ((Number) p1).intValue();
        ActivityAssetDepartmentInventoryList activityAssetDepartmentInventoryList = this.activity;
        ActivityAssetDepartmentInventoryList context = activityAssetDepartmentInventoryList.context;
        // Reads the activity's context field. If it is null, this throws with the property
        // reported as mContext, and no screen opens.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The Intent is built from the context field, but the activity itself starts it.
        Intent intent = new Intent(context, ActivityAssetHistory.class);
        intent.putExtra("refNo", activityAssetDepartmentInventoryList.getViewModel().departmentInventoryItems.get(i).getReferenceno());
        activityAssetDepartmentInventoryList.startActivity(intent);
        // Slide-in animation for the new screen, applied after startActivity so it affects this
        // transition.
        activityAssetDepartmentInventoryList.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }

    public DepartmentInventoryHistoryAction(ActivityAssetDepartmentInventoryList activityAssetDepartmentInventoryList) {
        super(1);
        this.activity = activityAssetDepartmentInventoryList;
    }
}
