package app.draderia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail;
import com.cytalia.iwdms.view.jalvanor.MyGivenJalvaNor;

/**
 * Opens the detail screen for a booking in myGivenBookingList. The index must be in range or the
 * lookup throws.
 */
class OpenBookingDetailAction(val activity: MyGivenJalvaNor) :
    Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        val intent = Intent(activity.context, ActivityJalvaNorDetail::class.java)
        // The extra keys must match what ActivityJalvaNorDetail reads. The screen is opened
        // with the same call name as from the drafts list.
        intent.putExtra(
            "ReferenceNo",
            activity.viewModel.myGivenBookingList.get(index).referenceNumber
        )
        intent.putExtra(
            "ProcessInstanceId",
            activity.viewModel.myGivenBookingList.get(index).processInstanceId
        )
        intent.putExtra("FolderId", activity.viewModel.myGivenBookingList.get(index).folderIndex)
        intent.putExtra("CallName", "OpenInboxData")
        intent.putExtra("CalledFrom", "")
        intent.putExtra("ActivityName", "")
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
}
