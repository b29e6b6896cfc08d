/*
 * Sends the user's SMS and email notification choices to the server through updateUser. That
 * method maps the two observable flags to "Y"/"N" and adds identifiers read from secure
 * preferences. It then posts an UpdateUser request on the io scheduler and handles the reply on
 * the main thread. The outcome is reported through messageCode as 1 for success, 401 for output
 * status 11, or the general_error string resource on failure. The loading flag is cleared on every
 * path.
 */
package app.user

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.api.mobile.JsonUtils
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.settingmodel.ModelLanguage
import com.cytalia.iwdms.model.userprofile.ModelUpdateUser
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateUserViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val statusCode = SingleLiveEvent<Int>()
    /**
     * Each value set on messageCode is immediately followed by clear() on the same event.
     */
    @JvmField var messageCode = SingleLiveEvent<Int>()

    /**
     * These fields start as false. Only true becomes "Y" in the request, while false or null
     * become "N".
     */
    @JvmField var smsEnabled   = ObservableField<Boolean>(false)
    @JvmField var emailEnabled = ObservableField<Boolean>(false)

    @JvmField var languages = ArrayList<ModelLanguage>()

    @SuppressLint("CheckResult")
    fun updateUser() {
        // Loading is reset at entry, so the offline path also ends with loading off.
        setLoading(false)
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            cm.activeNetworkInfo != null &&
                    cm.activeNetworkInfo!!.isAvailable &&
                    cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getApi()

            val sms = if (smsEnabled.get() == true) "Y" else "N"

            val email = if (emailEnabled.get() == true) "Y" else "N"

            val jsonObject = JSONObject()
            try {
                // UserIndex is read from the "LoginUserIndex" preference, not from a key named
                // UserIndex.
                jsonObject.put(
                    "UserDBId", SecurePreferences.getSecureInt(
                        getApplication(),
                        "UserDBId"
                    )
                )
                jsonObject.put(
                    "UserIndex", SecurePreferences.getSecureInt(
                        getApplication(),
                        "LoginUserIndex"
                    )
                )
                jsonObject.put(
                    "UserName", SecurePreferences.getSecureString(
                        getApplication(),
                        "UserName", ""
                    )
                )
                jsonObject.put("CallName", "UpdateUser")
                jsonObject.put("SMSEnable", sms)
                jsonObject.put("emailEnbale", email)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // doOnSubscribe turns loading on and doFinally turns it off after success or error.
            // The handlers also turn it off themselves.
            apiService.updateUser(JsonUtils.toRequestBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally     { setLoading(false) }
                .subscribe(
                    { user: ModelUpdateUser? ->
                        setLoading(false)
                        // Status 0 needs a non-null updateUserStatusOutput and resultset because
                        // of the `!!`. Only an updateStatus equal to "Success", compared
                        // case-sensitively, emits 1; for example, "success" emits nothing. Status
                        // 11 emits 401. Any other reply only stops loading.
                        if (user != null &&
                            user.updateUserStatusOutput!!.status != null &&
                            user.updateUserStatusOutput!!.status == 0
                        ) {
                            val status = user.updateUserStatusOutput!!.resultset!!.updateStatus
                            if (status.equals("Success", false)) {
                                setLoading(false)
                                // 1 signals a successful update
                                messageCode.setValue(1)
                                messageCode.clear()
                            }
                        } else if (user?.updateUserStatusOutput?.status != null &&
                            user.updateUserStatusOutput!!.status == 11
                        ) {
                            setLoading(false)
                            messageCode.setValue(401)
                            messageCode.clear()
                        } else {
                            setLoading(false)
                        }
                    },
                    { _: Throwable ->
                        setLoading(false)
                        // A failed call emits a string resource id as the message code, so
                        // observers can receive 1, 401 or a resource id.
                        messageCode.setValue(R.string.general_error)
                        messageCode.clear()
                    }
                )
        } else {
            // Without a connection no request is sent and only the no-connection message is shown.
            showMessage(R.string.message_no_connection)
        }
    }
}
