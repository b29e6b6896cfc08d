/*
 * Rebuilds userNameList from one ModelOfficeName response and posts code 3 on success or on status
 * 18, or 401 on status 11. The list always begins with the localized prompt, so two results fill
 * indices 1 and 2.
 */
package app.award.viewmodel

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOfficeName
import kotlin.jvm.internal.Lambda

class ZoneNameCallback(val viewModel: AwardViewModel, val context: Context) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val module = p1 as ModelOfficeName?

        viewModel.userNameList = arrayListOf()
        viewModel.userNameList.add(
            0,
            context.resources.getString(R.string.select)
        )
        // A null response, an empty result set with status 0, or a status other than 0, 11 and 18
        // ends with the prompt alone and no event.
        if ((module != null) && (module.status == 0) && (module.resultSet.isNotEmpty())) {
            viewModel.userNameList.addAll(module.resultSet as ArrayList<String>)

            if (viewModel.userNameList.isNotEmpty()) {
                viewModel.navigationEvent.value = 3
                viewModel.navigationEvent.clear()
            }
        } else if (module?.status == 11) {
            // Invalid Session / Not Authenticated
            viewModel.navigationEvent.value = 401
            viewModel.navigationEvent.clear()
        }
        else if (module?.status ==18){
            // Reset the list to the prompt entry only
            viewModel.userNameList = arrayListOf()
            viewModel.userNameList.add(
                0,
                context.resources.getString(R.string.select)
            )
            viewModel.navigationEvent.value = 3
            viewModel.navigationEvent.clear()
        }
    }
}
