/*
 * Dispatches sign-in screen actions chosen by one integer, which is a clicked view id, a string
 * resource id, or one of the plain codes 3, 7 and 2. Branches start activities, open and close
 * activity.dialog, and show message or confirm dialogs. Code 7 moves the form into its verify
 * step. The branches read and write state held on the activity and its viewModel, so they depend
 * on each other: code 3 must set activity.helper before the dialog's buttons or
 * ChangePasswordErrorHandler use it.
 */
package app.drawer

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.tellenia.SwitchCallback
import app.observer.EventDispatcher
import app.ui.DialogUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.user.ActivityForgotPassword
import com.cytalia.iwdms.view.user.ActivitySignIn
import com.cytalia.iwdms.view.user.MainActivity

class SignInEventHandler(val activity: ActivitySignIn) : (Any) -> Unit {
    override fun invoke(v: Any) {
        // A non-Number argument throws ClassCastException, and values matching no branch are
        // ignored.
        when ((v as Number).toInt()) {
            R.id.tvForgotPassword -> {
                val intent = Intent(activity.mContext, ActivityForgotPassword::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)

            }
            R.id.btnSignIn -> {
                val itemIntent1 = Intent(activity.mContext, MainActivity::class.java)
                // Dismissed before finish() so the dialog is not left open over a finishing
                // activity.
                activity.dialog.dismiss()
                activity.startActivity(itemIntent1)
                activity.finish()
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay)


            }
            R.id.ivCancelDialog -> {
                activity.dialog.dismiss()
            }

            R.id.btnCancelPassword -> {

                activity.dialog.dismiss()
            }
            R.string.general_error -> {
                // TextUtils.isEmpty is true for both null and empty, so the generic message is
                // shown unless the view model holds a non-empty one.
                DialogUtils.showMessageDialog(activity.mContext, if (!TextUtils.isEmpty(activity.viewModel.errorMessage)) activity.viewModel.errorMessage else activity.resources.getString(R.string.general_error))
            }

            3 -> {
                // A fresh binding is inflated on each code 3, replacing activity.helper.
                activity.helper = DataBindingUtil.inflate(LayoutInflater.from(activity.mContext), R.layout.dialog_signin_change_password, null, false)

                activity.dialog.setContentView(activity.helper.root)
                activity.helper.setViewModel(activity.viewModel)
                activity.dialog.show()
            }

            7 -> {

                // Only OTP logins start timers; other login types still get the button text and
                // locked inputs below.
                if (activity.viewModel.loginType == "OTP") {
                    activity.viewModel.passwordVisible.set(false)
                    try {
                        activity.viewModel.timerVisible.set(true)
                        // Cancels any countdown from an earlier request so that only one
                        // OtpCountdownTimer drives the view.
                        activity.tracker?.cancel()
                        val timer = OtpCountdownTimer(activity, activity.viewModel.otpTimeout)
                        activity.tracker = timer
                        timer.start()

                    } catch (e: Exception) {
                        // Timer setup failures are only printed; the step change below still
                        // happens.
                        e.printStackTrace()
                    }
                    try {
                        // The earlier attempt's timeout is cancelled too, so it cannot end this one.
                        activity.timeoutTimer?.cancel()
                        activity.viewModel.timedOut.set(false)
                        val timeout = SignInTimeoutTimer(activity)
                        activity.timeoutTimer = timeout
                        timeout.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                activity.viewModel.buttonText.set(activity.resources.getString(R.string.verify_otp))
                activity.viewModel.otpVisible.set(true)
                // Inputs and radio choices are locked so the entered values stay fixed during the
                // verify step.
                activity.bindingObj.thirdInput.isEnabled = false
                activity.bindingObj.secondInput.isEnabled = false
                activity.bindingObj.radioGroup.isEnabled = false
                activity.bindingObj.firstRadio.isEnabled = false
                activity.bindingObj.secondRadio.isEnabled = false
                activity.viewModel.currentStep = "verify"

            }


            2 -> {
                DialogUtils.showConfirmDialog(activity, activity.resources.getString(R.string.are_you_sure_force), SwitchCallback(17, activity), EventDispatcher(16, activity)).show()
            }
            R.id.tvPrivacyPolicy -> {
                // Opens the privacy policy page in whatever app handles ACTION_VIEW for this URI.
                val uris = Uri.parse("https://portal.example/MobilePrivacyPolicy.jsp")
                val intents = Intent(Intent.ACTION_VIEW, uris)
                intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intents)

            }


        }
    }
}
