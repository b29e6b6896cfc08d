/*
 * Reacts to the detail screen's messageEvent codes and writes straight into
 * ActivityCosActionDetail's bindingObj, detailAdapter and mContext, so those must be set before
 * the first code arrives.
 */
package com.cytalia.iwdms.view.galvoria

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.dialog.ConfirmDialog
import app.ui.DialogUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.user.ActivitySignIn

/**
 * The action detail's messageEvent: 1 shows what was done (action taken, partially taken) and the
 * documents; 401 (session ended) sends the user to sign in; general_error shows the message.
 */
class CosActionDetailStateHandler(val activity: ActivityCosActionDetail) : Observer<Int> {
    /**
     * Codes other than these, including null, do nothing.
     */
    override fun onChanged(code: Int?) {
        val viewModel = activity.viewModel
        when (code) {
            1 -> {
                // Only the first result set is shown; an empty list gives null, which leaves both
                // texts blank and hides the footer.
                val detail = viewModel.actionResultSets.firstOrNull()
                activity.bindingObj.tvSubtitle.text = detail?.ActionTaken ?: ""
                activity.bindingObj.tvFooter.text = detail?.PartiallyActionTaken ?: ""
                activity.bindingObj.tvFooter.visibility = if (detail?.PartiallyActionTaken.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The adapter is created on the first code 1 and only notified afterwards.
                if (activity.detailAdapter == null) {
                    activity.detailAdapter = activity.ActionAdapter()
                    activity.bindingObj.rvFeed.adapter = activity.detailAdapter
                } else {
                    activity.detailAdapter?.notifyDataSetChanged()
                }
            }
            401 -> DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again),
                ConfirmDialog.ConfirmListener { dialog ->
                    dialog.dismiss()
                    val intent = Intent(activity.mContext, ActivitySignIn::class.java)
                    // NEW_TASK with CLEAR_TASK drops the existing task, so pressing back on the
                    // sign-in screen can't return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                })
            R.string.general_error -> DialogUtils.showMessageDialog(activity.mContext, activity.resources.getString(R.string.general_error))
        }
    }
}
