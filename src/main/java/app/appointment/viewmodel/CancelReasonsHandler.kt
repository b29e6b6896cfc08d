/*
 * Handles the cancel-reasons response. On status 0 it stores the reason strings in sectionNames
 * and posts 2, and on status 11 it posts 401.
 */
package app.appointment.viewmodel

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelCancelReasons

/**
 * Stores the cancel reasons and posts the view action.
 */
internal class CancelReasonsHandler(private val viewModel: AppointmentSchedulerViewModel) :
    Function1<ModelCancelReasons?, Unit> {
    override fun invoke(response: ModelCancelReasons?) {
        if (response?.status == 0 && response.resultSet != null) {
            viewModel.setLoading(false)
            // A non-null but empty result set keeps the previous sectionNames yet still posts 2.
            if (!response.resultSet.isNullOrEmpty()) {
                viewModel.sectionNames = response.resultSet as java.util.ArrayList<String>
            }
            viewModel.viewAction.value = 2
            viewModel.viewAction.clear()
        } else if (response?.status == 11){
            viewModel.setLoading(false)
            // 401: session is no longer authorized
            viewModel.viewAction.value = 401
            viewModel.viewAction.clear()
        }
    }
}
