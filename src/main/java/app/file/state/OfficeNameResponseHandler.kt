/*
 * Handles an office-name response for KnowledgeViewModel. It first resets myDocumentItems to an
 * empty list. On status 0 with rows, it adopts the result set and appends each row's
 * userDepartmentGu and userDepartment to departmentItems and statusItems. It signals the owner
 * through navigationEvents by setting a value and clearing it at once. When no earlier branch
 * matches and the result set is empty, it shows the response error.
 */
package app.file.state

import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmOfficeName
import kotlin.jvm.internal.Lambda

class OfficeNameResponseHandler(val owner: KnowledgeViewModel) :
    Lambda<Unit>(1), (ModelCmOfficeName) -> Unit {

    override fun invoke(model: ModelCmOfficeName) {
        val list = arrayListOf<ModelCmOfficeName.ExecuteAPIOutput.ResultSet>()
        owner.myDocumentItems = list
        if (model != null && model.executeAPIOutput.status == 0 && model.executeAPIOutput.resultSet.isNotEmpty()) {
            owner.myDocumentItems = model.executeAPIOutput.resultSet as ArrayList<ModelCmOfficeName.ExecuteAPIOutput.ResultSet>
            // departmentItems and statusItems are appended to, not reset, so each call adds one
            // entry per row to both lists, in row order.
            for (row in owner.myDocumentItems) {
                owner.departmentItems.add(row.userDepartmentGu)
                owner.statusItems.add(row.userDepartment)
            }
            if (owner.myDocumentItems.isNotEmpty()) {
                owner.navigationEvents.value = 2
                owner.navigationEvents.clear()
            }
        } else if (model.executeAPIOutput.status == 11) {
            owner.navigationEvents.value = 401
            owner.navigationEvents.clear()
        } else if (model.executeAPIOutput.status == 18) {
            // Status 18: reset the list and still signal completion
            owner.myDocumentItems = arrayListOf()
            owner.navigationEvents.value = 2
            owner.navigationEvents.clear()
        } else if (model.executeAPIOutput.resultSet.isEmpty()) {
            owner.showMessage(model.executeAPIOutput.error)
        }
    }
}
