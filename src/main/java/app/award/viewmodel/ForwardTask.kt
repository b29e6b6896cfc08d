package app.award.viewmodel

import com.cytalia.iwdms.model.rtimodel.ModelSuccessMessage

/**
 * The reply to the award detail's key evaluation save (SaveKeyEvaluation, sent by the evaluation
 * dialog, app.appointment.ui.ResultHandler kind 2). A saved evaluation goes on to the file
 * movement screen (navigation code 15, AwardDetailHandler); status 11 is an ended session (401);
 * any other status shows the server's message.
 */
class ForwardTask(val viewModel: AwardViewModel) : (ModelSuccessMessage?) -> Unit {

    override fun invoke(response: ModelSuccessMessage?) {
        viewModel.setLoading(false)
        when (response?.status) {
            0 -> viewModel.navigationEvent.value = 15
            11 -> viewModel.navigationEvent.value = 401
            else -> {
                viewModel.showMessage(response?.message)
                return
            }
        }
        viewModel.navigationEvent.clear()
    }
}
