/*
 * Shows a validation error in the change-password dialog: element 0 of the list is an EditText id
 * found under activity.helper.root, and element 1 is a string resource set as its error; that
 * field then takes focus.
 */
package app.drawer

import android.widget.EditText
import com.cytalia.iwdms.view.user.ActivitySignIn

class ChangePasswordErrorHandler(val activity: ActivitySignIn) : (Any) -> Unit {
    override fun invoke(v: Any) {
        val viewNmsgList = v as List<*>
        val editText = (activity.helper.root.findViewById<EditText>((viewNmsgList[0] as Number).toInt()))!!
        editText.error = activity.resources.getString((viewNmsgList[1] as Number).toInt())
        val editText1 = (activity.helper.root.findViewById<EditText>((viewNmsgList[0] as Number).toInt()))!!
        editText1.requestFocus()


    }
}
