package com.cytalia.iwdms.view.awards

import androidx.lifecycle.Observer
import app.ui.DialogUtils
import app.ui.actions.SignInRedirectListener
import com.cytalia.iwdms.R

/**
 * Navigation events of the published award detail (AwardPublishDetailHandler posts them): 1 the
 * detail arrived (the header and the four lists: documents, eligibility criteria, application
 * form, key evaluation), 401 the session ended, general_error a message.
 */
class PublishAwardDetailHandler(private val activity: ActivityPublishAwardDetail) : Observer<Int> {
    override fun onChanged(value: Int) {
        when (value) {
            1 -> with(activity) {
                bindingObj.setPublishedDetail(viewModel.publishedAwardDetail)
                documentAdapter = DocumentAdapter()
                bindingObj.attachmentsListView.adapter = documentAdapter
                bindingObj.participantsListView.adapter = EligibilityAdapter()
                bindingObj.detailListView.adapter = ApplicationFormAdapter()
                bindingObj.historyListView.adapter = KeyEvaluationAdapter()
                bindingObj.executePendingBindings()
            }
            401 -> DialogUtils.showOkDialog(activity, activity.resources.getString(R.string.invalid_session_login_again),
                SignInRedirectListener(17, activity))
            R.string.general_error -> DialogUtils.showMessageDialog(activity, activity.resources.getString(R.string.general_error))
        }
    }
}
