/*
 * Click callback for the department inventory search list. It opens the asset history screen for
 * the tapped item and passes the item's reference number under "refNo".
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Opens the history of the clicked department inventory item. */
public final class DepartmentInventoryClickAction extends Lambda implements Function1 {
    public final ActivityDepartmentInventorySearch activity;

    @Override
    public final Object invoke(Object p1) {
        // p1 is the row position. An index outside departmentInventoryItems throws when the extra
        // is read.
        int i = ((Number) p1).intValue();
        ActivityDepartmentInventorySearch activityDepartmentInventorySearch = this.activity;
        ActivityDepartmentInventorySearch context = activityDepartmentInventorySearch.mContext;
        // mContext must be set before any click. If it is null,
        // UninitializedPropertyAccessException is thrown and no screen opens.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The Intent is built from mContext, but the activity itself starts it.
        Intent intent = new Intent(context, ActivityAssetHistory.class);
        intent.putExtra("refNo", activityDepartmentInventorySearch.getViewModel().departmentInventoryItems.get(i).getReferenceno());
        activityDepartmentInventorySearch.startActivity(intent);
        // Slide-in animation for the new screen, applied after startActivity so it affects this
        // transition.
        activityDepartmentInventorySearch.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }

    public DepartmentInventoryClickAction(ActivityDepartmentInventorySearch activityDepartmentInventorySearch) {
        super(1);
        this.activity = activityDepartmentInventorySearch;
    }
}
