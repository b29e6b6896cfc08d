/*
 * Applies a fetched page of COS actions to the shared GalvoRia view model, choosing by response
 * status. Status 0 with a non-empty resultSet appends the rows to cosActionsList. When there is no
 * search keyword, it also rebuilds the documentNames and imageIndexes filter lists from
 * profileUser. Status 11 raises event 401, and status 18 empties the list only under filter "1".
 * Any other outcome shows the empty state only if nothing is loaded yet. Each event is written to
 * messageEvent and cleared straight after.
 */
package app.galvoria

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSactionsData
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction
import kotlin.jvm.internal.Lambda

class CosActionsListHandler(val viewModel: GalvoRiaViewModel, val filterType: String, action: ActivityGalvoRiaAction) : Lambda<Unit>(1), Function1<ModelCOSactionsData, Unit> {

    /**
     * The activity is kept only as a Context for reading the localized "All" string.
     */
    val context: Context = action

    override fun invoke(modelActionList: ModelCOSactionsData) {
        // A status 0 response with a null or empty resultSet matches neither 11 nor 18, so it ends
        // in the last branch.
        if (modelActionList != null && modelActionList.status == 0 && modelActionList.resultSet != null && !modelActionList.resultSet!!.isEmpty()) {
            viewModel.isEmptyInbox.set(false)
            // Filter "1" starts the list over
            if (filterType == "1")
                viewModel.cosActionsList = ArrayList<ModelCOSactionsData.ResultSet>()

            // The filter entries are rebuilt only when there is no search keyword. They are
            // cleared first. documentNames and imageIndexes stay parallel, so entry i in one
            // matches entry i in the other.
            if (viewModel.searchKeyword.trim().isEmpty()) {
                viewModel.imageIndexes.clear()
                viewModel.documentNames.clear()
                viewModel.imageIndexes.add("All")
                viewModel.documentNames.add(context.resources.getString(R.string.all))

                var profileuser: ModelCOSactionsData.ProfileUser
                for (profile_user in modelActionList.profileUser) {
                    profileuser = profile_user
                    viewModel.documentNames.add(profileuser.userFullName)
                    viewModel.imageIndexes.add(profileuser.profileId)
                }
            }
            // Rows are appended, so later pages add to earlier ones unless filter "1" reset the
            // list above.
            viewModel.cosActionsList.addAll(modelActionList.resultSet as ArrayList<ModelCOSactionsData.ResultSet>)
            viewModel.hasResults.set(true)
            viewModel.messageEvent.value = 1
            viewModel.messageEvent.clear()
        } else if (modelActionList.status == 11) {
            viewModel.showProgress(false)
            viewModel.messageEvent.value = 401
            viewModel.messageEvent.clear()
        } else if (modelActionList.status == 18) {
            viewModel.showProgress(false)

            // Under other filters a status 18 response leaves the rows already listed in place.
            if (filterType == "1") {
                viewModel.cosActionsList = ArrayList<ModelCOSactionsData.ResultSet>()
                viewModel.hasResults.set(false)
                viewModel.messageEvent.value = 1
                viewModel.messageEvent.clear()
            }
        } else {
            // The empty state appears only when nothing was loaded before, so a failed later page
            // keeps the existing rows visible.
            if (viewModel.cosActionsList.size == 0) {
                viewModel.showProgress(false)
                viewModel.hasResults.set(false)
                viewModel.isLoading.set(false)
            }
        }
    }
}
