/*
 * Backs the file list screens by building JSON request bodies, sending them through
 * ApiClient.api() on an IO thread and folding each reply into observable fields and lists that the
 * views bind to. Four fetch methods follow one pattern: check connectivity, build the body from
 * fixed keys, stored user ids and the current filter fields, then on the main thread append a
 * non-empty page, post 401 for status 11, or mark the screen empty. These methods only append to
 * approvedFiles, inboxItems and myFiles, so a caller starting a fresh query must clear the
 * matching list first. Clicks and results leave through SingleLiveEvent fields that carry view
 * ids, list positions or status codes.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import app.base.BaseViewModel
import app.security.SecurePreferences
import app.ui.SingleLiveEvent
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.filemodel.ModelGetApprovedFilesIntimation
import com.cytalia.iwdms.model.filemodel.ModelMyFiles
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the state for three lists: approved-file intimations, the inbox with its search variant,
 * and My Files. It also holds the filter fields those requests read and the click events their
 * cards raise.
 */
class FileListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Carries the list position of a tapped cvFile card; in this class only onCardClicked sets it.
     */
    val fileCardEvents = SingleLiveEvent<Int>()
    val fileTrackerEvents = SingleLiveEvent<Int>()
    /**
     * One channel for several kinds of value: 1 after a page loads, 401 when the reply status is
     * 11, R.string.general_error when a call fails, and the R.id values forwarded by
     * onButtonClicked. An observer can tell them apart only by value.
     */
    var buttonEvents = SingleLiveEvent<Int>()
    /**
     * Shared by fetchInbox and fetchSearchInbox, and both append to it, so a filtered search that
     * follows a plain inbox load lands after the plain rows unless the list is cleared in between.
     */
    var inboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
    /**
     * Separate from the setLoading calls of the base class; the fetch methods only ever set it to
     * false, once a non-empty page has landed.
     */
    var isLoading = ObservableField<Boolean>(false)
    /**
     * Chooses the CallName in fetchApprovedFiles: "approved", "notsigned" or "notdispatched". With
     * any other value, including the initial empty string, the body carries only the common keys
     * and no CallName.
     */
    var listType = ""
    lateinit var objPritaRenInbox: ModelPritaRenInbox
    /**
     * Starts as true, so an empty-state view bound to it stays hidden until a fetch finds nothing
     * or fails.
     */
    var hasResults: ObservableField<Boolean> = ObservableField(true)
    /**
     * The fetch methods in this class only ever set this to false, both when a request starts and
     * on the empty and error paths.
     */
    var progressVisible: ObservableField<Boolean> = ObservableField(false)


    /**
     * Grows by one appended page per successful fetchApprovedFiles call, whichever listType
     * produced it.
     */
    @JvmField var approvedFiles = ArrayList<ModelGetApprovedFilesIntimation.ResultSet>()
    /**
     * Copied as strings from the reply, and only on a non-empty success, so after an empty or
     * failed page they keep the last good values.
     */
    @JvmField var totalPages = ObservableField("")
    var totalRecords = ObservableField("")
    @JvmField var currentPage = ObservableField("")
    val fileIntimationCardEvents = SingleLiveEvent<Int>()

    /**
     * Starts as "All" and is sent as FileStatus in every fetchMyFiles request.
     */
    @JvmField var fileStatusFilter: ObservableField<String> = ObservableField("All")


    /**
     * Grows by one appended page per successful fetchMyFiles call.
     */
    @JvmField var myFiles = ArrayList<ModelMyFiles.ResultSet>()
    /**
     * Copied from the reply's nextBatch on each non-empty My Files page.
     */
    @JvmField var nextBatch = ObservableField("")
    var myFilesTotalRecords = ObservableField("")
    @JvmField var myFilesPageNo = ObservableField("")
    val myFileTrackerEvents = SingleLiveEvent<Int>()
    val myFilesCardEvents = SingleLiveEvent<Int>()

    /**
     * Loads one page of up to 10 rows for pageNo, sent as BatchNo, and appends it to
     * approvedFiles. For example, pageNo "2" on a list holding page 1's 10 rows gives up to 20
     * rows, and currentPage then shows the reply's pageNo. The Disposable returned by subscribe is
     * not stored, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    fun fetchApprovedFiles(pageNo: String) {
        // The device counts as online only when activeNetworkInfo exists and reports both
        // available and connected; any exception thrown during the check counts as offline.
        var isNetworkAvailable = false
        val connManager: ConnectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (connManager.activeNetworkInfo != null) {
                isNetworkAvailable =
                    connManager.activeNetworkInfo!!.isAvailable && connManager.activeNetworkInfo!!.isConnected
            } else {
                isNetworkAvailable = false
            }
        } catch (e: Exception) {
            isNetworkAvailable = false
        }

        if (isNetworkAvailable) {
            var apiObservable = ApiClient.api()
            // The common keys are sort order 4, ascending reference order, descending sort and a
            // batch size of 10. User ids and the user name are read from SecurePreferences on
            // every call.
            var object_content = JSONObject()
            try {
                object_content.put("OrderBy", "4")
                object_content.put("RefSortOrder", "A")
                object_content.put("SortOrder", "D")
                object_content.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                object_content.put("BatchSize", "10")
                object_content.put("BatchNo", pageNo)
                object_content.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))

                if (listType == "approved") {
                    object_content.put("CallName", "GetApprovedFilesIntimation")

                } else if (listType == "notsigned") {

                    // The notsigned and notdispatched bodies differ only in CallName; both add
                    // LoginUserIndex and the same eight search keys, left blank so that nothing is
                    // filtered.
                    object_content.put("CallName", "ApprovedNotSigned")
                    object_content.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                    object_content.put("ApprovedFileNumber", "")
                    object_content.put("ApprovedSubject", "")
                    object_content.put("ApprovedByUser", "")
                    object_content.put("ApprovedFromDate", "")
                    object_content.put("ApprovedToDate", "")
                    object_content.put("InitiatedFromDate", "")
                    object_content.put("InitiatedToDate", "")
                    object_content.put("ApprovedFileDescription", "")

                } else if (listType == "notdispatched") {

                    object_content.put("CallName", "ApprovedEsignedDispatched")
                    object_content.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                    object_content.put("ApprovedFileNumber", "")
                    object_content.put("ApprovedSubject", "")
                    object_content.put("ApprovedByUser", "")
                    object_content.put("ApprovedFromDate", "")
                    object_content.put("ApprovedToDate", "")
                    object_content.put("InitiatedFromDate", "")
                    object_content.put("InitiatedToDate", "")
                    object_content.put("ApprovedFileDescription", "")


                }
            } catch (e: JSONException) {
                // If a put throws, the keys added before it stay in the body and the request is
                // still sent.
                e.printStackTrace()
            }


            // The request runs on the IO scheduler and its result is delivered on the main thread.
            // doOnSubscribe turns loading on before the call starts, and doAfterTerminate turns it
            // off after either success or error.
            apiObservable.fetchApprovedFilesIntimation(JsonUtils.toJsonBody(object_content.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    progressVisible.set(false)
                }
                .doAfterTerminate { setLoading(false) }
                .subscribe({

                    // Success needs status 0 and a non-empty resultSet. A reply with status 0 but
                    // no rows falls through to the last branch.
                    if (it != null && it.status != null && it.status == 0 && !it.resultSet!!.isEmpty()) {
                        totalPages.set(it.totalPages)
                        totalRecords.set(it.totalRecords)
                        currentPage.set(it.pageNo)
                        isLoading.set(false)
                        approvedFiles.addAll(it.resultSet as ArrayList<ModelGetApprovedFilesIntimation.ResultSet>)
                        hasResults.set(true)
                        // Posts 1 and then calls clear on buttonEvents straight away.
                        buttonEvents.value = 1
                        buttonEvents.clear()
                    } else if (it.status != null && it.status == 11) {
                        // session is no longer valid
                        setLoading(false)
                        buttonEvents.value = 401
                        buttonEvents.clear()
                    } else {
                        // Only a list that is still empty is marked as having no results. If 10
                        // rows are already shown and page 2 comes back empty, nothing changes and
                        // the 10 rows stay.
                        if (approvedFiles.size == 0) {
                            setLoading(false)
                            hasResults.set(false)
                            progressVisible.set(false)
                        }
                    }


                }, {
                    // A failed call hides results and reports R.string.general_error, even when
                    // earlier pages are already in approvedFiles.
                    setLoading(false)
                    progressVisible.set(false)
                    hasResults.set(false)
                    buttonEvents.value = R.string.general_error
                    buttonEvents.clear()
                })


        } else {
            // When offline, only the message is shown; the loading state and the lists are left
            // untouched.
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Fetches 10 inbox files after the position given by lastProcessInstanceId and LastValue2,
     * which are sent as they are, and appends them to inboxItems. LastWorkItem is always sent
     * blank here. When BatchOption is null, JSONObject.put removes that key, so it is left out of
     * the body.
     */
    @SuppressLint("CheckResult")
    fun fetchInbox(
        lastProcessInstanceId: String, LastValue2: String,
        BatchOption: String?
    ) {


        var isNetworkAvailable = false
        val connManager: ConnectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (connManager.activeNetworkInfo != null) {
                isNetworkAvailable =
                    connManager.activeNetworkInfo!!.isAvailable && connManager.activeNetworkInfo!!.isConnected
            } else {
                isNetworkAvailable = false
            }
        } catch (e: Exception) {
            isNetworkAvailable = false
        }

        if (isNetworkAvailable) {
            val api = ApiClient.api()
            var object_content = JSONObject()
            try {



                // OrderBy "10" with descending order; along with Type "File" and the process name,
                // these keys stay the same for every inbox request.
                object_content.put("OrderBy", "10")
                object_content.put("SortOrder", "D")
                object_content.put("LastWorkItem", "")
                object_content.put("Type", "File")
                object_content.put("LastValue", LastValue2)
                object_content.put("LastProcessInstanceId", lastProcessInstanceId)
                object_content.put("BatchOption", BatchOption)
                object_content.put("NoOfRecordsToFetch", "10")
                object_content.put("ProcessName", "egovibps")
                object_content.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                object_content.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                object_content.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                object_content.put("CallName", "GetInboxData")
                object_content.put("ccInboxType","")


            } catch (e: JSONException) {
                e.printStackTrace()
            }


            // This is the same endpoint that fetchSearchInbox uses; only the CallName and the
            // filter keys tell the two requests apart.
            api.fetchSearchInboxPage(JsonUtils.toJsonBody(object_content.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    progressVisible.set(false)
                }
                .doAfterTerminate { setLoading(false) }
                .subscribe({
                    // Unlike the file fetches, this check does not test it.status for null before
                    // comparing it.
                    if (it != null && it.status == 0 && !it.resultSet.isEmpty()) {
                        isLoading.set(false)
                        inboxItems.addAll(it.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        hasResults.set(true)
                        // A non-empty page shows the search results view, and both empty and
                        // failed paths hide it again.
                        searchResultsVisible.set(true)
                        // Keeps the latest response whole, so getPritaRenInbox reflects the last
                        // page received, not the accumulated inboxItems.
                        objPritaRenInbox = it
                        buttonEvents.value = 1
                        buttonEvents.clear()
                    } else if (it.status == 11) {
                        // session is no longer valid
                        setLoading(false)
                        buttonEvents.value = 401
                        buttonEvents.clear()
                    } else {
                        if (inboxItems.size == 0) {
                            setLoading(false)
                            hasResults.set(false)
                            searchResultsVisible.set(false)
                            progressVisible.set(false)
                            // The server's error text is shown only when no inbox rows have loaded
                            // yet; a later empty page stays silent.
                            showMessage(it.error)
                        }
                    }
                }, {
                    setLoading(false)
                    progressVisible.set(false)
                    hasResults.set(false)
                    searchResultsVisible.set(false)
                    buttonEvents.value = R.string.general_error
                    buttonEvents.clear()
                })
        } else {
            // When offline, the results view is also hidden, which fetchApprovedFiles and
            // fetchMyFiles do not do.
            searchResultsVisible.set(false)
            showMessage(R.string.message_no_connection)

        }

    }

    /**
     * Works like fetchInbox but also sends LastWorkItem and the department, date, priority and
     * profile filters. It writes to the same inboxItems and objPritaRenInbox, so the two methods
     * share paging state.
     */
    @SuppressLint("CheckResult")
    fun fetchSearchInbox(
        lastProcessInstanceId: String, LastValue2: String,
        BatchOption: String?, LastWorkItem: String
    ) {


        var isNetworkAvailable = false
        val connManager: ConnectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (connManager.activeNetworkInfo != null) {
                isNetworkAvailable =
                    connManager.activeNetworkInfo!!.isAvailable && connManager.activeNetworkInfo!!.isConnected
            } else {
                isNetworkAvailable = false
            }
        } catch (e: Exception) {
            isNetworkAvailable = false
        }

        if (isNetworkAvailable) {
            val api = ApiClient.api()
            var object_content = JSONObject()
            try {
                object_content.put("OrderBy", "10")
                object_content.put("SortOrder", "D")
                object_content.put("LastWorkItem", LastWorkItem)
                object_content.put("Type", "File")
                object_content.put("LastValue", LastValue2)
                object_content.put("LastProcessInstanceId", lastProcessInstanceId)
                object_content.put("BatchOption", BatchOption)
                object_content.put("NoOfRecordsToFetch", "10")
                object_content.put("ProcessName", "egovibps")
                object_content.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                object_content.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                object_content.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                object_content.put("CallName", "GetSearchInboxData")
                // The filter values are read when the request is sent, and their initial empty
                // strings are sent as they are.
                object_content.put("Department", departmentFilter.get())
                object_content.put("fromDate", fromDateFilter.get())
                object_content.put("inboxPriority", priorityFilter.get())
                object_content.put("filterProfileID", profileFilter.get())
            } catch (e: JSONException) {
                e.printStackTrace()
            }


            api.fetchSearchInboxPage(JsonUtils.toJsonBody(object_content.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    progressVisible.set(false)
                }
                .doAfterTerminate { setLoading(false) }
                .subscribe({
                    if (it != null && it.status == 0 && !it.resultSet.isEmpty()) {
                        isLoading.set(false)
                        inboxItems.addAll(it.resultSet as ArrayList<ModelPritaRenInbox.ResultSet>)
                        hasResults.set(true)
                        searchResultsVisible.set(true)
                        objPritaRenInbox = it
                        buttonEvents.value = 1
                        buttonEvents.clear()
                    } else if (it.status == 11) {
                        // session is no longer valid
                        setLoading(false)
                        buttonEvents.value = 401
                        buttonEvents.clear()
                    } else {
                        if (inboxItems.size == 0) {
                            setLoading(false)
                            searchResultsVisible.set(false)
                            hasResults.set(false)
                            progressVisible.set(false)
                            showMessage(it.error)
                        }
                    }
                }, {
                    setLoading(false)
                    progressVisible.set(false)
                    hasResults.set(false)
                    searchResultsVisible.set(false)
                    buttonEvents.value = R.string.general_error
                    buttonEvents.clear()
                })
        } else {
            searchResultsVisible.set(false)
            showMessage(R.string.message_no_connection)

        }

    }

    /**
     * objPritaRenInbox is lateinit and is set only on a successful non-empty inbox or search page.
     * Calling this before that throws UninitializedPropertyAccessException.
     */
    fun getPritaRenInbox(): ModelPritaRenInbox {
        return objPritaRenInbox
    }

    /**
     * Routes a tap to the event for that card type and passes on the item's position. An unknown
     * id returns before buttonEvents.clear is reached.
     */
    fun onCardClicked(layout: Int, position: Int) {
        when (layout) {
            R.id.cvFile -> {
                fileCardEvents.value = position
            }

            R.id.tvFileTracker -> {
                fileTrackerEvents.value = position
            }

            R.id.cvFileIntimation ->{
                fileIntimationCardEvents.value = position
            }

            R.id.cvMyFiles ->{
                myFilesCardEvents.value = position
            }

            R.id.tvMyFileTrackerTracker ->{
                myFileTrackerEvents.value = position
            }

            else -> return
        }
        buttonEvents.clear()
    }

    /**
     * Loads page pageNo of up to 10 files the user worked on and appends them to myFiles,
     * recording nextBatch, the total count and the page number from the reply. The empty, session
     * and error paths behave as they do in fetchApprovedFiles.
     */
    @SuppressLint("CheckResult")
    fun fetchMyFiles(pageNo: String) {
        var isNetworkAvailable = false
        val connManager: ConnectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (connManager.activeNetworkInfo != null) {
                isNetworkAvailable =
                    connManager.activeNetworkInfo!!.isAvailable && connManager.activeNetworkInfo!!.isConnected
            } else {
                isNetworkAvailable = false
            }
        } catch (e: Exception) {
            isNetworkAvailable = false
        }

        if (isNetworkAvailable) {
            var apiObservable = ApiClient.api()

            var object_content = JSONObject()
            try {

                object_content.put("OrderBy", "4")
                object_content.put("RefSortOrder", "A")
                object_content.put("SortOrder", "D")
                object_content.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(getApplication<Application>(), "UserDBId"))
                object_content.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(getApplication<Application>(), "UserName", ""))
                object_content.put("CallName", "GetMyWorkedEFiles")
                object_content.put("BatchSize", "10")
                object_content.put("BatchNo", pageNo)
                object_content.put("Type", "MyFiles")
                // The filter values come from fileStatusFilter and from the officeNameFilter
                // through filePlanTextFilter fields, read when the request is sent.
                object_content.put("FileStatus", fileStatusFilter.get())
                object_content.put("ReferenceNumber", referenceNumberFilter.get())
                object_content.put("OfficeName", officeNameFilter.get())
                object_content.put("Subject", subjectTextFilter.get())
                object_content.put("Status", statusTextFilter.get())
                object_content.put("Section", sectionNameFilter.get())
                object_content.put("Createdfromdate", createdFromDateFilter.get())
                object_content.put("Createdtodate", createdToDateFilter.get())
                object_content.put("Description", descriptionTextFilter.get())
                object_content.put("FilePlan", filePlanTextFilter.get())


            } catch (e: JSONException) {
                e.printStackTrace()
            }


            apiObservable.fetchMyFiles(JsonUtils.toJsonBody(object_content.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    progressVisible.set(false)
                }
                .doAfterTerminate { setLoading(false) }
                .subscribe({
                    // Success needs status 0 and a non-empty resultSet; a page with no rows falls
                    // through to the last branch.
                    if (it != null && it.status != null && it.status == 0 && !it.resultSet!!.isEmpty()) {
                        nextBatch.set(it.nextBatch)
                        myFilesTotalRecords.set(it.totalRecords)
                        myFilesPageNo.set(it.pageNo)
                        isLoading.set(false)
                        myFiles.addAll(it.resultSet as ArrayList<ModelMyFiles.ResultSet>)
                        hasResults.set(true)
                        buttonEvents.value = 1
                        buttonEvents.clear()
                    } else if (it.status != null && it.status == 11) {
                        // session is no longer valid
                        setLoading(false)
                        buttonEvents.value = 401
                        buttonEvents.clear()
                    } else {
                        // As with approved files, only a list that is still empty is marked as
                        // having no results.
                        if (myFiles.size == 0) {
                            setLoading(false)
                            hasResults.set(false)
                            progressVisible.set(false)
                        }
                    }
                }, {
                    setLoading(false)
                    progressVisible.set(false)
                    hasResults.set(false)
                    buttonEvents.value = R.string.general_error
                    buttonEvents.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * These are the backing fields the getters near the end of the class return: userOffice
     * returns fileNumberFilter, userSection returns officeFilter, and so on.
     */
    var fileNumberFilter = ObservableField<String>("")
    var officeFilter = ObservableField<String>("")

    var subjectFilter = ObservableField<String>("")
    var statusFilter = ObservableField<String>("")
    var sectionFilter = ObservableField<String>("")
    var createdFromFilter = ObservableField<String>("")
    var createdToFilter = ObservableField<String>("")
    var descriptionFilter = ObservableField<String>("")
    var filePlanFilter = ObservableField<String>("")


    /**
     * Forwards a recognised button id unchanged through buttonEvents, the same channel that
     * carries fetch results. An unknown id returns before the clear call.
     */
    fun onButtonClicked(button: Int) {
        when (button) {
            R.id.fab_file_filter -> {
                buttonEvents.value = R.id.fab_file_filter
            }
            R.id.btnSearch -> {
                buttonEvents.value = R.id.btnSearch
            }
            R.id.btnReset -> {
                buttonEvents.value = R.id.btnReset
            }
            R.id.tvStartDate -> {
                buttonEvents.value = R.id.tvStartDate
            }
            R.id.tvEndDate -> {
                buttonEvents.value = R.id.tvEndDate
            }
            else -> return
        }
        buttonEvents.clear()
    }

    /**
     * Shown by a non-empty inbox page and hidden on every inbox empty, error or offline path.
     */
    var searchResultsVisible = ObservableField(false)

    /**
     * Read by fetchSearchInbox as Department, fromDate, inboxPriority and filterProfileID.
     */
    var fromDateFilter = ObservableField<String>("")
    var departmentFilter = ObservableField<String>("")
    var priorityFilter = ObservableField<String>("")
    var profileFilter = ObservableField<String>("")
    var filterEnabled = ObservableField<Boolean>(false)

    /**
     * These lists are what officeItems, sectionItems and subjectItems return.
     */
    var selectedFileIds = ArrayList<String>()
    var selectedInboxIds = ArrayList<String>()

    var selectedSearchIds = ArrayList<String>()

    /**
     * Read by fetchMyFiles as OfficeName, Section, Subject, Description, ReferenceNumber, the two
     * created dates, Status and FilePlan.
     */
    var officeNameFilter = ObservableField("")
    var sectionNameFilter = ObservableField("")
    var subjectTextFilter = ObservableField("")
    var descriptionTextFilter = ObservableField("")
    var referenceNumberFilter = ObservableField("")
    var createdFromDateFilter= ObservableField("")
    var createdToDateFilter = ObservableField("")
    var statusTextFilter = ObservableField("")
    var filePlanTextFilter = ObservableField("")

    /**
     * recentSearches is returned by both fileStatusList and spinnerTwoItems, and recentFilters by
     * both retentionPlanList and spinnerOneItems.
     */
    var recentSearches = ArrayList<String>()
    var recentFilters = ArrayList<String>()

    /** The My Files filter's status choices (first spinner) and retention plans (second spinner). */
    val fileStatusList get() = recentSearches
    val retentionPlanList get() = recentFilters
    /** False once the last page of My Files or the approved files is shown (the "next" button goes). */
    @JvmField val showLoadMore = ObservableField(true)
    /**
     * The My Files filter's fields under the names its action handler reads them (each is the
     * field its widget writes): status and file plan spinners, office / section / subject spinners,
     * the two text inputs and the two dates, and the spinners' item lists.
     */
    val fileStatus get() = descriptionFilter
    /**
     * Each getter returns whatever its backing var holds at the moment, so a .set() made through a
     * getter changes the backing field itself, and reassigning the backing var changes what the
     * getter returns.
     */
    val filePlan get() = filePlanFilter
    val userOffice get() = fileNumberFilter
    val userSection get() = officeFilter
    val subject get() = subjectFilter
    val description get() = sectionFilter
    val referenceNumber get() = statusFilter
    val startDate get() = createdFromFilter
    val endDate get() = createdToFilter
    val spinnerTwoItems get() = recentSearches
    val spinnerOneItems get() = recentFilters
    /**
     * Because these getters read the var each time, subjectItems returns whatever list was last
     * passed to setResultList.
     */
    val officeItems get() = selectedFileIds
    val sectionItems get() = selectedInboxIds
    val subjectItems get() = selectedSearchIds

    /** Empties the filter's subject results (after a failed load). */
    fun setResultList(list: ArrayList<String>) {
        // Swaps in the given list object rather than copying into the old one, so any code still
        // holding the earlier list does not see the change.
        selectedSearchIds = list
    }
    /** The application context, as the My Files screens and their listeners call it. */
    val context: Application get() = getApplication()

}
