package app.obrorex.handlers

import android.view.View
import android.widget.EditText
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply

/**
 * Shows a validation error on a field of the reply screen and focuses it.
 * Element 0 of the list is the view id, element 1 the error text resource.
 */
class ReplyErrorAction(private val activity: ActivityObroRexActionReply) : Function1<List<Int>, Unit> {
    /**
     * The list needs at least two elements, and element 0 must be the id of an EditText under the
     * binding root. Otherwise this throws.
     */
    override fun invoke(viewNmsgList: List<Int>) {
        val errorView = activity.bindingObj.root.findViewById<View>(viewNmsgList[0]) as EditText
        errorView.error = activity.resources.getString(viewNmsgList[1])
        (activity.bindingObj.root.findViewById<View>(viewNmsgList[0]) as EditText).requestFocus()
    }
}
