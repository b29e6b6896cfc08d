/*
 * Holds the state of the screen that opens one RTI request and sends that screen's server calls.
 * Each call builds a JSON body from the UserDBId and UserName kept in SecurePreferences, plus a
 * CallName and the call's own keys. The request runs on the io scheduler, is observed on the main
 * thread, and is wrapped in setLoading or the loading helpers. In the methods that read the answer
 * themselves, status 0 fills the lists and ObservableFields the screen binds to or posts an Int to
 * events, status 11 posts 401, and any other status shows the server's message. Later methods hand
 * answers to separate handler classes, and many later fields are extra names for the same
 * ObservableField objects, so the screen, the handlers and the Java code all share one instance.
 */
package app.office

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.rtimodel.ModelCost
import com.cytalia.iwdms.model.rtimodel.ModelMessageResultset
import com.cytalia.iwdms.model.rtimodel.ModelOpenRFA
import com.cytalia.iwdms.model.rtimodel.ModelOpenRTI
import com.cytalia.iwdms.model.rtimodel.ModelRTIsubjectHodList
import com.cytalia.iwdms.model.rtimodel.ModelSuccessMessage
import com.cytalia.iwdms.view.rti.ActivityOpenRTI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.crypto.spec.IvParameterSpec
import org.json.JSONException
import org.json.JSONObject

/**
 * Extends BaseViewModel for getApplication, setLoading and showMessage, which every call here
 * uses.
 */
class OpenRtiViewModel(application: Application) : BaseViewModel(application){
    /**
     * One stream carries every signal to the screen: an R.id, an R.string or a bare number such as
     * 32, 101 or 401. Each post in this class is followed at once by events.clear().
     */
    @JvmField val events = SingleLiveEvent<Int>()
    @JvmField val isLoading = ObservableField(false)
    @JvmField val isEditable = ObservableField(true)
    val isRefreshing = ObservableField(false)

