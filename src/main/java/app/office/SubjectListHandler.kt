/*
 * Loads the subject list from a status-0 response into OpenRtiViewModel.ccUserNames, replacing any
 * earlier list. It posts event 11 when names arrived or on status 18.
 */
package app.office

import com.cytalia.iwdms.model.rtimodel.ModelRTIsubjectHodList

class SubjectListHandler(
    private val viewModel: OpenRtiViewModel
) : Function1<ModelRTIsubjectHodList?, Unit> {


    override fun invoke(ini: ModelRTIsubjectHodList?) {

        viewModel.ccUserNames = ArrayList()

        when {
            ini?.status == 0 -> {
                if (ini.resultSet.subjectList.isNotEmpty()) {
                    viewModel.ccUserNames.addAll(ini.resultSet.subjectList as ArrayList<String>)
                    if (viewModel.ccUserNames.size > 0) {
                        viewModel.events.value = 11
                        viewModel.events.clear()
                    }
                }
            }

            // Status 11 leaves ccUserNames empty and posts 401, while a null response or any other
            // status posts nothing.
            ini?.status== 11 -> {
                viewModel.events.value = 401
                viewModel.events.clear()
            }
            ini?.status==18 -> {

                viewModel.events.value = 11
                viewModel.events.clear()
            }
        }
    }

}
