/*
 * Handles the tracksheet response. When the nested output has status 0 and a non-empty result set,
 * it stores the rows, sets hasResults and posts 1. Status 11 posts 401. Anything else, including a
 * null response or empty results, clears loading, sets hasResults to false and posts the
 * general-error string resource id as the code.
 */
package app.appointment.viewmodel

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.appoitmentschedulermodel.AppiontmentTracksheetModel

/**
 * Stores the tracksheet results and posts the matching view action.
 */
internal class TracksheetResultHandler(private val viewModel: AppointmentSchedulerViewModel) :
    Function1<AppiontmentTracksheetModel?, Unit> {
    override fun invoke(trackResponse: AppiontmentTracksheetModel?) {
        if (trackResponse?.executeAPIOutput?.status == 0 && trackResponse.executeAPIOutput?.resultSet?.isNotEmpty() == true) {
            // The !! cannot fail here, because the condition above passes only when
            // executeAPIOutput and its result set are non-null.
            this.viewModel.trackSheetResults =
                trackResponse.executeAPIOutput!!.resultSet as ArrayList<AppiontmentTracksheetModel.ExecuteAPIOutput.ResultSet>
            this.viewModel.hasResults.set(true)
            this.viewModel.viewAction.value = 1
            this.viewModel.viewAction.clear()
        } else if (trackResponse?.executeAPIOutput?.status == 11) {
            // 401: session is no longer authorized
            this.viewModel.viewAction.value = 401
            this.viewModel.viewAction.clear()
        } else {
            this.viewModel.setLoading(false)
            this.viewModel.hasResults.set(false)
            // Here a string resource id is posted as the action code, unlike the fixed numeric
            // codes of the other branches.
            this.viewModel.viewAction.value = R.string.general_error
            this.viewModel.viewAction.clear()
        }
    }
}