    /**
     * Nothing in this class assigns it, so reading it before other code does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultSet: ModelOpenRTI.ResultSet
    val pathNames = arrayListOf<String>()
    @JvmField var urlNames = arrayListOf<String>()
    var deptNames = arrayListOf<String>()
    val hodNames = arrayListOf<String>()
    val rfaNames = arrayListOf<String>()
    val subjectNames = arrayListOf<String>()
    val statusNames = arrayListOf<String>()
    @JvmField var userNames = arrayListOf<String>()
    @JvmField var rtiNames = arrayListOf<String>()
    @JvmField var documentNames = arrayListOf<String>()
    val ownerNames = arrayListOf<String>()
    val approverNames = arrayListOf<String>()
    val ccNames = arrayListOf<String>()
    var ccUserNames = arrayListOf<String>()
    val attachmentNames = arrayListOf<String>()
    val deptText=ObservableField("")
    val hodText=ObservableField("")
    val subjectText=ObservableField("")
    val statusText=ObservableField("")
    val processText=ObservableField("")
    val userText=ObservableField("")
    private var remarks=""
    private var processId=""
    private var hodCode=""
    @JvmField var subject=""
    @JvmField var userName=""
    @JvmField var rtiStatus=""
    @JvmField var department=""
    @JvmField var submittedFlag=""
    @JvmField var approvedFlag=""
    val requestNoObs =ObservableField("")
    val cancelReason =ObservableField("")
    val processInstanceText=ObservableField("")
    val processIdObs =ObservableField("")
    val departmentObs =ObservableField("")
    val rtiStatusObs =ObservableField("")
    val hodNameObs =ObservableField("")
    val userNameObs =ObservableField("")
    val deptCodeObs =ObservableField("")
    val userObs =ObservableField("")
    val rtiSubjectObs =ObservableField("")
    val hodObs =ObservableField("")
    val requestNoText=ObservableField("")
    val attachmentObs =ObservableField("")
    val commentObs =ObservableField("")
    val ownerObs =ObservableField("")
    val documentTitleObs =ObservableField("")
    val documentNameObs =ObservableField("")
    /**
     * Holds the row position of the tapped edit or delete icon. It is set before the imgEdit or
     * imgDelete event is posted, so an observer of that event can read it.
     */
    @JvmField val obsCostPos =ObservableField(0)
    @JvmField val alCostList =arrayListOf<ModelCost.ResultSet>()
    @JvmField val hodUsers =arrayListOf<ModelRTIsubjectHodList.ResultSet.User>()
    val rtiDocuments =arrayListOf<ModelOpenRTI.ResultSet.RTIdocument>()
    /**
     * Starts with an empty string in every text slot and null in the last argument, so rtiResult
     * returns a non-null object before any answer replaces it.
     */
    @JvmField var rfaResultSet=ModelOpenRFA.ResultSet(
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", null)
    val rfaNamesList= arrayListOf<String>()
    val documentCodeObs =ObservableField("")
    val docIndexObs =ObservableField("")
    val imageIndexObs =ObservableField("")
    val documentIndexObs =ObservableField("")
    val appNameObs =ObservableField("")
    val blankObs =ObservableField("")
    var selectedKey =""



    /**
     * Turns a tap inside a list row into state and then one event. A viewId other than the three
     * handled here does nothing.
     */
    fun onListItemAction(viewId: Int, position: Int) {
        when (viewId) {
            R.id.tvDocument -> {
                // position must be a valid index into rtiDocuments, or the lookup throws
                // IndexOutOfBoundsException.
                with(rtiDocuments[position]) {
                    // Joins the two indexes and strips all whitespace. For example, documentIndex
                    // "D 1" and imageIndex "20" give "D120".
                    docIndexObs.set((documentIndex + imageIndex).replace("\\s".toRegex(), ""))
                    imageIndexObs.set(imageIndex)
                    documentIndexObs.set(documentIndex)
                    blankObs.set("")
                    appNameObs.set(createdByAppName)
                    // The fields are filled before the event is posted, so an observer of
                    // tvDocument already sees obsDocumentName, obsDocumentIndex, obsDocumentSuffix
                    // and obsDocumentExtension set.
                    events.value = R.id.tvDocument
                    events.clear()
                }
            }

            R.id.imgEdit -> {
                obsCostPos.set(position)
                events.value = R.id.imgEdit
                events.clear()

            }
            R.id.imgDelete -> {
                obsCostPos.set(position)
                events.value = R.id.imgDelete
                events.clear()

            }

        }
    }

    @SuppressLint("CheckResult")
    fun downloadDocument(imageIndex:Int){
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Counts as online only when an active network exists and is both available and connected.
        // Any exception while asking counts as offline.
        val isConnected = try {
            (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val api = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ImageIndex", imageIndex)
                val iv: IvParameterSpec = SecurePreferences.IV
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName",""))
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonObject.put("CallName", "DownloadDocument")
                Log.e("ttt", jsonObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Uses the fully qualified io.reactivex schedulers here, while the imported Schedulers
            // and AndroidSchedulers are the RxJava 3 ones used by callMessageApi and loadHodUsers.
            val completable =
                api.downloadDocument(JsonUtils.toBody(jsonObject.toString()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doAfterTerminate { setLoading(false) }
            completable.subscribe(
                { modelDownloadDocument: ModelDownloadDocument ->
                    if (modelDownloadDocument != null && modelDownloadDocument.executeAPIOutput.status == 0) {
                        documentCodeObs.set(modelDownloadDocument.executeAPIOutput.data)
                        events.value = 32
                        events.clear()
                    } else if (modelDownloadDocument.executeAPIOutput.status != 11) {
                        setLoading(false)
                        showMessage(modelDownloadDocument.executeAPIOutput.error)
                    } else {
                        setLoading(false)
                        events.value = 401
                        events.clear()
                    }
                },
                { _: Throwable ->
                    setLoading(false)
                    // A thrown error is not shown here. The string resource id is posted as the
                    // event value, and the screen turns it into a message.
                    events.value = R.string.general_error
                    events.clear()
                }
            )
        } else {
            showMessage(R.string.message_no_connection)
        }
    }
    @SuppressLint("CheckResult")
    fun callMessageApi(callName:String) {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val api = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                val iv: IvParameterSpec = SecurePreferences.IV
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName",""))
                jsonObject.put("CallName", callName)
                jsonObject.put("RequestNo", requestNoText.get())
                jsonObject.put("ProcessInstanceId", processInstanceText.get())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val completable =
                api.fetchRtiMessages(JsonUtils.toBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doAfterTerminate { setLoading(false) }
            completable.subscribe(
                { modelRtiSubjectHodList: ModelMessageResultset ->
                    if (modelRtiSubjectHodList != null && modelRtiSubjectHodList.status == 0) {
                        isLoading.set(false)
                        showMessage(modelRtiSubjectHodList.message)
                        events.value = 101
                        events.clear()
                    } else if (modelRtiSubjectHodList.status != 11) {
                        // Any status other than 0 or 11 shows the server message.
                        setLoading(false)
                        showMessage(modelRtiSubjectHodList.message)
                    } else {
                        setLoading(false)
                        events.value = 401
                        events.clear()
                    }
                },
                { _: Throwable ->
                    setLoading(false)
                    events.value = R.string.general_error
                    events.clear()
                }
            )
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadHodUsers(rti: ActivityOpenRTI) {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected)
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val api = ApiClient.getApi()
            val jsonObject = JSONObject()
            try {
                val iv: IvParameterSpec = SecurePreferences.IV
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName",""))
                jsonObject.put("RequestNo", requestNoText.get())
                jsonObject.put("ProcessInstanceId", processInstanceText.get())
                jsonObject.put("Department", departmentObs.get())
                jsonObject.put("HOD", hodObs.get())
                jsonObject.put("RTISubject", rtiSubjectObs.get())
                jsonObject.put("RTIStatus", rtiStatusObs.get())
                jsonObject.put("CallName", "LoadDeptHodSubUser")
                jsonObject.put("SubCallName", "LoadUser")
                Log.e("ttt", jsonObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val completable =
                api.fetchRtiSubjectHods(JsonUtils.toBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doAfterTerminate { setLoading(false) }
            completable.subscribe(
                { modelRtiSubjectHodList ->
                    if (modelRtiSubjectHodList != null) {
                        if(modelRtiSubjectHodList.status==0){
                            // Clearing before addAll keeps repeated loads from piling duplicate
                            // users into hodUsers.
                            hodUsers.clear()
                            // Throws NullPointerException when status 0 arrives without a
                            // resultSet or userList.
                            hodUsers.addAll(modelRtiSubjectHodList.resultSet!!.userList!!)
                            // Called only after hodUsers is refilled, because populateUserLists is
                            // given no data and has to read the new list from this ViewModel.
                            rti.populateUserLists()
                        }else if (modelRtiSubjectHodList.status == 11) {
                            setLoading(false)
                            events.value = 401
                            events.clear()
                        }else{
                            setLoading(false)
                            showMessage(modelRtiSubjectHodList.message)
                        }
                    }
                },
                { throwable: Throwable ->
                    setLoading(false)
                    // Unlike downloadDocument and callMessageApi, a thrown error is shown here
                    // directly instead of being posted as an event.
                    showMessage(R.string.general_error)
                    Log.e("deatils", throwable.message.toString())
                }
            )
        } else {
            showMessage(R.string.message_no_connection)
        }

    }

    /** CallName OpenRTI: the request's form, statuses, documents and costs; OpenRtiHandler reads the answer. */
    @SuppressLint("CheckResult")
    fun openRti(rti: ActivityOpenRTI, requestNo: String, pid: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
            jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
            jsonObject.put("CallName", "OpenRTI")
            jsonObject.put("RequestNo", requestNo)
            jsonObject.put("ProcessInstanceId", pid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // There is no connectivity check before this request, so an offline failure is left to the
        // error consumer.
        ApiClient.getApi().openRti(JsonUtils.parse(jsonObject.toString()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doAfterTerminate { setLoading(false) }
            .subscribe({ OpenRtiHandler(this, rti).invoke(it) }, {
                events.value = R.string.general_error
                events.clear()
            })
    }

    /**
     * remarks is also the backing value of preselectedOffice, so this sets the office to select
     * once the office list loads.
     */
    fun setRemarks(remarks1: String){
        remarks=remarks1
    }
    /**
     * processId is read back only through officeName.
     */
    fun setProcessId(processId1: String){
        processId=processId1
    }
    fun setSubject(subject1: String){
        subject=subject1
    }
    fun getSubject(): String {
        return subject
    }
    /**
     * hodCode is read back only through createdUnderType.
     */
    fun setHodCode(hodCode1: String){
        hodCode=hodCode1
    }
    fun setRtiStatus(status: String){
        rtiStatus=status
    }
    fun setDepartment(department1: String){
        department=department1
    }
    fun setUserName(userName1: String){
        userName=userName1
    }
    /**
     * The flags are the strings "true" or empty. Nothing in this class sets them back to empty.
     */
    fun markSubmitted() {
        submittedFlag = "true"
    }
    fun markApproved() {
        approvedFlag = "true"
    }

    /**
     * Forwards the add-cost and save-query buttons as events and leaves the work to the screen.
     * Other ids are ignored.
     */
    fun onSaveOrAddClick(viewId: Int) {
        when(viewId) {
            R.id.btnAddCost->{
                events.value = R.id.btnAddCost
                events.clear()

            }
            R.id.btnSaveQuery->{
                events.value = R.id.btnSaveQuery
                events.clear()

            }
        }
    }

    // Read and written by the open-RTI screen, its spinner listeners and the options dialog.
    @JvmField val selectedStatus = ObservableField("")
    @JvmField val actionLevel = ObservableField("")
    @JvmField val holdReasonObs = ObservableField("")
    @JvmField val profileId = ObservableField("")
    @JvmField val selectedUserName = ObservableField("")
    @JvmField val toUserNameObs = ObservableField("")
    @JvmField val toProfileIdObs = ObservableField("")
    @JvmField val payableObs = ObservableField("")
    @JvmField val costObs = ObservableField("")
    @JvmField var assignedProfileId = ""

    /** The Java handlers post to navigationEvent: it is the events stream the screen observes. */
    @JvmField val navigationEvent = events

    /**
     * Public wrappers over BaseViewModel's setLoading, showMessage and getApplication, for the
     * handler classes that are given this ViewModel.
     */
    fun startLoading() = setLoading(true)
    fun stopLoading() = setLoading(false)
    fun showToast(resId: Int) = showMessage(resId)
    fun getContext(): Application = getApplication()

    /** The answers of ReturnPIOtoAA, HoldIntimation and CostIntimation: the message is shown and event 100 posted. */
    fun onReturnToAaResponse(response: ModelSuccessMessage) { SuccessMessageHandler(this).invoke(response) }
    fun onHoldIntimationResponse(response: ModelSuccessMessage) { SuccessMessageHandler(this).invoke(response) }
    fun onCostIntimationResponse(response: ModelSuccessMessage) { SuccessMessageHandler(this).invoke(response) }
    /**
     * Passes any failed request to GeneralErrorHandler with this ViewModel.
     */
    fun onRequestError(error: Throwable) { GeneralErrorHandler(this).invoke(error) }

    /**
     * Base body for the later calls: UserDBId, UserName and CallName. Callers add their own keys.
     * If a put throws, the object comes back with only the keys added before it.
     */
    private fun userRequest(callName: String): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
            jsonObject.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
            jsonObject.put("CallName", callName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /** CallName GetTypeList: the office types a request can be sent to; MasterDataHandler keeps them in deptNames (event 19). */
    @SuppressLint("CheckResult")
    fun loadTypeList() {
        // The loading indicator is shown on subscribe. Because DelayedHideRunnable runs in
        // doFinally, the hide happens on success, on error and on dispose alike.
        ApiClient.getApi().getTypeList(JsonUtils.parse(userRequest("GetTypeList").toString()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(DelegatingConsumer(ShowLoadingOnStart(this), 0))
            .doFinally(DelayedHideRunnable(this, 0))
            .subscribe(DelegatingConsumer(MasterDataHandler(this), 0), DelegatingConsumer(GeneralErrorHandler(this), 0))
    }

    /** CallName LoadDeptHodSubUser, SubCallName LoadUser: the users the request can be allocated to; RtiSubjectHodListHandler fills the user lists (event 12). */
    @SuppressLint("CheckResult")
    fun setupHodCodesList(rti: ActivityOpenRTI) {
        // Sends the same call as loadHodUsers but without HOD, RTISubject and RTIStatus, and its
        // answer goes to RtiSubjectHodListHandler instead of being read here.
        val jsonObject = userRequest("LoadDeptHodSubUser")
        try {
            jsonObject.put("RequestNo", requestNoText.get())
            jsonObject.put("ProcessInstanceId", processInstanceText.get())
            jsonObject.put("Department", departmentObs.get())
            jsonObject.put("SubCallName", "LoadUser")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiClient.getApi().loadDeptHodSubUser(JsonUtils.parse(jsonObject.toString()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(DelegatingConsumer(ShowLoadingOnStart(this), 0))
            .doFinally(DelayedHideRunnable(this, 0))
            .subscribe(DelegatingConsumer(RtiSubjectHodListHandler(this, rti), 0), DelegatingConsumer(GeneralErrorHandler(this), 0))
    }

    /** CallName LoadAPIOUser: the APIO users of the request; UserListHandler adds them to hodUsers (event 13). */
    @SuppressLint("CheckResult")
    fun loadApioUserList() {
        // Only the request number and process instance are added, so the answer depends only on
        // the request currently open.
        val jsonObject = userRequest("LoadAPIOUser")
        try {
            jsonObject.put("RequestNo", requestNoText.get())
            jsonObject.put("ProcessInstanceId", processInstanceText.get())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiClient.getApi().loadApioUsers(JsonUtils.parse(jsonObject.toString()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(DelegatingConsumer(ShowLoadingOnStart(this), 0))
            .doFinally(DelayedHideRunnable(this, 0))
            .subscribe(DelegatingConsumer(UserListHandler(this), 0), DelegatingConsumer(GeneralErrorHandler(this), 0))
    }

    // The names the open-RTI observer (ScreenEventObserver, save and cost events) uses for the same state.
    @JvmField val obsStatus = selectedStatus
    @JvmField val obsType = processIdObs
    @JvmField val obsOffice = departmentObs
    @JvmField val obsSubject = rtiSubjectObs
    @JvmField val obsUser = selectedUserName
    @JvmField val obsUserProfileId = profileId
    @JvmField val obsDays = hodText
    @JvmField val obsTimer = hodNameObs
    @JvmField val obsStoppedTimer = userNameObs
    @JvmField val obsComment = commentObs
    @JvmField val obsReply = ObservableField("")
    @JvmField val obsReferenceNo = cancelReason
    @JvmField val obsRequestNo = requestNoText
    @JvmField val obsProcessInstanceId = processInstanceText
    @JvmField val obsQueryId = attachmentObs
    @JvmField val obsHodName = hodObs
    @JvmField val obsPrevDistrict = ObservableField("")
    @JvmField val obsPrevTaluka = ObservableField("")
    @JvmField val obsFromLevel = ObservableField("")
    // The document chosen in the list (onListItemAction) and its downloaded content (event 32).
    @JvmField val obsDocumentIndex = imageIndexObs
    /**
     * onListItemAction fills these: obsDocumentIndex gets imageIndex, obsDocumentName gets the
     * joined whitespace-free index, obsDocumentSuffix is set to empty and obsDocumentExtension
     * gets createdByAppName.
     */
    @JvmField val obsDocumentName = docIndexObs
    @JvmField val obsDocumentSuffix = blankObs
    @JvmField val obsDocumentExtension = appNameObs
    @JvmField val obsDocumentData = documentCodeObs
    /**
     * Cost text and amount go through costObs and payableObs, which are declared with the other
     * screen fields above.
     */
    @JvmField val obsCostDescription = costObs
    @JvmField val obsCostAmount = payableObs
    /**
     * A message string for a Java caller to set and read. This class only declares it as empty.
     */
    @JvmField var msgAddCommentFirst = ""
    /** The office restored from the saved query (setRemarks), selected once the office list arrives. */
    var preselectedOffice: String
        get() = remarks
        set(value) { remarks = value }
    /**
     * Read-only views of values stored through setProcessId and setHodCode. They change only when
     * those setters are called.
     */
    val officeName: String get() = processId
    val createdUnderType: String get() = hodCode

    /**
     * Same effect as stopLoading, as a second name for the same call.
     */
    fun hideProgress() = setLoading(false)
    fun getAppContext(): Application = getApplication()

    /** The appeal (RFA) form ScreenObserver shows: the result set OpenRfaHandler keeps. */
    val rtiResult: ModelOpenRFA.ResultSet get() = rfaResultSet
}
