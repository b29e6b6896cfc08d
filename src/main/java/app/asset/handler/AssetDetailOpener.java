/*
 * Turns a row position from the department inventory search list into a launch of
 * ActivityAssetDepartmentInventoryDetail. invoke reads that row's asset number and reference
 * number from the activity's view model, passes them as the assetNumber and refNo extras, and
 * starts the screen with a slide-in transition.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryDetail;
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetDetailOpener extends Lambda implements Function1 {
    public final ActivityDepartmentInventorySearch activity;

    public AssetDetailOpener(ActivityDepartmentInventorySearch activityDepartmentInventorySearch) {
        // Arity one, so Kotlin callers invoke this as a one-argument function.
        super(1);
        this.activity = activityDepartmentInventorySearch;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException; its int value
        // indexes inventoryList, so it must lie within that list.
        int intValue = ((Number) obj).intValue();
        ActivityDepartmentInventorySearch activityDepartmentInventorySearch = this.activity;
        ActivityDepartmentInventorySearch context = activityDepartmentInventorySearch.mContext;
        // If mContext is still unset, the helper throws UninitializedPropertyAccessException and
        // no screen starts; the throw null after it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityAssetDepartmentInventoryDetail.class);
        intent.putExtra("assetNumber", activityDepartmentInventorySearch.getViewModel().inventoryList.get(intValue).getAssetNum());
        intent.putExtra("refNo", activityDepartmentInventorySearch.getViewModel().inventoryList.get(intValue).getReferenceno());
        activityDepartmentInventorySearch.startActivity(intent);
        activityDepartmentInventorySearch.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
