/*
 * Applies a ModelFileActionableButton response to AwardViewModel. Status 0 stores the response and
 * its action names and posts code 9, status 11 posts 401, and any other status shows the
 * response's error text. Each branch turns loading off.
 */
package app.award.viewmodel

import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton
import kotlin.jvm.internal.Lambda

class FileButtonCallback(val viewModel: AwardViewModel) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit  {
        val module = p1 as ModelFileActionableButton?
        if ((module != null) && (module.executeAPIOutput.status == 0)) {
            viewModel.setLoading(false)
            viewModel.fileActionableButton = module
            // The full response is kept in fileActionableButton, while selectedDocumentNames takes
            // only its actions list, cast to ArrayList<String>.
            viewModel.selectedDocumentNames = module.executeAPIOutput.actions as ArrayList<String>

            viewModel.navigationEvent.value = 9
            viewModel.navigationEvent.clear()


        } else {
            if (module!!.executeAPIOutput.status == 11) {
                viewModel.setLoading(false)
                // Invalid Session / Not Authenticated
                viewModel.navigationEvent.value = 401
                viewModel.navigationEvent.clear()
            } else {
                viewModel.setLoading(false)
                viewModel.showMessage(module.executeAPIOutput.error)
            }
            viewModel.setLoading(false)
        }

    }
}
