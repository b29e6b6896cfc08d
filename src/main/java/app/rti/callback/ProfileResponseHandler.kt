/*
 * Fills profileResults from a profile response with a "Select Profile" entry of id 0 first, keeps
 * the API output in profileOutput, and raises messageEvent 4 when ready or 401 for status 11;
 * loading is cleared on every outcome except success.
 */
package app.rti.callback

import com.cytalia.iwdms.model.usermodel.ModelGetProfile

class ProfileResponseHandler internal constructor(private val viewModel: SearchViewModel) : (Any?) -> Unit {

    override fun invoke(objResponse: Any?) {
        val model = objResponse as ModelGetProfile?
        viewModel.profileResults = ArrayList()
        if (model != null && model.executeAPIOutput.status == 0 && !model.executeAPIOutput.resultSet.isEmpty()) {
            viewModel.profileResults = model.executeAPIOutput.resultSet as ArrayList<ModelGetProfile.ExecuteAPIOutput.ResultSet>
            viewModel.profileResults.add(0, ModelGetProfile.ExecuteAPIOutput.ResultSet(0, "Select Profile"))
            if (viewModel.profileResults.size > 0) {
                // loading is set only when at least two real profiles came back: one profile gives
                // size 2 and leaves loading as it was.
                if(viewModel.profileResults.size > 2){
                    viewModel.loading.set(true)
                }
                viewModel.profileOutput = model.executeAPIOutput
                viewModel.messageEvent.setValue(4)
                viewModel.messageEvent.clear()
            }
        } else if (model == null) {
            viewModel.loading.set(false)
        } else if (model.executeAPIOutput.status == 11) {
            viewModel.loading.set(false)
            viewModel.messageEvent.setValue(401)
            viewModel.messageEvent.clear()
        } else if (model.executeAPIOutput.status == 18) {
            viewModel.loading.set(false)
            viewModel.profileResults = ArrayList()
            viewModel.messageEvent.setValue(4)
            viewModel.messageEvent.clear()
        } else {
            viewModel.loading.set(false)
            if (model.executeAPIOutput.resultSet.isEmpty()) {
                viewModel.showMessage(model.executeAPIOutput.error)
            }
        }
    }
}
