/*
 * Opens the tracksheet screen for the booking at a given position in myGivenBookingList, passing
 * only its process instance ID. An out-of-range index throws before the screen starts.
 */
package app.draderia;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityVBMTracksheet;
import com.cytalia.iwdms.view.jalvanor.MyGivenJalvaNor;

class OpenTracksheetAction(val activity: MyGivenJalvaNor) :
    Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        val intent = Intent(activity.context, ActivityVBMTracksheet::class.java)
        intent.putExtra(
            "ProcessInstanceId",
            activity.viewModel.myGivenBookingList[index].processInstanceId
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
    }
}
