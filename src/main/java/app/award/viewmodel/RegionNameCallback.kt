/*
 * Rebuilds awardSubCategoryList from one ModelOfficeName response and posts code 8 on success or
 * on status 18, or 401 on status 11. The localized prompt always sits at index 0, so results
 * ["X","Y","Z"] occupy indices 1 to 3.
 */
package app.award.viewmodel

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOfficeName
import kotlin.jvm.internal.Lambda

class RegionNameCallback(val viewModel: AwardViewModel, val context: Context) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val module = p1 as ModelOfficeName?

        viewModel.awardSubCategoryList = arrayListOf()
        viewModel.awardSubCategoryList.add(
            0,
            context.resources.getString(R.string.select)
        )
        // Success needs a non-null response, status 0 and at least one result. Otherwise the
        // status checks below decide.
        if ((module != null) && (module.status == 0) && (module.resultSet.isNotEmpty())) {
            viewModel.awardSubCategoryList.addAll(module.resultSet as ArrayList<String>)
            if (viewModel.awardSubCategoryList.isNotEmpty()) {
                viewModel.navigationEvent.value = 8
                viewModel.navigationEvent.clear()
            }
        }
        else if (module?.status == 11) {
            // Invalid Session / Not Authenticated
            viewModel.navigationEvent.value = 401
            viewModel.navigationEvent.clear()
        }

        else if (module?.status ==18){
            // Reset the list to the prompt entry only
            viewModel.awardSubCategoryList = arrayListOf()
            viewModel.awardSubCategoryList.add(
                0,
                context.resources.getString(R.string.select)
            )
            viewModel.navigationEvent.value = 8
            viewModel.navigationEvent.clear()
        }
    }

}
