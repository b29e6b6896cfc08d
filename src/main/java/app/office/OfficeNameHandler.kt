/*
 * Turns an office-name response into RtiSearchViewModel.statuses and posts clickEvent 5 when a
 * status-0 response carries names, or after an empty reset on status 18.
 */
package app.office

import com.cytalia.iwdms.model.rtimodel.ModelOfficeName

class OfficeNameHandler(
    private val viewModel: RtiSearchViewModel
) : Function1<ModelOfficeName?, Unit> {


    override fun invoke(rti: ModelOfficeName?) {

        // Resetting first means a null response or an unmatched status leaves statuses empty.
        viewModel.statuses = ArrayList()

        when {
            rti?.status == 0 -> {
                if (rti.resultSet.isNotEmpty()) {
                    // The cast list itself becomes statuses rather than being appended to a fresh
                    // list.
                    viewModel.statuses = rti.resultSet as ArrayList<String>
                    if (viewModel.statuses.size > 0) {
                        viewModel.clickEvent.value = 5
                        viewModel.clickEvent.clear()
                    }
                }
            }

            rti?.status== 11 -> {
                viewModel.clickEvent.value = 401
                viewModel.clickEvent.clear()
            }
            rti?.status==18 -> {

                viewModel.statuses = ArrayList()
                viewModel.clickEvent.value = 5
                viewModel.clickEvent.clear()
            }
            rti?.resultSet?.isEmpty() == true -> {


            }
        }
    }

}
