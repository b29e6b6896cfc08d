/*
 * Drives the forgot-password dialog through two requests with the same CallName. Submitting a user
 * name sends OptionValue OTPVerify, and ForgotPasswordResponseHandler then stores the returned OTP
 * and posts navigation 1. Submitting the code compares otpInput with otp on the device: a mismatch
 * posts 3, and a match sends ResetPassword, after which the handler posts 2. Cancel buttons report
 * through navigationEvent by their view id, and failures report through it as
 * R.string.general_error.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class ForgotPasswordViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled by the response handler on failure with the server's error text, and emptied when the
     * request itself fails.
     */
    @JvmField var errorMessage: String = ""
    @JvmField var userName = ObservableField("")
    /**
     * otp holds the code from the server and otpInput holds what the user types; the two are
     * compared case-sensitively.
     */
    @JvmField var otp = ObservableField("")
    @JvmField var otpInput = ObservableField("")
    @JvmField val usernameErrors = SingleLiveEvent<List<Int>>()
    @JvmField val otpErrors = SingleLiveEvent<List<Int>>()
    @JvmField val navigationEvent = SingleLiveEvent<Int>()

    @SuppressLint("CheckResult")
    /** Runs when a forgot-password request ends, whatever its result: the loading state goes off. */
    fun onRequestComplete() = setLoading(false)

    fun sendForgotPasswordRequest(optionValue: String) {
        val globalData = ApiClient.getApiService()
        val jsonObject = JSONObject()
        try {
            // The name is trimmed, so " user1 " is sent as "user1".
            jsonObject.put("UserName", userName.get()?.trim())
            jsonObject.put("OptionValue", optionValue)
            jsonObject.put("CallName", "ForgotPassword")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Each request gets a new handler that remembers its option, so the response is read
        // according to the option it was sent with.
        val onSuccess = ForgotPasswordResponseHandler(optionValue, this)
        globalData.requestPasswordReset(JsonUtils.toJsonObject(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                setLoading(true)
            }
            .doFinally { setLoading(false) }
            .subscribe(onSuccess, { setLoading(false);errorMessage = "";navigationEvent.value = R.string.general_error; navigationEvent.clear() })
    }

    /**
     * Dispatches by the clicked view id; any other id does nothing.
     */
    fun onButtonClick(i: Int) {
        when (i) {
            R.id.btnSubmitForgotPassword -> {
                if (android.support.v4.media.b_2.t(userName.get()!!)) {
                    // The error list holds the field's view id followed by the message string id.
                    usernameErrors.value = ArrayList(listOf(R.id.etUserName, R.string.validate_username_msg))
                } else {
                    hideKeyboard()
                    val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var isConnected = false
                    try {
                        if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected) {
                            isConnected = true
                        }
                    } catch (e: Exception) {
                        isConnected = false
                    }

                    if (isConnected)
                        // Only the OTPVerify request starts here; ResetPassword is sent only after
                        // the entered code matches.
                        sendForgotPasswordRequest("OTPVerify")
                    else
                        showMessage(R.string.message_no_connection)
                }
            }

            R.id.ivCancelDialog -> {
                // Both cancel actions pass their own view id through navigationEvent for the
                // screen to act on.
                navigationEvent.value = R.id.ivCancelDialog
                navigationEvent.clear()
            }

            R.id.btnCancelOtp -> {
                navigationEvent.value = R.id.btnCancelOtp
                navigationEvent.clear()
            }

            R.id.btnSubmitOtp -> {
                when {
                    android.support.v4.media.b_2.t(otpInput.get()!!) ->
                        otpErrors.setValue(ArrayList(listOf(R.id.etUserOtp, R.string.enter_otp)))
                    // With ignoreCase false, "a1B2" does not match "a1b2".
                    !otp.get().equals(otpInput.get(), false) -> {
                        // wrong OTP: clear the input and report it to the view
                        otpInput.set("")
                        navigationEvent.value = 3
                        navigationEvent.clear()
                    }
                    else -> {
                        hideKeyboard()
                        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        var isConnected = false
                        try {
                            if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected) {
                                isConnected = true
                            }
                        } catch (e: Exception) {
                            isConnected = false
                        }
                        if (isConnected)
                            sendForgotPasswordRequest("ResetPassword")
                        else
                            showMessage(R.string.message_no_connection)
                    }
                }
            }
        }
    }
}
