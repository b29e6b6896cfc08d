/*
 * Handles a forgot-password response for the ForgotPasswordViewModel passed in, choosing the
 * navigation code from the response status and the option the request was sent with. Status 0
 * counts as success. A null model or any other status stores the server error and posts
 * R.string.general_error.
 */
package app.viewmodel

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.signinmodel.ModelForgotPassword

class ForgotPasswordResponseHandler(
    val optionValue: String,
    val systemService: ForgotPasswordViewModel
) : (ModelForgotPassword?) -> Unit {
    override fun invoke(model: ModelForgotPassword?) {
        if (model != null && model.forgotPasswordOutput.status == 0) {
            // 1: OTP was sent, 2: password was reset
            if (optionValue == "OTPVerify") {
                // The OTP from the response is kept so the code the user enters can be checked
                // against it on the device.
                systemService.otp.set( model.forgotPasswordOutput.oTP)
                systemService.navigationEvent.value = 1
            } else {
                systemService.navigationEvent.value = 2
            }
            systemService.navigationEvent.clear()
            systemService.hideKeyboard()
        } else {
            systemService.errorMessage =model?.forgotPasswordOutput?.error ?: ""
            systemService.navigationEvent.value = R.string.general_error
            systemService.navigationEvent.clear()
        }

    }
}
