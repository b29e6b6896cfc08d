/*
 * A dialog click listener for the RTI request screen that works in one of two modes, chosen by
 * which constructor built it. In cost-entry mode it writes the typed value into the selected row
 * of the view model's cost list, rebinds the list and updates the total. In menu mode it sets the
 * activity title to the tapped label and compares that title with string resources to pick an
 * action. The actions are opening the track-sheet or details screen, guarded forward and return
 * confirmations, and three network calls: return to AA, hold intimation and cost intimation. Each
 * action reads and writes the shared state held by the activity and its view model.
 */
package app.rti.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.EditText
import app.api.mobile.ApiClient
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivityOpenRTI
import com.cytalia.iwdms.view.rti.ActivityRTItrackSheetDetail
import com.cytalia.iwdms.view.rti.ActivityRtiDetails
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.ui.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

/**
 * The two constructors store either an EditText or a list in the same field, and onClick checks
 * the runtime type of that field to choose its branch.
 */
class RtiDialogListener : DialogInterface.OnClickListener {
    /**
     * Holds either the EditText or the ArrayList, so it is typed Any. Any value that is not an
     * EditText is cast to ArrayList when the dialog is clicked.
     */
    private val target: Any
    private val activity: ActivityOpenRTI

    /**
     * Menu mode: the list holds the dialog's item labels in display order, so the clicked index
     * selects its label directly.
     */
    constructor(activity: ActivityOpenRTI, tempArrayList: ArrayList<*>) {
        this.activity = activity
        target = tempArrayList
    }

    /**
     * Cost-entry mode: the dialog's input field is read when its button is clicked.
     */
    constructor(numberInput: EditText, activity: ActivityOpenRTI) {
        this.target = numberInput
        this.activity = activity
    }


