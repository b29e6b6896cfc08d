/*
 * Rebuilds the view model's applicantTypeList from one ModelOfficeName response, with the
 * localized prompt always at index 0, then posts a navigation code for the outcome. A result set
 * of ["A","B"] gives [prompt, "A", "B"], so spinner position n maps to resultSet[n - 1].
 */
package app.award.viewmodel

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOfficeName
import kotlin.jvm.internal.Lambda

class CityNameCallback(val viewModel: AwardViewModel, val context: Context) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit  {
        val module = p1 as ModelOfficeName?
        viewModel.applicantTypeList = arrayListOf()
        viewModel.applicantTypeList.add(
            0,
            context.resources.getString(R.string.select)
        )
        // A null response, status 0 with no results, or any status other than 0, 11 and 18 leaves
        // the list holding only the prompt and posts no event.
        if ((module != null) && (module.status == 0) && (module.resultSet.isNotEmpty())) {
            viewModel.applicantTypeList.addAll(module.resultSet as ArrayList<String>)

             if (viewModel.applicantTypeList.isNotEmpty()) {
                viewModel.navigationEvent.value = 6
                viewModel.navigationEvent.clear()
            }
        } else if (module?.status == 11) {
            // Invalid Session / Not Authenticated
            viewModel.navigationEvent.value = 401
            viewModel.navigationEvent.clear()
        }
        else if (module?.status ==18){
            // Reset the list to the prompt entry only
            viewModel.applicantTypeList = arrayListOf()
            viewModel.applicantTypeList.add(
                0,
                context.resources.getString(R.string.select)
            )

            // Status 18 posts the same code, 6, as a successful load, but with a prompt-only list.
            viewModel.navigationEvent.value = 6
            viewModel.navigationEvent.clear()
        }

    }

}
