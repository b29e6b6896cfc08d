/*
 * Opens ActivityAssetActionReturn for one returnAssetDetailList row, copying eight of its fields
 * into extras. The action screen thus receives the department, section, current and previous
 * owners, serial, asset and reference numbers and the assign date of that asset.
 */
package app.asset.handler;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetActionReturn;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the action-return screen for the return-detail entry at the given position. */
public final class ReturnDetailsOpenAction extends Lambda implements Function1 {
    public final ActivityReturnAssetListDetails details;

    public ReturnDetailsOpenAction(ActivityReturnAssetListDetails details) { super(1); this.details = details; }

    @Override
    public Object invoke(Object p1) {
        // Row position; it must index returnAssetDetailList, which is read again for each of the
        // eight extras.
        int it = ((Number) p1).intValue();
        Intent intent = new Intent(details, ActivityAssetActionReturn.class);
        // The key names differ from the getters: getDepartment goes to officeName, getAssignTo to
        // AssetCurrentOwner and getAssignToUser to PreviousOwner.
        intent.putExtra("officeName", details.getViewModel().returnAssetDetailList.get(it).getDepartment());
        intent.putExtra("Section", details.getViewModel().returnAssetDetailList.get(it).getUsersection());
        intent.putExtra("AssetCurrentOwner", details.getViewModel().returnAssetDetailList.get(it).getAssignTo());
        intent.putExtra("SerialNo", details.getViewModel().returnAssetDetailList.get(it).getSerialno());
        // assetNo and ReferenceNo here differ from the assetNumber and refNo keys the other
        // openers use.
        intent.putExtra("assetNo", details.getViewModel().returnAssetDetailList.get(it).getAssetNum());
        intent.putExtra("ReferenceNo", details.getViewModel().returnAssetDetailList.get(it).getReferenceno());
        intent.putExtra("PreviousOwner", details.getViewModel().returnAssetDetailList.get(it).getAssignToUser());
        intent.putExtra("assignDate", details.getViewModel().returnAssetDetailList.get(it).getAssignDate());
        details.startActivity(intent);
        details.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
