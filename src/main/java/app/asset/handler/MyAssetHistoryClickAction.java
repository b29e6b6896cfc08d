/*
 * Click callback for the asset list. It opens the asset history screen for the tapped row and
 * passes that asset's reference number under "refNo".
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;
import com.cytalia.iwdms.view.asset.ActivityMyAssetList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Opens the history of the clicked asset. */
public final class MyAssetHistoryClickAction extends Lambda implements Function1 {
    public final ActivityMyAssetList activity;

    @Override
    public final Object invoke(Object p1) {
        // p1 is the row position into myAssets. An out-of-range index throws when the extra is
        // read.
        int i = ((Number) p1).intValue();
        ActivityMyAssetList activityMyAssetList = this.activity;
        ActivityMyAssetList context = activityMyAssetList.activityRef;
        // The activityRef field must be set before any click. If it is null, this throws and
        // reports the property as mContext, and nothing opens.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, ActivityAssetHistory.class);
        // The same "refNo" key the department inventory actions use for this history screen.
        intent.putExtra("refNo", activityMyAssetList.getViewModel().myAssets.get(i).getReferNumber());
        activityMyAssetList.startActivity(intent);
        activityMyAssetList.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }

    public MyAssetHistoryClickAction(ActivityMyAssetList activityMyAssetList) {
        super(1);
        this.activity = activityMyAssetList;
    }
}
