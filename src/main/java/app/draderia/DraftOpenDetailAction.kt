package app.draderia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft;
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail;

/**
 * Opens the detail screen for the draft at the given index. The index must be within draftList, or
 * the lookup throws.
 */
class DraftOpenDetailAction(val activity: ActivityVBMDraft) :
    Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {

        val intent = Intent(activity.mContext, ActivityJalvaNorDetail::class.java)
        // These extra keys must match what ActivityJalvaNorDetail reads.
        intent.putExtra("ReferenceNo", activity.viewModel.draftList[index].getReferenceNumber())
        intent.putExtra(
            "ProcessInstanceId",
            activity.viewModel.draftList[index].getProcessInstanceId()
        )
        intent.putExtra("FolderId", activity.viewModel.draftList[index].getFolderIndex())
        intent.putExtra("CallName", "OpenInboxData")
        intent.putExtra("ActivityName", "")
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
}
