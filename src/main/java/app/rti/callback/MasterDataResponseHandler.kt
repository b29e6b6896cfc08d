/*
 * Fills officeNames from a master-data response, always starting from a fresh list whose first
 * entry is the select_section text, and reports the outcome through messageEvent: 7 when names are
 * ready, 401 for status 11.
 */
package app.rti.callback

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelMasterDataForUser

class MasterDataResponseHandler internal constructor(private val viewModel: SearchViewModel) : (Any?) -> Unit {

    override fun invoke(objResponse: Any?) {
        val model = objResponse as ModelMasterDataForUser?
        viewModel.officeNames = ArrayList()
        viewModel.officeNames.add(0, viewModel.getApplication<android.app.Application>().resources.getString(R.string.select_section))
        // With at least one name the list holds two or more entries, e.g. one name gives size 2,
        // so event 7 fires.
        if (model != null && model.executeAPIOutput.status == 0 && !model.executeAPIOutput.resultSet.isEmpty()) {
            viewModel.officeNames.addAll(model.executeAPIOutput.resultSet as ArrayList<String>)
            if (viewModel.officeNames.size > 1) {
                viewModel.messageEvent.setValue(7)
                viewModel.messageEvent.clear()
            }
        } else if (model == null) {
            return
        } else if (model.executeAPIOutput.status == 11) {
            viewModel.messageEvent.setValue(401)
            viewModel.messageEvent.clear()
        } else if (model.executeAPIOutput.status == 18) {
            // Status 18 yields a placeholder-only list and still raises event 7.
            viewModel.officeNames = ArrayList()
            viewModel.officeNames.add(0, viewModel.getApplication<android.app.Application>().resources.getString(R.string.select_section))
            viewModel.messageEvent.setValue(7)
            viewModel.messageEvent.clear()
        } else if (model.executeAPIOutput.resultSet.isEmpty()) {
            viewModel.showMessage(model.executeAPIOutput.error)
        }
    }
}
