/*
 * Opens the detail screen for the draft at a given list position. It passes that draft's reference
 * number, process instance and folder as extras, and slides the new screen in from the right.
 */
package app.draderia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft;
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail;

class DraftOpenDetailAction(val activity: ActivityVBMDraft) :
    Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {

        // The index must be a valid position in draftList, or the lookup throws before any screen
        // starts.
        val intent = Intent(activity.context, ActivityJalvaNorDetail::class.java)
        // These extra keys must match what ActivityJalvaNorDetail reads.
        intent.putExtra("ReferenceNo", activity.viewModel.draftList[index].referenceNumber)
        intent.putExtra(
            "ProcessInstanceId",
            activity.viewModel.draftList[index].processInstanceId
        )
        intent.putExtra("FolderId", activity.viewModel.draftList[index].folderIndex)
        intent.putExtra("CallName", "OpenInboxData")
        // The detail reads CalledFrom as it reads CallName (the drafts list's CalledFrom).
        intent.putExtra("CalledFrom", "VBMDraft")
        intent.putExtra("ActivityName", "")
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
}
