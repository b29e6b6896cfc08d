/*
 * Shows a validation error on the sign-in screen: element 0 of the list is an EditText id found
 * under activity.bindingObj.root, and element 1 is a string resource shown as its error; that
 * field then gets focus.
 */
package app.drawer

import android.widget.EditText
import com.cytalia.iwdms.view.user.ActivitySignIn

class SignInErrorHandler(val activity: ActivitySignIn) : (Any) -> Unit {
    override fun invoke(v: Any) {
        val viewNmsgList = v as List<*>
        val editText = (activity.bindingObj.root.findViewById<EditText>((viewNmsgList[0] as Number).toInt()))!!
        editText.error = activity.resources.getString((viewNmsgList[1] as Number).toInt())
        (activity.bindingObj.root.findViewById<EditText>((viewNmsgList[0] as Number).toInt()))!!.requestFocus()

    }
}
