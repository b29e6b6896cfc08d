/*
 * Fills officeResults from an office-name response and keeps the API output in officeOutput on
 * success; messageEvent gets 2 when the list is ready and 401 for status 11, and a null response
 * leaves an empty list.
 */
package app.rti.callback

import com.cytalia.iwdms.model.usermodel.ModelGetOfficeName

class OfficeNameResponseHandler internal constructor(private val viewModel: SearchViewModel) : (Any?) -> Unit {

    override fun invoke(objResponse: Any?) {

        val model = objResponse as ModelGetOfficeName?
        viewModel.officeResults = ArrayList()
        if (model != null && model.executeAPIOutput.status == 0 && !model.executeAPIOutput.resultSet.isEmpty()) {
            // officeResults becomes the response's own list, so the entry inserted next lands in
            // that list at index 0, ahead of every department.
            viewModel.officeResults = model.executeAPIOutput.resultSet as ArrayList<ModelGetOfficeName.ExecuteAPIOutput.ResultSet>
            viewModel.officeResults.add(0, ModelGetOfficeName.ExecuteAPIOutput.ResultSet("Please Select Department"))
            if (viewModel.officeResults.size > 0) {
                viewModel.officeOutput = model.executeAPIOutput
                viewModel.messageEvent.setValue(2)
                viewModel.messageEvent.clear()
            }
        } else if (model == null) {
            return
        } else if (model.executeAPIOutput.status == 11) {
            viewModel.messageEvent.setValue(401)
            viewModel.messageEvent.clear()
        } else if (model.executeAPIOutput.status == 18) {
            // Unlike success, status 18 raises event 2 with an empty list and no leading entry,
            // and officeOutput keeps its previous value.
            viewModel.officeResults = ArrayList()
            viewModel.messageEvent.setValue(2)
            viewModel.messageEvent.clear()
        } else if (model.executeAPIOutput.resultSet.isEmpty()) {
            viewModel.showMessage(model.executeAPIOutput.error)
        }
    }
}
