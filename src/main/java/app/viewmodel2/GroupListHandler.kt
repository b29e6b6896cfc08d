/*
 * Handles a group-list response for the owner view model. On status 0 with rows, it stores the
 * group names and builds numbered group entries. Status 11 raises the 401 result code, and any
 * other status marks the call failed and stops loading.
 */
package app.viewmodel2

import com.cytalia.iwdms.model.usermodel.ModelGroupList
import java.net.HttpURLConnection

//region :: Call back functions
class GroupListHandler(private val owner: PritaRenRouteViewModel): (ModelGroupList) -> Unit {
    override fun invoke(p1: ModelGroupList) {
        when {
            p1 != null && p1.executeAPIOutput.status == 0 && !p1.executeAPIOutput.resultSet.isEmpty() -> {
                owner.groupNames = p1.executeAPIOutput.resultSet as ArrayList<String>
                owner.groups = ArrayList<ModelGroupList.ExecuteAPIOutput.ResultSet>()
                var index = 0
                // Each name is paired with its position as the second constructor argument, so
                // names [A, B] give entries (A, 0) and (B, 1). groups was replaced just above, so
                // entries never pile up across calls.
                owner.groupNames.mapTo(owner.groups) { ModelGroupList.ExecuteAPIOutput.ResultSet( it, index++ ) }
                owner.resultEvent.value = 7
                owner.resultEvent.clear()
            }
            p1.executeAPIOutput.status == 11 -> {
                owner.setLoading(false)
                owner.resultEvent.value = HttpURLConnection.HTTP_UNAUTHORIZED
                owner.resultEvent.clear()
                owner.isSuccess.set(false)
            }
            else -> {
                owner.isSuccess.set(false)
                owner.setLoading(false)
            }
        }
    }
}
//endregion
