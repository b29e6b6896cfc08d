/*
 * Backs the document repository screens by building JSON requests from the user identity in
 * SecurePreferences plus paging and filter arguments, sending them through ApiClient on the io
 * scheduler and handling replies on the main thread. Each load method first checks connectivity,
 * then fills one of the list fields (archives, myDocuments, homeDocuments, officeNames) and
 * signals the view through viewEvent with a code: 1 for document data, 2 for office names, 401 for
 * a status of 11, or a string resource id on failure. Click handlers forward view ids into
 * viewEvent, archiveEvent or homeEvent. The view reads the lists after an event fires.
 */
package app.documentrepository

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableField
import app.api.mobile.ApiClient
import com.google.gson.JsonObject
import app.base.BaseViewModel
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCMPublisher
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmArchive
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmMyDocument
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmOfficeName
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome
import app.security.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

/**
 * Relies on BaseViewModel for setLoading, showMessage and hideKeyboard; the Application serves
 * both for getSystemService and as the Context handed to SecurePreferences.
 */
class DocumentRepositoryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set only when loadHome gets a non-empty successful reply, so it holds the last such page,
     * including its nextBatch flag, and stays null until then.
     */
    @JvmField var homeResponse: ModelDocumentRepositoryHome? = null;
    lateinit var objHomeCmHomeResultSet: ModelDocumentRepositoryHome.ResultSet

    /**
     * This class only ever writes false here: at subscribe time in loadMyDocuments and loadHome,
     * and on their empty and error paths.
     */
    @JvmField var isLoading = ObservableField(false)

    /**
     * Reset to false when a loadMyDocuments or loadHome page arrives with data; nothing in this
     * class sets it to true.
     */
    @JvmField var isLoadingMore = ObservableField(false)

    /**
     * Starts true; set false when a load fails, or returns nothing while its list is still empty,
     * and back to true once data arrives.
     */
    @JvmField var isContentVisible = ObservableField(true)

    @JvmField var documentType = ObservableField("")

    @JvmField var description = ObservableField("")

    @JvmField var number = ObservableField("")

    @JvmField var department = ObservableField("")

    @JvmField var keyword = ObservableField("")

    @JvmField var publisher = ObservableField("")

    @JvmField var status = ObservableField("")

    @JvmField var subject = ObservableField("")

    @JvmField var dateTo = ObservableField("")

    @JvmField var dateFrom = ObservableField("")

    @JvmField var sortOrder = ObservableField("")

    @JvmField var folderIndex = ObservableField(0)

    @JvmField var searchText = ObservableField("")

    @JvmField var pageTitle = ObservableField("")

    @JvmField var title = ObservableField("")

    @JvmField var subtitle = ObservableField("")

    @JvmField var hintText = ObservableField("")

    /**
     * Shared by every load method and onViewClicked, so the observer must tell the codes apart:
     * small literals, a string resource id and view ids all travel on it. Each setValue here is
     * followed directly by clear().
     */
    @JvmField var viewEvent = SingleLiveEvent<Int>()

    /**
     * Receives the adapter position of a tapped home card from onSectionClicked.
     */
    @JvmField val homeEvent = SingleLiveEvent<Int>()

    /**
     * Receives the adapter position of a tapped archive card from onSectionClicked.
     */
    @JvmField val archiveEvent = SingleLiveEvent<Int>()

    /**
     * Replaced as a whole by loadOfficeNames, which also derives departmentGuIds and
     * departmentNames from it.
     */
    @JvmField var officeNames = ArrayList<ModelCmOfficeName.ExecuteAPIOutput.ResultSet>()

    /**
     * Parallel to departmentGuIds: both are rebuilt from officeNames in one loop, so one index
     * refers to the same office in both. Example: offices A, B, C give names [A, B, C departments]
     * and GUIDs in that same order.
     */
    @JvmField var departmentNames = ArrayList<String>()

    @JvmField var departmentGuIds = ArrayList<String>()

    @JvmField var folderNames = ArrayList<String>()

    @JvmField var documentTypes = ArrayList<String>()

    @JvmField var filterText = ObservableField("")

    @JvmField var filterIndex = ObservableField(0)

    @JvmField var isFilterVisible = ObservableField(false)

    @JvmField var isMoreVisible = ObservableField(false)

    /**
     * Like the plain search fields above, the advFilter fields are not read by the load methods;
     * loadHome receives its filter values as parameters.
     */
    @JvmField var advFilterDocumentType = ObservableField("")

    @JvmField var advFilterDescription = ObservableField("")

    @JvmField var advFilterNumber = ObservableField("")

    @JvmField var advFilterDepartment = ObservableField("")

    @JvmField var advFilterKeyword = ObservableField("")

    @JvmField var advFilterPublisher = ObservableField("")

    @JvmField var advFilterStatus = ObservableField("")

    @JvmField var advFilterSubject = ObservableField("")

    @JvmField var advFilterDateTo = ObservableField("")

    @JvmField var advFilterDateFrom = ObservableField("")

    @JvmField var advFilterFolderPath = ObservableField("")

    @JvmField var documentTypeLabel = ObservableField("")

    @JvmField var departmentLabel = ObservableField("")

    @JvmField var publisherLabel = ObservableField("")

    @JvmField var statusLabel = ObservableField("")

    @JvmField var subjectLabel = ObservableField("")

    @JvmField var keywordLabel = ObservableField("")

    @JvmField var publishers = ArrayList<ModelCMPublisher.Resultset.CMPublisherArray>()

    /**
     * Grows page by page: loadMyDocuments appends each non-empty result and nothing in this class
     * clears it.
     */
    @JvmField var myDocuments = ArrayList<ModelCmMyDocument.ResultSet>()

    /**
     * Same append-only paging as myDocuments, filled by loadHome.
     */
    @JvmField var homeDocuments = ArrayList<ModelDocumentRepositoryHome.ResultSet>()

    /**
     * Unlike the paged lists, loadArchive replaces this list with each non-empty response.
     */
    @JvmField var archives = ArrayList<ModelCmArchive.ResultSet>()

    //  flag to indicate whether next batch available.
    @JvmField var hasNextBatch = ObservableField(false)

    /**
     * Requests archive contents for a folder index and level. The Disposable returned by subscribe
     * is not kept, which is what the CheckResult suppression covers, so this class does not cancel
     * the request.
     */
    @SuppressLint("CheckResult")
    fun loadArchive(index: Int, level: Int) {
        val connectivityManager = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is read three times; null at the first read, or any exception
        // (including from a later !!), leaves isInternet false and no request is sent.
        var isInternet = false
        try {
            isInternet = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isInternet = false
        }
        if (isInternet) {
            val api = ApiClient.api()
            // The body is built as an org.json object, then turned into a Gson JsonObject by
            // JsonUtils.parse; a JSONException only prints its trace, and the request still goes
            // out with whatever keys were put before it.
            val requestObject = JSONObject()
            try {
                requestObject.put("CallName", "GetCMArchive")
                // Identity is read from SecurePreferences on every call: UserName falls back to an
                // empty string, and the two integer keys are read without an explicit default.
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                requestObject.put("FolderIndex", index)
                requestObject.put("Level", level)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // doOnSubscribe and doFinally bracket the request with setLoading on the main thread,
            // because observeOn comes before them.
            api.fetchDmsArchive(app.api.mobile.JsonUtils.parse(requestObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .subscribe({ response ->
                        if (response != null && response.status != null && response.status == 0 && !response.resultSet.isEmpty()) {
                            archives = response.resultSet as ArrayList<ModelCmArchive.ResultSet>
                            isContentVisible.set(true)
                            viewEvent.setValue(1)
                            viewEvent.clear()
                        } else if (response.status != null && response.status == 11) {
                            setLoading(false)
                            viewEvent.setValue(401)
                            viewEvent.clear()
                        } else {
                            // Example: if an earlier call filled archives and this one returns an
                            // empty set, archives.size is non-zero, so no message is shown and the
                            // old folder contents stay.
                            if (archives.size == 0) {
                                setLoading(false)
                                isContentVisible.set(false)
                                showMessage(response.error)
                            }
                        }
                    }, {
                        // Any thrown error hides the content and emits R.string.general_error,
                        // even when archives already holds data.
                        setLoading(false)
                        isContentVisible.set(false)
                        viewEvent.setValue(R.string.general_error)
                        viewEvent.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Fetches one page of the user's own documents, with PageNo taken from index and ten rows per
     * batch.
     */
    @SuppressLint("CheckResult")
    fun loadMyDocuments(index: Int) {
        val connectivityManager = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isInternet = false
        try {
            isInternet = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isInternet = false
        }
        if (isInternet) {
            val api = ApiClient.api()
            val requestObject = JSONObject()
            try {
                requestObject.put("CallName", "GetCMMyDocument")
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                requestObject.put("PageNo", index)
                requestObject.put("BatchSize", "10")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            api.fetchMyDocuments(app.api.mobile.JsonUtils.parse(requestObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        isLoading.set(false)
                    }
                    .doFinally { setLoading(false) }
                    .subscribe({ response ->
                        if (response != null && response.status != null && response.status == 0 && !response.resultSet.isEmpty()) {
                            isLoadingMore.set(false)
                            // Pages accumulate: calling with index 1 then 2 leaves up to 20
                            // entries, so the list has to be cleared before reloading page 1, or
                            // entries repeat.
                            myDocuments.addAll(response.resultSet)
                            isContentVisible.set(true)
                            viewEvent.setValue(1)
                            viewEvent.clear()
                        } else if (response.status != null && response.status == 11) {
                            setLoading(false)
                            viewEvent.setValue(401)
                            viewEvent.clear()
                        } else {
                            // An empty page after earlier pages is treated as the end of data: no
                            // message, and the content stays visible.
                            if (myDocuments.size == 0) {
                                setLoading(false)
                                isContentVisible.set(false)
                                isLoading.set(false)
                                showMessage(response.error)
                            }
                        }
                    }, {
                        setLoading(false)
                        isLoading.set(false)
                        isContentVisible.set(false)
                        viewEvent.setValue(R.string.general_error)
                        viewEvent.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    //  fetches the document repository home list with the given filters
    @SuppressLint("CheckResult")
    fun loadHome(
            documentType: String,
            description: String,
            number: String,
            department: String,
            keyword: String,
            publisher: String,
            status: String,
            subject: String,
            dateTo: String,
            dateFrom: String,
            folderIndex: Int,
            index: Int
    ) {
        val connectivityManager = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isInternet = false
        try {
            isInternet = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isInternet = false
        }
        if (isInternet) {
            val api = ApiClient.api()
            val requestObject = JSONObject()
            try {
                requestObject.put("CallName", "GetCMHome")
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                requestObject.put("UserIndex", SecurePreferences.getSecureInt(getApplication<Application>(), "LoginUserIndex"))
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                // Paging and ordering are fixed: ten rows per page, OrderBy 5 with SortOrder "D",
                // and ShowFolderPath "N"; only PageNo and FolderIndex vary apart from the filter
                // strings.
                requestObject.put("BatchSize", 10)
                requestObject.put("FolderIndex", folderIndex)
                requestObject.put("OrderBy", 5)
                requestObject.put("PageNo", index)
                requestObject.put("SortOrder", "D")
                // Every filter is sent even when blank, so an unused filter reaches the server as
                // an empty string and is not left out.
                requestObject.put("CreationDateFrom", dateFrom)
                requestObject.put("CreationDateTo", dateTo)
                requestObject.put("CircularSubject", subject)
                requestObject.put("CircularStatus", status)
                requestObject.put("CircularPublisher", publisher)
                requestObject.put("CircularKeyword", keyword)
                requestObject.put("CircularDepartment", department)
                requestObject.put("CircularNumber", number)
                requestObject.put("CircularDescription", description)
                requestObject.put("CircularDocumentType", documentType)
                requestObject.put("ShowFolderPath", "N")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            api.fetchDocumentRepositoryHome(app.api.mobile.JsonUtils.parse(requestObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        isLoading.set(false)
                    }
                    .doFinally { setLoading(false) }
                    .subscribe({ response ->
                        if (response != null && response.status != null && response.status == 0 && !response.resultSet.isEmpty()) {
                            isLoadingMore.set(false)
                            // hasNextBatch mirrors nextBatch from the latest non-empty page; an
                            // empty reply leaves its previous value in place.
                            hasNextBatch.set(response.nextBatch)
                            homeDocuments.addAll(response.resultSet)
                            isContentVisible.set(true)
                            isMoreVisible.set(true)
                            homeResponse = response
                            viewEvent.setValue(1)
                            viewEvent.clear()
                        } else if (response.status != null && response.status == 11) {
                            setLoading(false)
                            viewEvent.setValue(401)
                            viewEvent.clear()
                        } else {
                            // With pages already loaded, an empty reply changes nothing, so
                            // hasNextBatch and isMoreVisible keep their last values.
                            if (homeDocuments.size == 0) {
                                setLoading(false)
                                isContentVisible.set(false)
                                isMoreVisible.set(false)
                                isLoading.set(false)
                                showMessage(response.error)
                            }
                        }
                    }, {
                        // A request error hides both the list and the more control, even if
                        // earlier pages remain in homeDocuments.
                        setLoading(false)
                        isLoading.set(false)
                        isContentVisible.set(false)
                        isMoreVisible.set(false)
                        viewEvent.setValue(R.string.general_error)
                        viewEvent.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Loads the office list that feeds the department lists; unlike the document loaders it sends
     * only UserDBId, UserName and CallName.
     */
    @SuppressLint("CheckResult")
    fun loadOfficeNames() {
        val connectivityManager = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isInternet = false
        try {
            isInternet = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable
                    && connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            isInternet = false
        }
        if (isInternet) {
            val api = ApiClient.api()
            val requestObject = JSONObject()
            try {
                requestObject.put("UserDBId", SecurePreferences.getSecureInt(getApplication<Application>(), "UserDBId"))
                requestObject.put("UserName", SecurePreferences.getSecureString(getApplication<Application>(), "UserName", ""))
                requestObject.put("CallName", "getCmOfficeName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            api.fetchDmsOfficeNames(app.api.mobile.JsonUtils.parse(requestObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .subscribe({ response ->
                        officeNames = ArrayList()
                        departmentGuIds.clear()
                        departmentNames.clear()
                        // officeNames, departmentGuIds and departmentNames are reset on every
                        // response, so a repeat call does not add the same departments again.
                        if (response != null && response.executeAPIOutput.status == 0 && !response.executeAPIOutput.resultSet.isEmpty()) {
                            officeNames = response.executeAPIOutput.resultSet as ArrayList<ModelCmOfficeName.ExecuteAPIOutput.ResultSet>
                            for (office in officeNames!!) {
                                departmentGuIds.add(office.userDepartmentGu)
                                departmentNames.add(office.userDepartment)
                            }
                            // This check always passes here, since the branch already required a
                            // non-empty result set.
                            if (officeNames!!.size > 0) {
                                viewEvent.setValue(2)
                                viewEvent.clear()
                            }
                        } else if (response.executeAPIOutput.status == 11) {
                            viewEvent.setValue(401)
                            viewEvent.clear()
                        } else if (response.executeAPIOutput.status == 18) {
                            officeNames = ArrayList()
                            viewEvent.setValue(2)
                            viewEvent.clear()
                        } else {
                            // For any other status a message appears only when the result set is
                            // empty; a non-empty result with another status emits nothing, and all
                            // three lists stay empty after the reset above.
                            if (response.executeAPIOutput.resultSet.isEmpty()) {
                                showMessage(response.executeAPIOutput.error)
                            }
                        }
                    }, {
                        // Unlike the other error handlers, this one leaves the visibility flags as
                        // they are.
                        setLoading(false)
                        viewEvent.setValue(R.string.general_error)
                        viewEvent.clear()
                    })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    //  forwards the clicked view id as a view event; other ids are ignored
    fun onViewClicked(viewId: Int) {
        when (viewId) {
            // The search buttons, the dialog close icon and the date fields call hideKeyboard
            // before their id is emitted.
            R.id.btnAdvSearch, R.id.ivCancelDialog, R.id.btnSearch, R.id.tvAdvToDate, R.id.tvFilterDocumentDate, R.id.tvAdvFromDate -> hideKeyboard()
            // These ids need no extra work; the empty block only lets them reach the emit below
            // instead of the early return.
            R.id.btnDocumentList, R.id.btnRefrenceDocument, R.id.etAdvFilterPublisher, R.id.fab_dr_filter -> {
            }
            else -> return
        }

        viewEvent.setValue(viewId)
        viewEvent.clear()
    }

    /**
     * Routes list and dialog taps: the cancel icon goes through viewEvent like a click, while
     * archive and home cards put their adapter position on their own events, which are not cleared
     * after setting. Other ids do nothing.
     */
    fun onSectionClicked(viewId: Int, position: Int) {
        when (viewId) {
            R.id.ivCancelDialog -> {
                viewEvent.setValue(R.id.ivCancelDialog)
                viewEvent.clear()
            }
            R.id.cvArchive -> archiveEvent.setValue(position)
            R.id.cvDocumentRepositoryManagementHome -> homeEvent.setValue(position)
        }
    }

}
