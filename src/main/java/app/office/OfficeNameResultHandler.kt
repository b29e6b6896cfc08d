/*
 * Casts the callback argument to ModelOfficeName, fills the view model's subjects list and signals
 * the outcome through clickEvent, which is cleared right after each set. Status 0 with results
 * emits 2, status 11 emits 401, and status 18 emits 2 with an empty list.
 */
package app.office

import com.cytalia.iwdms.model.rtimodel.ModelOfficeName

class OfficeNameResultHandler(private val owner: RtiSearchViewModel) : Function1<Any?, Unit> {
    override fun invoke(args: Any?) {
        val model =  args as ModelOfficeName?

        owner.subjects = ArrayList<String>()
        if (model != null && model.status == 0 && !model.resultSet.isEmpty()) {
            owner.subjects = model.resultSet as ArrayList<String>
            if (owner.subjects!!.size > 0) {
                owner.clickEvent.value = 2
                owner.clickEvent.clear()
            }
        } else if (model?.status == 11) {
            owner.clickEvent.value = 401
            owner.clickEvent.clear()
        } else if (model?.status == 18) {
            owner.subjects = ArrayList()
            owner.clickEvent.value = 2
            owner.clickEvent.clear()
        } else if (model?.resultSet?.isEmpty() == true) {

        }
    }
}