    override fun onClick(dialog: DialogInterface, which: Int) {
        when (target) {
            is EditText -> {
                var numberInput = target
                val activity = activity
                // With empty input nothing happens and the dialog stays open, so the user can type
                // a value and press again.
                val st = numberInput.text.toString()
                if (st.isNotEmpty()) {
                    dialog.dismiss()
                    val pos = activity.viewModel.alCostList
                    // The selected row index comes from obsCostPos. The cast fails if that field
                    // is null or not an Int, and the index must be inside alCostList.
                    val costData = pos[activity.viewModel.obsCostPos.get() as Int]
                    costData.cost = st
                    // The same object is written back into its own slot, so the list keeps
                    // pointing at the row whose cost was just changed.
                    pos[activity.viewModel.obsCostPos.get() as Int] = costData

                    // A new adapter instance makes the ListView redraw with the changed cost.
                    val adapter = activity.CostAdapter()
                    activity.bindingObj.lvCost.adapter = adapter
                    // The new cost string is passed on to the activity's total handling, so the
                    // total follows the edited row.
                    activity.adjustTotalCost(costData.cost, true)
                }
            }
            else -> {
                // The value of which is the index of the tapped item. For example, which = 1 picks
                // the second label.
                val tempArrayList = target as ArrayList<*>
                // The chosen label is stored as the activity title, and every branch below
                // compares that title with a localized resource string. The labels must therefore
                // come from those same resources, or no branch matches.
                activity.title = tempArrayList[which] as String
                if (activity.title == activity.resources.getString(R.string.track_sheet)) {
                    var intent: Intent? = null
                    // Both detail screens get requestNo and pid as string extras and open with the
                    // pull-from-right animation.
                    intent = Intent(activity.mContext, ActivityRTItrackSheetDetail::class.java)
                    intent.putExtra("requestNo", activity.requestNo.toString())
                    intent.putExtra("pid", activity.pid.toString())
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.pull_from_right,
                        R.anim.stay)
                } else if (activity.title == activity.resources.getString(R.string.show_details)) {
                    var intent: Intent? = null
                    intent = Intent(activity.mContext, ActivityRtiDetails::class.java)
                    intent!!.putExtra("requestNo", activity.requestNo.toString())
                    intent!!.putExtra("pid", activity.pid.toString())
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.pull_from_right,
                        R.anim.stay)
                } else if (activity.title == activity.resources.getString(R.string.forward)) {
                    // Forwarding is blocked when queryStatus is, ignoring case, any one of seven
                    // values: Hold, Complete, Reject, ReturnToPIO, ReturnToAPIO, ReturnToDH or
                    // ReturnToAA. The message built below names the label of selectedStatus.
                    if ((activity.viewModel.resultSet.queryStatus
                            .equals("Hold",
                                ignoreCase = true) || activity.viewModel.resultSet.queryStatus
                            .equals("Complete",
                                ignoreCase = true)) || (activity.viewModel.resultSet.queryStatus
                            .equals("Reject",
                                ignoreCase = true) || activity.viewModel.resultSet.queryStatus
                            .equals("ReturnToPIO",
                                ignoreCase = true)) || (activity.viewModel.resultSet.queryStatus
                            .equals("ReturnToAPIO",
                                ignoreCase = true) || activity.viewModel.resultSet.queryStatus
                            .equals("ReturnToDH",
                                ignoreCase = true)) || activity.viewModel.resultSet.queryStatus
                            .equals("ReturnToAA",
                                ignoreCase = true)
                    ) {
                        activity.hideKeyboard()
                        // Concatenating with an empty string turns a null selectedStatus into the
                        // text "null". No branch below matches that text, so it is shown as it is.
                        val txStatus = "" + activity.viewModel.selectedStatus.get()
                        var txtValue = txStatus
                        // Raw status keys are mapped to localized labels with case-sensitive
                        // comparisons. For example, "ReturnToDH" becomes R.string.ReturnToDH. A
                        // key with no branch is shown unchanged.
                        if (txStatus.equals("AllocateTootherdepartmentPIO")) {
                            txtValue =
                                activity.mContext!!.resources.getString(R.string.AllocateTootherdepartmentPIO)
                        } else if (txStatus.equals("AllocateToAPIO")) {
                            txtValue =
                                activity.mContext!!.resources.getString(R.string.AllocateToAPIO)
                        } else if (txStatus.equals("AllocateToDH")) {
                            txtValue =
                                activity.mContext!!.resources.getString(R.string.AllocateToDH)
                        } else if (txStatus.equals("AllocateToCO")) {
                            txtValue =
                                activity.mContext!!.resources.getString(R.string.AllocateToCO)
                        } else if (txStatus.equals("ReturnToPIO")) {
                            txtValue = activity.mContext!!.resources.getString(R.string.ReturnToPIO)
                        } else if (txStatus.equals("ReturnToAPIO")) {
                            txtValue =
                                activity.mContext!!.resources.getString(R.string.ReturnToAPIO)
                        } else if (txStatus.equals("ReturnToDH")) {
                            txtValue = activity.mContext!!.resources.getString(R.string.ReturnToDH)
                        } else if (txStatus.equals("ReturnToAA")) {
                            txtValue = activity.mContext!!.resources.getString(R.string.ReturnToAA)
                        } else if (txStatus.equals("ReturnToCO")) {
                            txtValue = activity.mContext!!.resources.getString(R.string.ReturnToCO)
                        } else if (txStatus.equals("InitiateToPIO")) {
                            txtValue =
                                activity.mContext!!.resources.getString(R.string.InitiateToPIO)
                        } else if (txStatus.equals("Hold")) {
                            txtValue = activity.mContext!!.resources.getString(R.string.Hold)
                        } else if (txStatus.equals("Complete")) {
                            txtValue = activity.mContext!!.resources.getString(R.string.complete)
                        } else if (txStatus.equals("Reject")) {
                            txtValue = activity.mContext!!.resources.getString(R.string.reject)
                        }
                        // The snackbar text is status_can_not, a space, the label, a space, then
                        // in_forwarding. The return stops the forward here.
                        activity.showSnackbar(activity.resources.getString(R.string.status_can_not)
                                + " " + txtValue + " " + activity.resources.getString(R.string.in_forwarding))
                        return
                    }

                    // costStatus must be non-null here, because the !! throws otherwise. A value
                    // of "payment pending", in any case, shows an alert and stops the forward.
                    val onPendingPayment =
                        activity.viewModel.resultSet.costStatus!!
                    if (onPendingPayment.equals("payment pending", ignoreCase = true)) {
                        activity.hideKeyboard()
                        val message = activity.resources.getString(R.string.msg_pending_payment)
                        val context = activity.mContext
                        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
                        builder.setMessage(message)
                        builder.setPositiveButton(context.resources.getString(R.string.ok), null)
                        builder.show()
                        return
                    } else if ((activity.viewModel.resultSet.costTransactionStatus
                            != null)
                        && (activity.viewModel.resultSet.costTransactionStatus!!.size > 0)
                    ) {
                        val loop123 = activity.viewModel.resultSet.costTransactionStatus
                        if (loop123!![0].status.equals("Payment Received", ignoreCase = true)) {
                            val message = activity.resources.getString(R.string.msg_received_payment)
                            val context = activity.mContext
                            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
                            builder.setMessage(message)
                            builder.setPositiveButton(context.resources.getString(R.string.ok), null)
                            builder.show()
                            return
                        }
                    }

                    // Only a savedQueryStatus of exactly 1 goes on to the confirmation. Any other
                    // value shows msg_save_query. A null value throws at the !!.
                    if (activity.viewModel.resultSet.savedQueryStatus!! == 1) {
                        // Confirming passes the dialog to onForwardConfirmed on the activity.
                        // Cancelling only dismisses the dialog.
                        DialogUtils.showConfirmDialog(activity.mContext,
                            activity.resources.getString(R.string.msg_forward),
                            { confirmDialog -> activity.onForwardConfirmed(confirmDialog) },
                            { cancelDialog -> cancelDialog.dismiss() })
                            .show()
                    } else
                        activity.showSnackbarRes(R.string.msg_save_query)
                } else if (activity.title == activity.resources.getString(R.string.return_)) {
                    // Return is allowed only when queryStatus is ReturnToPIO, ReturnToAPIO or
                    // ReturnToDH, ignoring case. ReturnToAA is not in this set. After that, the
                    // same saved-query rule as forwarding applies.
                    if (!(activity.viewModel.resultSet.queryStatus
                            .equals("ReturnToPIO", ignoreCase = true) || activity.viewModel.resultSet.queryStatus
                            .equals("ReturnToAPIO", ignoreCase = true) || activity.viewModel.resultSet.queryStatus
                            .equals("ReturnToDH", ignoreCase = true))
                    ) {
                        activity.hideKeyboard()
                        activity.showSnackbarRes(R.string.msg_return_type)
                    } else if (activity.viewModel.resultSet.savedQueryStatus!! == 1) {
                        DialogUtils.showConfirmDialog(activity.mContext,
                            activity.resources.getString(R.string.msg_return),
                            { confirmDialog -> activity.onReturnConfirmed(confirmDialog) },
                            { cancelDialog -> cancelDialog.dismiss() })
                            .show()
                    } else
                        activity.showSnackbarRes(R.string.msg_save_query)
                } else if (activity.title == activity.resources.getString(R.string.ReturnToAA)) {
                    // The decision text is copied from edtOther into userText before it is
                    // checked. Adding it to an empty string keeps the stored value a String.
                    activity.viewModel.userText.set(""
                            + activity.bindingObj.edtOther.text)

                    // When this call returns true for the copied text, loading is stopped,
                    // msg_rfa_decision is shown as a toast, and no request is sent.
                    if (android.support.v4.media.b_2.t(activity.viewModel.userText.get()!!)) {
                        activity.viewModel.stopLoading()
                        activity.viewModel.showToast(R.string.msg_rfa_decision)
                    } else {
                        var isConnected: Boolean
                        // "connectivity" is the name of the system connectivity service. The
                        // network counts as usable only when the active network exists, is
                        // available and is connected.
                        val manager =
                            activity.viewModel.getContext()
                                .getSystemService("connectivity")
                                    as ConnectivityManager
                        try {
                            isConnected = (manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable
                                    && manager.activeNetworkInfo!!.isConnected)
                        } catch (e: Exception) {
                            isConnected = false
                        }

                        if (!isConnected) {
                            activity.viewModel.showToast(R.string.message_no_connection)
                        } else {
                            val apiClient = ApiClient.getService()

                            // With org.json, putting a null value removes the key. Fields with
                            // missing values are therefore left out of the body rather than sent
                            // as null.
                            val requestParams = JSONObject()
                            try {
                                with(requestParams) {
                                    put("UserDBId",
                                        SecurePreferences.getSecureInt(activity.viewModel.getContext(),
                                            "UserDBId"))
                                    put("UserName",
                                        SecurePreferences.getSecureString(activity.viewModel.getContext(),
                                            "UserName", ""))
                                    put("LoggedInDepartment",
                                        activity.viewModel.resultSet.officeName)
                                    put("CallName", "ReturnPIOtoAA")
                                    put("RFAFinalDecision", activity.viewModel.userText.get())
                                    put("RequestNo", activity.viewModel.requestNoText.get())
                                    put("ProcessInstanceId",
                                        activity.viewModel.processInstanceText.get())
                                }
                            } catch (e12: JSONException) {
                                e12.printStackTrace()
                            }

                            // send the request and hand its result to the view model
                            val request = apiClient.fetchRfaMessages(
                                JsonUtils.parse(requestParams.toString()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            // startLoading runs when the chain is subscribed, and stopLoading runs
                            // after success, error or disposal, so the loading state is cleared in
                            // every case. Nothing is sent until the chain is subscribed.
                            val withLoading = SingleDoOnSubscribe(request) { activity.viewModel.startLoading() }
                            val withFinally = SingleDoFinally(withLoading) { activity.viewModel.stopLoading() }
                            androidx.activity.b_2.n(
                                { response -> activity.viewModel.onReturnToAaResponse(response) },
                                { error -> activity.viewModel.onRequestError(error) },
                                withFinally)
                        }
                    }
                } else if (activity.title == activity.resources.getString(R.string.IntimateHold)
                    || activity.title == activity.resources.getString(R.string.CitizenVisited)
                    || activity.title == activity.resources.getString(R.string.CitizenNotVisited)
                ) {
                    // The three hold-related labels share one request and differ only in the
                    // IntimateStatus value picked here.
                    var holdStatus: String
                    if (activity.title == activity.resources.getString(R.string.IntimateHold)) {
                        // The hold reason is copied from txtOwner before the offline check, so it
                        // is stored even when the request is blocked.
                        activity.viewModel.holdReasonObs.set(activity.bindingObj.txtOwner.text.toString() + "")
                        // holdStatus must be non-null here. Only the exact, case-sensitive value
                        // "Created Offline" blocks the intimation.
                        holdStatus = activity.viewModel.resultSet.holdStatus!!
                        if (holdStatus == "Created Offline") {
                            activity.hideKeyboard()
                            activity.showSnackbarRes(R.string.msg_offline_hold)
                            return
                        }
                        // After passing the check, the variable is reused for the value that is
                        // sent, which is "Intimated".
                        holdStatus = "Intimated"
                    } else if (activity.title == activity.resources.getString(R.string.CitizenVisited)) {
                        holdStatus = "CitizenVisited"
                    } else {
                        holdStatus = "CitizenNotVisited"
                    }

                    // This is the same connectivity rule as the return-to-AA request: an exception
                    // or a missing network means the request is not sent and a toast is shown.
                    var isConnected: Boolean
                    val manager = activity.viewModel.getContext()
                        .getSystemService("connectivity")
                            as ConnectivityManager

                    try {
                        isConnected = (manager.activeNetworkInfo != null &&
                                manager.activeNetworkInfo!!.isAvailable &&
                                manager.activeNetworkInfo!!.isConnected)
                    } catch (e: Exception) {
                        isConnected = false
                    }
                    if (!isConnected) {
                        activity.viewModel.showToast(R.string.message_no_connection)
                    } else {

                        val apiClient = ApiClient.getService()
                        val requestParams = JSONObject()

                        try {
                            with(requestParams) {
                                put("UserDBId",
                                    SecurePreferences.getSecureInt(activity.viewModel.getContext(),
                                        "UserDBId"))
                                put("UserName",
                                    SecurePreferences.getSecureString(activity.viewModel.getContext(),
                                        "UserName", ""))
                                // The body is marked HoldIntimation, with IntimateStatus set to
                                // Intimated, CitizenVisited or CitizenNotVisited, and the stored
                                // reason as Remarks.
                                put("CallName", "HoldIntimation")
                                put("IntimateStatus", holdStatus)
                                put("Remarks",
                                    activity.viewModel.holdReasonObs.get())
                                put("RequestNo", activity.viewModel.requestNoText.get())
                                put("ProcessInstanceId",
                                    activity.viewModel.processInstanceText.get())
                            }
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }

                        // send the request and hand its result to the view model
                        val request = apiClient.fetchAppointmentInbox(
                            JsonUtils.parse(requestParams.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val withLoading = SingleDoOnSubscribe(request) { activity.viewModel.startLoading() }
                        val withFinally = SingleDoFinally(withLoading) { activity.viewModel.stopLoading() }
                        androidx.activity.b_2.n(
                            { response -> activity.viewModel.onHoldIntimationResponse(response) },
                            { error -> activity.viewModel.onRequestError(error) },
                            withFinally)
                    }
                } else if (activity.title == activity.resources.getString(R.string.IntimatePayment)) {
                    // The payment amount is sent as the string form of the activity's totalCost.
                    val amount = activity.totalCost.toString()

                    var isConnected: Boolean
                    val manager = activity.viewModel.getContext()
                        .getSystemService("connectivity")
                            as ConnectivityManager

                    try {
                        isConnected = (manager.activeNetworkInfo != null &&
                                manager.activeNetworkInfo!!.isAvailable &&
                                manager.activeNetworkInfo!!.isConnected)
                    } catch (e: Exception) {
                        isConnected = false
                    }
                    if (!isConnected) {
                        activity.viewModel.showToast(R.string.message_no_connection)
                    } else {

                        val apiClient = ApiClient.getService()
                        val requestParams = JSONObject()

                        try {
                            with(requestParams) {
                                put("UserDBId",
                                    SecurePreferences.getSecureInt(activity.viewModel.getContext(),
                                        "UserDBId"))
                                put("UserName",
                                    SecurePreferences.getSecureString(activity.viewModel.getContext(),
                                        "UserName", ""))
                                put("CallName", "CostIntimation")
                                // returned requests go back to the profile they came from
                                val profileId: Any? =
                                    if (activity.viewModel.selectedStatus.get() == "ReturnToCO"
                                        || activity.viewModel.selectedStatus.get() == "ReturnToDH"
                                        || activity.viewModel.selectedStatus.get() == "ReturnToAPIO"
                                        || activity.viewModel.selectedStatus.get() == "ReturnToPIO"
                                    ) {
                                        activity.viewModel.resultSet.fromProfileId!!
                                    } else {
                                        activity.viewModel.profileId.get()
                                    }
                                put("ProfileId", profileId)
                                put("PaymentAmount", amount)
                                // The timer flag from the result set is forwarded unchanged.
                                put("RtiStoppedTimer", activity.viewModel.resultSet.stopRtiTimer)
                                put("RequestNo", activity.viewModel.requestNoText.get())
                                put("ProcessInstanceId",
                                    activity.viewModel.processInstanceText.get())
                            }
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }

                        // send the request and hand its result to the view model
                        val request = apiClient.fetchAppointmentInbox(
                            JsonUtils.parse(requestParams.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val withLoading = SingleDoOnSubscribe(request) { activity.viewModel.startLoading() }
                        val withFinally = SingleDoFinally(withLoading) { activity.viewModel.stopLoading() }
                        androidx.activity.b_2.n(
                            { response -> activity.viewModel.onCostIntimationResponse(response) },
                            { error -> activity.viewModel.onRequestError(error) },
                            withFinally)
                    }
                }
            }
        }
    }
}
