/*
 * Rebuilds awardPeriodList from one ModelOfficeName response and posts code 5 on success or on
 * status 18, or 401 on status 11. Every path starts the list with the localized prompt, so results
 * ["P"] give [prompt, "P"].
 */
package app.award.viewmodel

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOfficeName
import kotlin.jvm.internal.Lambda

class StateNameCallback(val viewModel: AwardViewModel, val context: Context) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val module = p1 as ModelOfficeName?
        viewModel.awardPeriodList = arrayListOf()
        viewModel.awardPeriodList.add(
            0,
            context.resources.getString(R.string.select)
        )
        // With status 0 and an empty result set, no branch runs, so the list stays prompt-only and
        // no event is posted.
        if ((module != null) && (module.status == 0) && (module.resultSet.isNotEmpty())) {
            viewModel.awardPeriodList.addAll(module.resultSet as ArrayList<String>)

            if (viewModel.awardPeriodList.isNotEmpty()) {
                viewModel.navigationEvent.value = 5
                viewModel.navigationEvent.clear()
            }
        } else if (module?.status == 11) {
            // Invalid Session / Not Authenticated
            viewModel.navigationEvent.value = 401
            viewModel.navigationEvent.clear()
        }
        else if (module?.status ==18){
            // Reset the list to the prompt entry only
            viewModel.awardPeriodList = arrayListOf()
            viewModel.awardPeriodList.add(
                0,
                context.resources.getString(R.string.select)
            )

            viewModel.navigationEvent.value = 5
            viewModel.navigationEvent.clear()
        }
    }
}
