/*
 * Loads one agenda's details and downloads one of its documents through the API client. The
 * results go out as observable fields for data binding and as integer codes on resultCode. Both
 * request methods follow one path: check the network, build a JSON request with the stored user
 * identity and a CallName, run the call on the IO scheduler, then handle the reply on the main
 * thread. Loading is switched on at subscription and off after the stream ends. fetchAgendaDetail
 * must succeed before getAgendaDetail is read, because only it assigns the agenda model.
 */
package app.committee

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeAgendaDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject

class AgendaViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Codes posted by this class: 1 when agenda details load, 2 when a document download succeeds,
     * 401 for status 11, and the R.string.general_error resource id when the request stream fails.
     */
    @JvmField val resultCode = SingleLiveEvent<Int>()

    @JvmField val retryCode = SingleLiveEvent<Int>()

    /**
     * The subscribe consumers set these bound fields on the main thread: fetchAgendaDetail sets
     * hasImage and subject, and downloadDocument sets fileName.
     */
    @JvmField var hasImage = ObservableField(false)

    @JvmField var subject = ObservableField("")

    @JvmField var venue = ObservableField("")

    @JvmField var fileName = ObservableField("")

    @JvmField var startTime = ObservableField("")

    @JvmField var endTime = ObservableField("")

    @JvmField var location = ObservableField("")

    @JvmField var agendaImageIndex = ObservableField("")

    @JvmField var agendaSubject = ObservableField("")

    /**
     * Each successful fetch replaces this list as a whole instead of filling it in place, so a
     * caller holding the earlier list keeps the old entries.
     */
    @JvmField var documents = ArrayList<ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document>()

    /**
     * Assigned only when a fetch returns status 0. Reading it, or calling getAgendaDetail, before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var objCommitteeAgendaDetail: ModelCommitteeAgendaDetail
    fun getAgendaDetail() = objCommitteeAgendaDetail

    @JvmField var subAgendaList = ArrayList<ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail>()

    @SuppressLint("CheckResult")
    fun fetchAgendaDetail(objectId: Int) {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception while reading the network state counts as offline, so the no-connection
        // message is shown and no request is sent.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiClient = ApiClient.getClient()
            var `object` = JSONObject()
            // If a put throws, the exception is printed and the request is still sent with the
            // keys added before it.
            try {
                `object`.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                `object`.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                `object`.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                // CallName picks the server operation, and ObjectId with ObjectType names the
                // agenda to return.
                `object`.put("CallName", "ObjectDetails")
                `object`.put("ObjectId", objectId)
                `object`.put("ObjectType", "Agenda")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val requestBody = JsonUtils.parse(`object`.toString())
            // subscribeOn runs the call on an IO thread and observeOn brings the reply back to the
            // main thread, where the consumers set fields and post codes. doAfterTerminate turns
            // loading off after either consumer has run.
            apiClient.getObjectDetails(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe(
                    Consumer { response ->
                        if (response != null && response.committeeAPIOutput.status == 0) {
                            objCommitteeAgendaDetail = response
                            subject.set(objCommitteeAgendaDetail.committeeAPIOutput.resultSet.subject)
                            response.committeeAPIOutput.resultSet.let {
                                // For example, an imageIndex of 12 gives hasImage true, and a
                                // missing index gives false.
                                if (it.imageIndex != null) {
                                    hasImage.set(true)
                                } else {
                                    hasImage.set(false)
                                }
                            }
                            objCommitteeAgendaDetail.committeeAPIOutput.resultSet.let {
                                // A list is replaced by the response's entries, and an empty one
                                // clears the previous list. The cast throws unless the
                                // parsed list is an ArrayList.
                                if (it.documents.size > 0) {
                                    documents = it.documents as ArrayList<ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document>
                                } else {
                                    documents = ArrayList()
                                }
                            }
                            objCommitteeAgendaDetail.committeeAPIOutput.resultSet.let {
                                if (it.subAgendaDetails.size > 0) {
                                    subAgendaList = it.subAgendaDetails as ArrayList<ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail>
                                } else {
                                    subAgendaList = ArrayList()
                                }
                            }
                            // The code is posted first and clear() is then called on the same
                            // event.
                            resultCode.setValue(1)
                            resultCode.clear()

                        } else if (response.committeeAPIOutput.status != 11) {
                            setLoading(false)
                            showMessage(response.committeeAPIOutput.error)
                        } else {
                            // Status 11 means the session has expired
                            setLoading(false)
                            resultCode.setValue(401)
                            resultCode.clear()
                        }
                    },
                    Consumer {
                        // When the stream fails, for example on a failed request, the code posted
                        // is the general error string's resource id, so observers must tell it
                        // apart from 1, 2 and 401.
                        setLoading(false)
                        resultCode.setValue(R.string.general_error)
                        resultCode.clear()
                    }
                )
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun downloadDocument(imageIndex: Int) {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiClient = ApiClient.getClient()
            var `object` = JSONObject()
            try {
                // The user fields match those sent by fetchAgendaDetail, and CallName selects the
                // download operation.
                `object`.put("ImageIndex", imageIndex)
                `object`.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                `object`.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                `object`.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                `object`.put("CallName", "DownloadDocument")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val requestBody = JsonUtils.parse(`object`.toString())
            apiClient.downloadDocument(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doAfterTerminate { setLoading(false) }
                .subscribe(
                    Consumer { response ->
                        if (response != null && response.executeAPIOutput.status == 0) {
                            // fileName is set before code 2 is posted, so an observer reacting to
                            // 2 can read it.
                            fileName.set(response.executeAPIOutput.data)
                            resultCode.setValue(2)
                            resultCode.clear()

                        } else if (response.executeAPIOutput.status != 11) {
                            setLoading(false)
                            showMessage(response.executeAPIOutput.error)
                        } else {
                            // Status 11 means the session has expired
                            setLoading(false)
                            resultCode.setValue(401)
                            resultCode.clear()
                        }
                    },
                    Consumer {
                        setLoading(false)
                        resultCode.setValue(R.string.general_error)
                        resultCode.clear()
                    }
                )
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

}
