/*
 * Rebuilds awardCategoryList from one ModelOfficeName response and posts code 2 when it is ready,
 * or 401 on status 11. Index 0 is always the localized prompt, so a single result lands at index
 * 1.
 */
package app.award.viewmodel

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOfficeName
import kotlin.jvm.internal.Lambda

class DeptNameCallback(val viewModel: AwardViewModel, val context: Context) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit  {
        val module = p1 as ModelOfficeName?

        viewModel.awardCategoryList = arrayListOf()
        viewModel.awardCategoryList.add(
            0,
            context.resources.getString(R.string.select)
        )
        // The list stays prompt-only with no event for a null response, status 0 with no results,
        // or any status other than 0, 11 and 18.
        if ((module != null) && (module.status == 0) && (module.resultSet.isNotEmpty())) {
            viewModel.awardCategoryList.addAll(module.resultSet as ArrayList<String>)
            if (viewModel.awardCategoryList.isNotEmpty()) {
                viewModel.navigationEvent.value = 2
                viewModel.navigationEvent.clear()
            }
        } else if (module?.status == 11) {
            // Invalid Session / Not Authenticated
            viewModel.navigationEvent.value = 401
            viewModel.navigationEvent.clear()
        }
        else if (module?.status ==18){
            // Reset the list to the prompt entry only
            viewModel.awardCategoryList = arrayListOf()
            viewModel.awardCategoryList.add(
                0,
                context.resources.getString(R.string.select)
            )
            viewModel.navigationEvent.value = 2
            viewModel.navigationEvent.clear()
        }
    }
}
