/*
 * Backs the sign-in, one-time-code and change-password screens: layouts bind to its observable
 * fields, send clicks to onButtonClick by view id, and observe navigationEvent, which carries view
 * ids, string resource ids or small numeric codes. Sign-in takes two passes through the sign-in
 * button: while currentStep is "login" it calls signIn with the user name and password, and later
 * it posts the entered code to verifyOtp, reading the user-database id from the response signIn
 * kept. A successful signIn also sets the code's time limit and stores the returned token.
 * Requests run on the io scheduler and deliver on the main thread, with loading shown from
 * subscription until the stream ends.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.support.v4.media.b_2
import android.util.Log

import androidx.databinding.ObservableField

import app.api.mobile.ApiClient
import app.base.BaseViewModel
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.signinmodel.ModelSignIn

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.security.SecureRandom
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.json.JSONException
import org.json.JSONObject

class SignInViewModel(application: Application) : BaseViewModel(application) {
    // Read as fields by the sign-in layouts' bindings (Java).
    @JvmField val userName = ObservableField("")
    @JvmField val otp = ObservableField("")
    @JvmField val password = ObservableField("")
    /**
     * Also builds the prompt for a missing code, e.g. "Please Enter OTP".
     */
    @JvmField val otpHint = ObservableField("Enter OTP")
    /** Text of the sign-in button: "Login", then "Verify OTP" at the one-time-code step. */
    @JvmField val buttonText = ObservableField("")
    /** Seconds left for the one-time code, or that it has expired. */
    @JvmField val otpTimerText = ObservableField("")
    /** The one-time code's field and hint. */
    @JvmField val otpVisible = ObservableField(false)
    /** The forgotten-password link, hidden at the one-time-code step. */
    @JvmField val passwordVisible = ObservableField(true)
    @JvmField val timerVisible = ObservableField(false)
    /** The one-time code's time is up: the resend link shows. */
    @JvmField val timedOut = ObservableField(false)
    /**
     * Change-password form; the user name in that request comes from userName, not from a field of
     * its own.
     */
    @JvmField val oldPassword = ObservableField("")
    @JvmField val newPassword = ObservableField("")
    @JvmField val confirmPassword = ObservableField("")

    /**
     * Server error text shown with the general_error event; signIn sets it before emitting that
     * event and empties it after a failed request.
     */
    @JvmField var errorMessage = ""
    /**
     * Kept from a successful signIn; the verify step reads its userDBId through !!, so verifying
     * requires that sign-in first succeeded.
     */
    @JvmField var signInResponse: ModelSignIn? = null
    /**
     * One-time-code lifetime in milliseconds: 60000 unless signIn finds a time limit, e.g. a limit
     * of 90 becomes 90000.
     */
    @JvmField var otpTimeout = 60000L
    /**
     * Sent as platformVersion each time onButtonClick calls signIn.
     */
    @JvmField var appVersion = ""

    /**
     * Goes out as LoginType in both the connect and the verify request.
     */
    @JvmField var loginType = "OTP"
    /** "login" until the server accepts the password, then "verify" (the one-time code is checked). */
    @JvmField var currentStep = "login"

    @JvmField val pendingListEvent = SingleLiveEvent<List<Int>>()
    @JvmField val completedListEvent = SingleLiveEvent<List<Int>>()
    /**
     * Carries a clicked view's id for plain navigation, R.string.general_error for failures, and
     * 2, 3 or 7 from signIn's outcomes.
     */
    @JvmField val navigationEvent = SingleLiveEvent<Int>()

    private val cipherAlgorithm = "AES/GCM/NoPadding"
    private val secretKey = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")


    /**
     * Handles every clickable view of these screens by id; an id that matches no branch does
     * nothing, and each navigation branch calls clearError first.
     */
    fun onButtonClick(viewId: Int) {
        if (viewId == R.id.btnSignIn) {
            var validated = true

            // Only the first failing check is reported: the user name is tested before the
            // password, and either failure stops the request.
            if (b_2.t(userName.get()!!)) {
                validated = false
                clearError()
                showMessage(R.string.validate_username_msg)
            } else if (b_2.t(password.get()!!)) {
                validated = false
                clearError()
                showMessage(R.string.validate_password_msg)
            }

            if (validated) {
                clearError()
                Log.e("ttt","encrypt")

                val TAG = "ttt"

                val message = password.get()!!
                val encodedMessage = try {
                    val cipher = Cipher.getInstance(cipherAlgorithm)
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                    val iv = cipher.iv
                    Base64.getEncoder().encodeToString(iv + cipher.doFinal(message.toByteArray(Charsets.UTF_8)))
                } catch (e: Exception) {
                    Log.e(TAG, "crash")
                    e.printStackTrace()
                    "exception"
                }

                // If reading the network info throws, the flag stays false and the user is told
                // there is no connection.
                var isNetConnected = false
                val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // online only if the active network is both available and connected
                try {
                    if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
                    ) {
                        isNetConnected = true
                    }
                } catch (e: Exception) {
                }

                if (!isNetConnected) {
                    showMessage(R.string.message_no_connection)
                } else {
                    // The same button serves both steps: while currentStep is "login" it starts
                    // sign-in, afterwards it submits the entered code.
                    if (currentStep == "login") {
                        signIn("N", appVersion)
                    } else {
                        // When b_2.t is true for the code, nothing is sent and the hint forms the
                        // prompt.
                        if (b_2.t(otp.get()!!)) {
                            clearError()
                            showMessage("Please " + otpHint.get())
                        } else {

                            val apiService = ApiClient.getApiService()


                            // A JSONException stops filling the object, and the request still goes
                            // out with the keys put so far.
                            var jsonRequest1 = JSONObject()
                            try {
                                jsonRequest1.put("UserName", userName.get()?.trim())
                                jsonRequest1.put("UserDBId", signInResponse!!.nGOConnectCabinetOutput.userDBId)
                                jsonRequest1.put("LoginType", loginType)

                                jsonRequest1.put("otpEntered", otp.get())

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            // Loading turns on at subscription and SignInLoadingOffTask(this, 3)
                            // runs once the call succeeds, fails or is disposed; results go to
                            // VerifyOtpResultCallback, errors to ClearErrorOnFailure.
                            apiService.verifyOtp(
                                JsonUtils.parse(
                                    jsonRequest1.toString()
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { setLoading(true) }
                                .doFinally(SignInLoadingOffTask(this, 3)::run)
                                .subscribe(
                                    VerifyOtpResultCallback(this)::invoke,
                                    ClearErrorOnFailure(this)::invoke
                                )
                        }
                    }
                }

            }
        } else if (viewId == R.id.tvForgotPassword) {
            // The credentials are wiped before the forgot-password screen opens.
            clearError()
            userName.set("")
            password.set("")
            // The clicked view's own id serves as the navigation code here and in the cancel,
            // privacy and dialog branches.
            navigationEvent.value = R.id.tvForgotPassword
            navigationEvent.clear()
        } else if (viewId == R.id.btnCancelPassword) {
            clearError()
            navigationEvent.value = R.id.btnCancelPassword
            navigationEvent.clear()
        } else if (viewId == R.id.tvPrivacyPolicy) {
            clearError()
            navigationEvent.value = R.id.tvPrivacyPolicy
            navigationEvent.clear()
        } else if (viewId == R.id.btnSubmitPassword) {
            var validated = true

            // Fields are checked old, new, confirm, and only the first one failing b_2.t is
            // reported.
            if (b_2.t(oldPassword.get()!!)) {
                validated = false
                clearError()
                showMessage(R.string.enter_old_password)
            } else if (b_2.t(newPassword.get()!!)) {
                validated = false
                clearError()
                showMessage(R.string.enter_new_password)
            } else if (b_2.t(confirmPassword.get()!!)) {
                validated = false
                clearError()
                showMessage(R.string.enter_confirm_new_password)
            } else if (!newPassword.get().equals(confirmPassword.get(), false)) {
                validated = false
                newPassword.set("")
                confirmPassword.set("")
                showMessage(R.string.confirm_password_must_be_same)
            }

            if (validated) {
                clearError()
                var isNetConnected = false
                val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // online only if the active network is both available and connected
                try {
                    if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
                    ) {
                        isNetConnected = true
                    }
                } catch (e: Exception) {
                }

                if (!isNetConnected) {
                    showMessage(R.string.message_no_connection)
                } else {
                    val apiService = ApiClient.getApiService()


                    var jsonRequest1 = JSONObject()
                    try {
                        jsonRequest1.put("UserName", userName.get()?.trim())
                        jsonRequest1.put("OldPassword", oldPassword.get())
                        jsonRequest1.put("Password", newPassword.get())
                        jsonRequest1.put("CallName", "ChangePassword")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // Threaded like the verify call, but loading starts through
                    // SignInLoadingOnSuccess and ends with SignInLoadingOffTask(this, 2);
                    // ChangePasswordResult and ResetErrorOnFailure handle the outcome.
                    apiService.changePassword(
                        JsonUtils.parse(
                            jsonRequest1.toString()
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(SignInLoadingOnSuccess(this)::invoke)
                        .doFinally(SignInLoadingOffTask(this, 2)::run)
                        .subscribe(
                            ChangePasswordResult(this)::invoke,
                            ResetErrorOnFailure(this)::invoke
                        )
                }

            }
        } else if (viewId == R.id.ivCancelDialog) {
            clearError()
            navigationEvent.value = R.id.ivCancelDialog
            navigationEvent.clear()
        } else if (viewId == R.id.btnResendOTP) {
            clearError()
            // Resending runs the first step again with the stored user name and password and the
            // same "N" flag, so a fresh connect response replaces the kept one.
            signIn("N", appVersion)
        }
    }


    /**
     * Sends the connect request with ForcedLogin set to forceLogin, "N" on every call in this
     * class. Status 0 keeps the response and emits 7; -50222 emits 3; -50167 emits 2; any other
     * status stores the server error and emits general_error, and a failed request does the same
     * with an empty error. Loading is on from subscription until SignInLoadingOffTask(this, 0)
     * runs.
     */
    @SuppressLint("CheckResult")
    fun signIn(forceLogin: String?, app_version: String) {

         val apiService = ApiClient.getApiService()


         var jsonRequest1 = JSONObject()
         try {
             jsonRequest1.put("UserName", userName.get()?.trim())
             jsonRequest1.put("UserPassword", password.get())
             jsonRequest1.put("ForcedLogin", forceLogin)
             jsonRequest1.put("CallName", "Connect")
             jsonRequest1.put("LoginKey", "YOUR_LOGIN_KEY")
             jsonRequest1.put("LoginType", loginType)
             jsonRequest1.put("platformName", "Android")
             jsonRequest1.put("platformVersion", app_version)

         } catch (e: JSONException) {
             e.printStackTrace()
         }

         apiService.signIn(
             JsonUtils.parse(
                 jsonRequest1.toString()
             )
         )
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .doOnSubscribe { setLoading(true) }
             .doFinally(SignInLoadingOffTask(this, 0)::run)
             .subscribe(
                 { response ->
                     if (response != null && response.nGOConnectCabinetOutput.status == 0) {
                         signInResponse = response
                         try {
                             if (!response.otpArray.isNullOrEmpty()) {
                                 // Only the first entry's timeLimit is used, read as seconds: 45
                                 // sets 45000 ms.
                                 otpTimeout = (response.otpArray[0].timeLimit!! * 1000).toLong()
                             }
                         } catch (e: Exception) {
                             // keep the default OTP time limit
                         }
                         // Emitted before the token is saved, so observers receive 7 even if
                         // storing the token fails.
                         navigationEvent.value = 7
                         navigationEvent.clear()
                         try {
                             // A null token throws at !! before anything is written, and the catch
                             // lets sign-in carry on.
                             SecurePreferences.putSecureString(getApplication<Application>(), "authToken", response.token!!)
                         } catch (e: Exception) {
                             // token is not stored
                         }
                     } else {
                         if (response != null && response.nGOConnectCabinetOutput.status == -50222) {
                             navigationEvent.value = 3
                         } else if (response != null && response.nGOConnectCabinetOutput.status == -50167) {
                             navigationEvent.value = 2
                         } else {
                             // Set before the event so an observer of general_error can read the
                             // server's text.
                             errorMessage = response.nGOConnectCabinetOutput.error
                             navigationEvent.value = R.string.general_error
                         }
                         // One clear serves all three branches above.
                         navigationEvent.clear()
                     }
                 },
                 {
                     // Request failed: loading is switched off here as well as in doFinally, and
                     // errorMessage is emptied so no earlier server text remains.
                     setLoading(false)
                     errorMessage = ""
                     navigationEvent.value = R.string.general_error
                     navigationEvent.clear()
                 }
             )
    }
}
