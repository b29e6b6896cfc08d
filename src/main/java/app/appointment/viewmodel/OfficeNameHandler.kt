/*
 * Handles the office-name response by rebuilding departmentNames and posting view-action codes.
 * The list is reset first. On status 0 with entries, it takes the response list with the selection
 * hint at index 0 and posts 2. Status 11 posts 401, and status 18 posts 2 with an empty list. Any
 * other non-null response with no entries shows its error message.
 */
package app.appointment.viewmodel

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.appoitmentschedulermodel.OfficeName

/**
 * Stores the office names, prefixed with the selection hint, and posts the view action.
 */
internal class OfficeNameHandler(
    private val viewModel: AppointmentSchedulerViewModel, val context: Context
) : Function1<OfficeName?, Unit> {
    override fun invoke(officeNameResponse: OfficeName?) {
        viewModel.departmentNames=ArrayList<String>()
        if (officeNameResponse?.status == 0 && officeNameResponse.resultSet.isNotEmpty()) {
            viewModel.departmentNames = officeNameResponse.resultSet as java.util.ArrayList<String>
            // Inserting at 0 shifts the names along, so three office names become four entries
            // with the hint first.
            viewModel.departmentNames.add(0, context.resources.getString(R.string.select_officename))
            if (viewModel.departmentNames.size > 0) {
                viewModel.viewAction.value = 2
                viewModel.viewAction.clear()
            }
        } else if (officeNameResponse?.status == 11) {
            // 401: session is no longer authorized
            viewModel.viewAction.value = 401
            viewModel.viewAction.clear()
        } else if (officeNameResponse?.status == 18) {
            viewModel.departmentNames = ArrayList<String>()
            viewModel.viewAction.value = 2
            viewModel.viewAction.clear()
        } else {
            if (officeNameResponse != null) {
                if (officeNameResponse.resultSet.isEmpty())
                    viewModel.showMessage(officeNameResponse.error)
            }
        }
    }
}
