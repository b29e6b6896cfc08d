/*
 * Handles taps in dialogs opened by several screens. The integer mode fixed at construction picks
 * the behaviour, and the stored activity is cast to the one class that mode expects. Modes 0 and 2
 * close the dialog and open the system details page for the app's own package, and mode 1 opens
 * the asset assignment screen. Any other mode reads the tapped label from the detail screen's
 * actionButtons, stores it as that screen's title and starts the matching action screen, copying
 * identifiers and booking fields into Intent extras.
 */
package app.appointment.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement
import com.cytalia.iwdms.view.asset.ActiviAssignAssetAction
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox
import com.cytalia.iwdms.view.jalvanor.ActivityActionAprove
import com.cytalia.iwdms.view.jalvanor.ActivityActionCancel
import com.cytalia.iwdms.view.jalvanor.ActivityActionForwrad
import com.cytalia.iwdms.view.jalvanor.ActivityActionReject
import com.cytalia.iwdms.view.jalvanor.ActivityActionReschedule
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail
import java.io.Serializable

/**
 * The mode must match the concrete activity passed in: each branch casts target with as, so a
 * mismatched pair throws ClassCastException on the first click, not at construction.
 */
class DialogClickListener(private val target: BaseActivity<*>, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(paramDialogInterface: DialogInterface, paramInt: Int) {
        when (mode) {
            0 -> {
                val activityWithPermission = target as AppointmentSchedulerManagement
                // The dialog is cancelled before the settings page starts, so it is already
                // dismissed when the user comes back.
                paramDialogInterface.cancel()
                val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Uri.fromParts builds a package: URI from the activity's own package name with no
                // fragment, which tells the details-settings action which app to show.
                localIntent.data = Uri.fromParts("package", activityWithPermission.packageName, null)
                activityWithPermission.startActivity(localIntent)
            }
            1 -> {
                val activity = target as ActivityReturnAssetListDetails
                // paramInt is the index of the tapped list item; only index 0 starts the
                // assignment screen, and any other index does nothing in this branch.
                if (paramInt == 0) {
                    val intent =
                        Intent(
                            activity,
                            ActiviAssignAssetAction::class.java
                        )
                    activity.startActivity(intent)
                    // pull_from_right slides the new screen in while stay holds the current one
                    // still; it follows startActivity so that it applies to that transition.
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)
                }
            }
            2 -> {
                val mActivity = target as ActivityMidaVikInbox
                paramDialogInterface.cancel()
                val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                localIntent.data = Uri.fromParts("package", mActivity.packageName, null)
                mActivity.startActivity(localIntent)
            }
            else -> {
                val ActivityJalvaNorDetail = target as ActivityJalvaNorDetail
                // paramInt indexes actionButtons directly, so the dialog's items must be listed in
                // the same order as actionButtons; an out-of-range index throws here before any
                // screen starts.
                val actionItem = ActivityJalvaNorDetail.actionButtons[paramInt]
                ActivityJalvaNorDetail.title = actionItem

                // Each action is matched against two accepted labels, so either text leads to the
                // same screen; a label matching neither starts nothing, though the transition call
                // after this block still runs.
                when {
                    ActivityJalvaNorDetail.title.equals("Reschedule")||ActivityJalvaNorDetail.title.equals("ફરીથી શેડ્યૂલ") -> {
                        val intent = Intent(ActivityJalvaNorDetail.mContext, ActivityActionReschedule::class.java)
                        // Every !! on bookingDetail throws NullPointerException if it holds no
                        // value yet, so the booking detail must be loaded before an action is
                        // tapped.
                        intent.putExtra("FromDate",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.fromDate)
                        intent.putExtra("ToDate",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.toDate)

                        intent.putExtra("FromTime",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.fromTime)
                        intent.putExtra("ToTime",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.toTime)
                        intent.putExtra("FolderId",ActivityJalvaNorDetail.folderId)
                        ActivityJalvaNorDetail.startActivity(intent)
                        ActivityJalvaNorDetail.overridePendingTransition(
                            R.anim.pull_from_right,
                            R.anim.stay
                        )
                    }
                    ActivityJalvaNorDetail.title.equals("Cancel") || ActivityJalvaNorDetail.title.equals("રદ કરો") -> {
                        val intent = Intent(ActivityJalvaNorDetail.mContext, ActivityActionCancel::class.java)
                        // Operation names the action for the receiving screen; Cancel, Approve,
                        // Reject and Forward all send ReferenceNo, ProcessInstanceId, FolderId and
                        // Subject, while Reschedule sends only the dates, times and FolderId.
                        intent.putExtra("Operation","Cancel")
                        intent.putExtra("ReferenceNo",ActivityJalvaNorDetail.referenceNo)
                        intent.putExtra("ProcessInstanceId",ActivityJalvaNorDetail.processInstanceId)
                        intent.putExtra("FolderId",ActivityJalvaNorDetail.folderId)
                        intent.putExtra("Subject", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.subject)
                        // The whole booking detail travels as the obj extra; the cast needs its
                        // class to implement Serializable, or it throws ClassCastException at this
                        // line.
                        intent.putExtra("obj", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!! as Serializable)
                        ActivityJalvaNorDetail.startActivity(intent)
                    }
                    ActivityJalvaNorDetail.title.equals("Approve") || ActivityJalvaNorDetail.title.equals("માન્ય કરવું") -> {
                        val intent = Intent(ActivityJalvaNorDetail.mContext, ActivityActionAprove::class.java)
                        intent.putExtra("Operation","Approve")
                        intent.putExtra("ReferenceNo",ActivityJalvaNorDetail.referenceNo)
                        intent.putExtra("ProcessInstanceId",ActivityJalvaNorDetail.processInstanceId)
                        intent.putExtra("FolderId",ActivityJalvaNorDetail.folderId)
                        intent.putExtra("Subject", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.subject)
                        // Approve is the only action that also passes the venue name and venue
                        // category.
                        intent.putExtra("venueName",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.venueName)
                        intent.putExtra("venuecategory",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.venueCategory)
                        intent.putExtra("obj", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!! as Serializable)
                        intent.putExtra("ToUsersIndex", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!! as Serializable)
                        ActivityJalvaNorDetail.startActivity(intent)
                    }
                    ActivityJalvaNorDetail.title.equals("Reject") || ActivityJalvaNorDetail.title.equals("નામંજૂર") -> {
                        val intent = Intent(ActivityJalvaNorDetail.mContext, ActivityActionReject::class.java)
                        intent.putExtra("Operation","Reject")
                        intent.putExtra("ReferenceNo",ActivityJalvaNorDetail.referenceNo)
                        intent.putExtra("ProcessInstanceId",ActivityJalvaNorDetail.processInstanceId)
                        intent.putExtra("FolderId",ActivityJalvaNorDetail.folderId)
                        intent.putExtra("Subject", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.subject)
                        intent.putExtra("obj", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!! as Serializable)
                        ActivityJalvaNorDetail.startActivity(intent)
                    }
                    ActivityJalvaNorDetail.title.equals("Forward") || ActivityJalvaNorDetail.title.equals("આગળ") -> {
                        val intent = Intent(ActivityJalvaNorDetail.mContext, ActivityActionForwrad::class.java)
                        intent.putExtra("Operation","Forward")
                        intent.putExtra("ReferenceNo",ActivityJalvaNorDetail.referenceNo)
                        intent.putExtra("ProcessInstanceId",ActivityJalvaNorDetail.processInstanceId)
                        intent.putExtra("FolderId",ActivityJalvaNorDetail.folderId)
                        intent.putExtra("Subject", ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.subject)
                        // Forward carries the booking's date and time range along with the
                        // identifiers, the same four fields Reschedule sends.
                        intent.putExtra("FromDate",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.fromDate)
                        intent.putExtra("ToDate",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.toDate)
                        intent.putExtra("FromTime",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.fromTime)
                        intent.putExtra("ToTime",ActivityJalvaNorDetail.createViewModel().bookingDetail.get()!!.toTime)
                        ActivityJalvaNorDetail.startActivity(intent)
                    }
                }
                // Runs after whichever branch matched, and also when no label matched, giving the
                // newly started screen the slide-in animation.
                ActivityJalvaNorDetail.overridePendingTransition(
                    R.anim.pull_from_right,
                    R.anim.stay
                )


            }
        }
    }
}
