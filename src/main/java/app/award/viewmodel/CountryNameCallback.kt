/*
 * Rebuilds awardNameList from one ModelOfficeName response, with the localized prompt always
 * first, and posts code 1 on success or on status 18, or 401 on status 11. Three results give a
 * four-entry list, where entry n is resultSet[n - 1].
 */
package app.award.viewmodel

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOfficeName
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements (Any?) -> Unit, so an instance can be passed wherever
 * a one-argument function is expected.
 */
class CountryNameCallback(val viewModel: AwardViewModel, val context: Context) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val module = p1 as ModelOfficeName?

        viewModel.awardNameList = arrayListOf()
        viewModel.awardNameList.add(
            0,
            context.resources.getString(R.string.select)
        )
        // All three conditions must hold. A null response or an empty result set falls through to
        // the status checks.
        if ((module != null) && (module.status == 0) && (module.resultSet.isNotEmpty())) {
            viewModel.awardNameList.addAll(module.resultSet as ArrayList<String>)
            if (viewModel.awardNameList.isNotEmpty()) {
                viewModel.navigationEvent.value = 1
                viewModel.navigationEvent.clear()
            }
        } else if (module?.status == 11) {
            // Invalid Session / Not Authenticated
            viewModel.navigationEvent.value = 401
            viewModel.navigationEvent.clear()
        }
        else if (module?.status ==18){
            // Reset the list to the prompt entry only
            viewModel.awardNameList = arrayListOf()
            viewModel.awardNameList.add(
                0,
                context.resources.getString(R.string.select)
            )

            viewModel.navigationEvent.value = 1
            viewModel.navigationEvent.clear()
        }
    }
}
