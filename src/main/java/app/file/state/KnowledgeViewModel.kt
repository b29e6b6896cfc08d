/*
 * Backs the knowledge-management screens by running five server calls and routing click events.
 * Each call follows the same path: check connectivity, build a JSON body with a CallName and the
 * user identity read from SecurePreferences, send it through ApiClient on the IO scheduler, and
 * handle the reply on the main thread. Replies fill shared list fields that the screens read
 * afterwards. Outcomes go out on navigationEvents, while card taps go out on dedicated
 * SingleLiveEvent channels. The many ObservableFields hold search and filter text for data
 * binding; the load methods take their filters as parameters rather than reading these fields.
 */
package app.file.state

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
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmOfficeName
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKMHome
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmDrive
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmMyDocument
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmPublisher
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmViewRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * getApplication supplies the Context for the connectivity checks and SecurePreferences reads, and
 * setLoading, showMessage and hideKeyboard come from BaseViewModel.
 */
class KnowledgeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This one channel carries several kinds of value: 1 after a successful load, 401 when a reply
     * has status 11, 6 after a successful download, the R.string.general_error resource id when a
     * request fails, and raw view ids from onButtonClick and the folder card, so observers tell
     * them apart by value.
     */
    @JvmField var navigationEvents = SingleLiveEvent<Int>()

    /**
     * In this class, loadMyDocuments and loadHome write these two flags, and every write is false.
     */
    @JvmField var isMyDocumentsLoading = ObservableField(false)
    @JvmField var hasMoreMyDocuments = ObservableField(false)

    /**
     * Each successful loadMyDocuments page is appended with addAll and nothing here clears the
     * list, so starting a fresh listing requires the caller to empty it first.
     */
    @JvmField var myDocumentsList = ArrayList<ModelKmMyDocument.ResultSet>()

    /**
     * Each successful loadArchive replaces this whole list with the reply's resultSet instead of
     * appending to it.
     */
    @JvmField var repositoryResultList = ArrayList<ModelKmViewRepository.ResultSet>()

    /**
     * Starts true, is set true on each successful load, and becomes false on a network error or
     * when a failed load leaves the list empty.
     */
    @JvmField var isContentVisible = ObservableField(true)
    /**
     * onCardClick passes the adapter position straight through on this channel and the next one,
     * with no offset.
     */
    @JvmField val homeCardEvents = SingleLiveEvent<Int>()
    @JvmField val viewRepositoryEvents = SingleLiveEvent<Int>()
    /**
     * Holds the last successful GetKMHome reply and stays null until the first one arrives.
     */
    @JvmField var homeData: ModelKMHome? = null
    /**
     * Declared lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeResultSet: ModelKMHome.ResultSet
    /**
     * Assigned on every status-0 loadDrive reply, so it is only readable after the first such
     * reply.
     */
    lateinit var objKMDrive: ModelKmDrive
    @JvmField var myDocumentItems = ArrayList<ModelCmOfficeName.ExecuteAPIOutput.ResultSet>()
    @JvmField var publisherItems = ArrayList<ModelKmPublisher.Resultset.KMPublisherArray>()
    @JvmField var statusItems = ArrayList<String>()
    @JvmField var departmentItems = ArrayList<String>()
    @JvmField var keywordItems = ArrayList<String>()
    @JvmField var searchTitle = ObservableField("")
    @JvmField var searchStatus = ObservableField("")
    @JvmField var searchPublisher = ObservableField("")
    @JvmField var searchKeyword = ObservableField("")
    @JvmField var searchDepartment = ObservableField("")
    @JvmField var searchReferenceNumber = ObservableField("")
    @JvmField var searchDescription = ObservableField("")
    @JvmField var searchAuthor = ObservableField("")
    @JvmField var searchPublisherType = ObservableField("")
    @JvmField var publishLabel = ObservableField("Publish")
    @JvmField var searchCreationDateFrom = ObservableField("")
    @JvmField var searchCreationDateTo = ObservableField("")

    @JvmField var pageIndex = ObservableField(0)
    @JvmField var documentName = ObservableField("")
    @JvmField var folderName = ObservableField("")

    @JvmField var resultPage = ObservableField(0)
    /**
     * In loadHome this is written only with false, on success, on an empty or failed reply, and on
     * error.
     */
    @JvmField var hasNextBatch = ObservableField(false)
    private var isFirstBatch = ObservableField(false)
    /**
     * Mirrors the nextBatch flag of the latest successful GetKMHome reply, so paging code can tell
     * whether to request another page.
     */
    @JvmField var hasNextHomeBatch = ObservableField(false)

    @JvmField var folderPath = ObservableField("")
    @JvmField var titleHint = ObservableField("")
    @JvmField var descriptionHint = ObservableField("")

    @JvmField var keywordText = ObservableField("")
    @JvmField var authorText = ObservableField("")
    @JvmField var fromDateText = ObservableField("")
    @JvmField var toDateText = ObservableField("")

    @JvmField var advTitleText = ObservableField("")
    @JvmField var advStatusText = ObservableField("")
    @JvmField var advPublisherText = ObservableField("")
    @JvmField var advKeywordText = ObservableField("")
    @JvmField var advDepartmentText = ObservableField("")
    @JvmField var advReferenceText = ObservableField("")
    @JvmField var advDescriptionText = ObservableField("")
    @JvmField var advAuthorText = ObservableField("")
    @JvmField var advFromDateText = ObservableField("")
    @JvmField var advToDateText = ObservableField("")
    @JvmField var advNameText = ObservableField("")

    /**
     * Successful loadHome pages are appended here, so results from PageNo 1, 2, 3 add up in order
     * until something outside this class clears the list.
     */
    @JvmField var homeResultList = ArrayList<ModelKMHome.ResultSet>()

    /**
     * Both lists are replaced only when the reply's matching array is non-empty, so a reply with
     * no documents leaves the previous driveDocuments in place.
     */
    @JvmField var driveDocuments = ArrayList<ModelKmDrive.Resultset.Document>()
    @JvmField var driveFolders = ArrayList<ModelKmDrive.Resultset.Folder>()

    /**
     * These two channels carry the card position minus one, unlike homeCardEvents and
     * viewRepositoryEvents.
     */
    @JvmField val folderClickEvents = SingleLiveEvent<Int>()
    @JvmField val documentClickEvents = SingleLiveEvent<Int>()

    /**
     * Requests the GetKMArchive listing for one folder and level, replacing repositoryResultList
     * on success.
     */
    @SuppressLint("CheckResult")
    fun loadArchive(folderIndex: Int, level: Int) {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo or any exception thrown while reading it counts as offline, and
        // then no request is sent.
        val isConnected = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.api()
            val jsonRequest = JSONObject()
            // If a put throws, the exception is only printed and the request still goes out with
            // the keys added before the failure.
            try {
                jsonRequest.put("CallName", "GetKMArchive")
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonRequest.put("FolderIndex", folderIndex)
                jsonRequest.put("Level", level)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = JsonUtils.toRequestBody(jsonRequest.toString())
            // The call runs on Schedulers.io() and the reply is observed on the Android main
            // thread, so the callbacks below can touch ObservableFields and SingleLiveEvents
            // directly; setLoading(true) runs when the subscription starts.
            val observable = apiService.fetchKmArchive(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { }
            observable.subscribe({ response: ModelKmViewRepository ->
                val status = response.status
                // Success means status 0 and a non-empty resultSet; status 0 with an empty
                // resultSet falls through to the else branch below.
                if (response != null && status != null && status == 0 && !response.resultSet.isEmpty()) {
                    repositoryResultList = response.resultSet as ArrayList<ModelKmViewRepository.ResultSet>
                    isContentVisible.set(true)
                    navigationEvents.value = 1
                    navigationEvents.clear()
                } else {
                    // Status 11 turns off loading and maps to navigation event 401 without showing
                    // the reply's error text.
                    if (status != null && status == 11) {
                        setLoading(false)
                        navigationEvents.value = 401
                        navigationEvents.clear()
                    } else {
                        // Any other failure is silent if the list already has entries from an
                        // earlier load, so the previous content stays on screen; the error is
                        // shown only when the list is empty.
                        if (repositoryResultList.size == 0) {
                            setLoading(false)
                            isContentVisible.set(false)
                            showMessage(response.error)
                        }
                    }
                }
            }, { e ->
                setLoading(false)
                // A transport or parsing error hides the content and posts the general_error
                // string id on the navigation channel instead of calling showMessage.
                isContentVisible.set(false)
                navigationEvents.setValue(R.string.general_error)
                navigationEvents.clear()
            })
        } else {
            // Offline, the only effect is the no-connection message; no loading state or event
            // changes.
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Fetches one page of GetKMMyDocument results in batches of ten and appends them to
     * myDocumentsList.
     */
    @SuppressLint("CheckResult")
    fun loadMyDocuments(pageNo: Int) {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.api()
            val jsonRequest = JSONObject()
            try {
                jsonRequest.put("CallName", "GetKMMyDocument")
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonRequest.put("PageNo", pageNo)
                // BatchSize goes out as the JSON string "10" here, while loadDrive and loadHome
                // put the number 10.
                jsonRequest.put("BatchSize", "10")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = JsonUtils.toRequestBody(jsonRequest.toString())
            val observable = apiService.fetchKmMyDocuments(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        isMyDocumentsLoading.set(false)
                    }
                    .doFinally { }
            observable.subscribe({ response: ModelKmMyDocument ->
                val status = response.status
                // Same success rule as loadArchive, but a non-empty page is added to the existing
                // list rather than replacing it.
                if (response != null && status != null && status == 0 && !response.resultSet.isEmpty()) {
                    hasMoreMyDocuments.set(false)
                    myDocumentsList.addAll(response.resultSet)
                    isContentVisible.set(true)
                    navigationEvents.value = 1
                    navigationEvents.clear()
                } else {
                    if (status != null && status == 11) {
                        setLoading(false)
                        navigationEvents.value = 401
                        navigationEvents.clear()
                    } else {
                        // A failed later page, for example PageNo 3 after two good pages, shows
                        // nothing because the list already holds 20 entries.
                        if (myDocumentsList.size == 0) {
                            setLoading(false)
                            isContentVisible.set(false)
                            isMyDocumentsLoading.set(false)
                            showMessage(response.error)
                        }
                    }
                }
            }, { e ->
                setLoading(false)
                isMyDocumentsLoading.set(false)
                isContentVisible.set(false)
                navigationEvents.setValue(R.string.general_error)
                navigationEvents.clear()
            })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadDrive(folderIndex: Int, pageNo: Int, level: Int) {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.api()
            val jsonRequest = JSONObject()
            try {
                jsonRequest.put("CallName", "GetKMDrive")
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonRequest.put("FolderIndex", folderIndex)
                jsonRequest.put("PageNo", pageNo)
                jsonRequest.put("Level", level)
                jsonRequest.put("BatchSize", 10)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = JsonUtils.toRequestBody(jsonRequest.toString())
            val observable = apiService.fetchKmDrive(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { }
            observable.subscribe({ response: ModelKmDrive ->
                val status = response.status
                // Unlike the other loads, status 0 alone counts as success here, even when both
                // arrays in the reply are empty.
                if (response != null && status != null && status == 0) {
                    objKMDrive = response
                    // For example, a reply with 4 documents and 0 folders replaces driveDocuments
                    // with those 4 and leaves driveFolders as it was.
                    if (!objKMDrive.resultset.documents.isEmpty()) {
                        driveDocuments = objKMDrive.resultset.documents as ArrayList<ModelKmDrive.Resultset.Document>
                    }
                    if (!objKMDrive.resultset.folders.isEmpty()) {
                        driveFolders = objKMDrive.resultset.folders as ArrayList<ModelKmDrive.Resultset.Folder>
                    }
                    isContentVisible.set(true)
                    navigationEvents.value = 1
                    navigationEvents.clear()
                } else {
                    if (status != null && status == 11) {
                        setLoading(false)
                        navigationEvents.value = 401
                        navigationEvents.clear()
                    } else {
                        // This failure branch always hides the content and shows the error,
                        // whatever the lists already hold.
                        setLoading(false)
                        isContentVisible.set(false)
                        showMessage(response.error)
                    }
                }
            }, { e ->
                setLoading(false)
                isContentVisible.set(false)
                navigationEvents.setValue(R.string.general_error)
                navigationEvents.clear()
            })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * The filter values arrive as parameters, and creationDateTo comes before creationDateFrom in
     * the parameter list, so positional callers must pass the end date first.
     */
    @SuppressLint("CheckResult")
    fun loadHome(title: String, status: String, publisher: String, keyword: String, department: String, referenceNumber: String,
                 description: String, author: String, creationDateTo: String, creationDateFrom: String,
                 folderIndex: Int, pageNo: Int) {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.api()
            val jsonRequest = JSONObject()
            try {
                jsonRequest.put("CallName", "GetKMHome")
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonRequest.put("BatchSize", 10)
                jsonRequest.put("FolderIndex", folderIndex)
                jsonRequest.put("OrderBy", 5)
                jsonRequest.put("PageNo", pageNo)
                jsonRequest.put("SortOrder", "D")
                // The JSON keys follow the parameter names, so the reversed parameter order above
                // does not swap the dates in the request.
                jsonRequest.put("CreationDateFrom", creationDateFrom)
                jsonRequest.put("CreationDateTo", creationDateTo)
                jsonRequest.put("KMTitle", title)
                jsonRequest.put("KMStatus", status)
                jsonRequest.put("KMPublisher", publisher)
                jsonRequest.put("KMKeyword", keyword)
                jsonRequest.put("KMDepartment", department)
                jsonRequest.put("KMReferenceNumber", referenceNumber)
                jsonRequest.put("KMDescription", description)
                jsonRequest.put("KMAuthor", author)
                // All ten filter strings are sent on every call, empty or not.
                jsonRequest.put("ShowFolderPath", "N")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = JsonUtils.toRequestBody(jsonRequest.toString())
            val observable = apiService.fetchKmHome(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoading(true)
                        isMyDocumentsLoading.set(false)
                    }
                    .doFinally { }
            observable.subscribe({ response: ModelKMHome ->
                val status = response.status
                if (response != null && status != null && status == 0 && !response.resultSet.isEmpty()) {
                    hasMoreMyDocuments.set(false)
                    // Taken from the reply before its rows are appended, so hasNextHomeBatch
                    // always describes the page just received.
                    hasNextHomeBatch.set(response.nextBatch)
                    homeResultList.addAll(response.resultSet)
                    isContentVisible.set(true)
                    hasNextBatch.set(false)
                    // Replaced on every successful page, so it reflects only the latest page while
                    // homeResultList holds every page.
                    homeData = response
                    navigationEvents.value = 1
                    navigationEvents.clear()
                } else {
                    if (status != null && status == 11) {
                        setLoading(false)
                        navigationEvents.value = 401
                        navigationEvents.clear()
                    } else {
                        // As in loadMyDocuments, a failed later page is silent once homeResultList
                        // has entries.
                        if (homeResultList.size == 0) {
                            setLoading(false)
                            isContentVisible.set(false)
                            hasNextBatch.set(false)
                            isMyDocumentsLoading.set(false)
                            showMessage(response.error)
                        }
                    }
                }
            }, { e ->
                setLoading(false)
                isMyDocumentsLoading.set(false)
                isContentVisible.set(false)
                hasNextBatch.set(false)
                navigationEvents.setValue(R.string.general_error)
                navigationEvents.clear()
            })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Requests the document with the given image index through the DownloadDocument call.
     */
    @SuppressLint("CheckResult")
    fun downloadDocument(imageIndex: Int) {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.api()
            val jsonRequest = JSONObject()
            try {
                jsonRequest.put("ImageIndex", imageIndex)
                jsonRequest.put("UserDBId", SecurePreferences.getSecureInt(getApplication(), "UserDBId"))
                jsonRequest.put("UserName", SecurePreferences.getSecureString(getApplication(), "UserName", ""))
                jsonRequest.put("UserIndex", SecurePreferences.getSecureInt(getApplication(), "LoginUserIndex"))
                jsonRequest.put("CallName", "DownloadDocument")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val jsonBody = JsonUtils.toRequestBody(jsonRequest.toString())
            val observable = apiService.downloadDocument(jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { }
            observable.subscribe({ response: ModelDownloadDocument ->
                if (response != null && response.executeAPIOutput.status == 0) {
                    android.support.v4.media.b_2.o(response, documentName)
                    // Event 6 is posted only after the call above has run with the reply and
                    // documentName.
                    navigationEvents.value = 6
                    navigationEvents.clear()
                } else if (response.executeAPIOutput.status != 11) {
                    setLoading(false)
                    showMessage(response.executeAPIOutput.error)
                } else {
                    setLoading(false)
                    navigationEvents.value = 401
                    navigationEvents.clear()
                }
            }, { e ->
                setLoading(false)
                navigationEvents.setValue(R.string.general_error)
                navigationEvents.clear()
            })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    /**
     * Turns a clicked view id into a navigation event, hiding the keyboard first for the dialog,
     * search and date-picker ids.
     */
    fun onButtonClick(id: Int) {
        // For these two ids the id is posted without calling hideKeyboard.
        if (id == R.id.btnDocumentList || id == R.id.etAdvFilterPublisher) {
            // Posted without dismissing the dialog
        } else if (id == R.id.ivCancelDialog || id == R.id.btnAdvSearch || id == R.id.btnSearch ||
                id == R.id.tvAdvFromDate || id == R.id.tvAdvToDate || id == R.id.tvFilterFromDate || id == R.id.tvFilterToDate) {
            hideKeyboard()
        } else {
            // Any id not listed above returns here, so it is never posted on navigationEvents.
            return
        }
        // Reached only by the two listed branches; for example, a tap on btnSearch hides the
        // keyboard and then posts R.id.btnSearch.
        navigationEvents.setValue(id)
        navigationEvents.clear()
    }

    /**
     * Routes a card tap to its own channel by card view id; any other id does nothing.
     */
    fun onCardClick(id: Int, position: Int) {
        // Both home card ids share homeCardEvents, so observers cannot tell which of the two cards
        // was tapped.
        if (id == R.id.cvKMHome || id == R.id.cvKnowledgeManagementHome) {
            homeCardEvents.value = position
        } else if (id == R.id.cvViewRepository) {
            viewRepositoryEvents.value = position
        } else if (id == R.id.cvKMMyDriveDocument) {
            // The position is shifted down by one, so a tap at position 3 posts 2, and position 0
            // would post -1.
            documentClickEvents.value = position - 1
            navigationEvents.clear()
        } else if (id == R.id.cvKMMyDriveFolder) {
            folderClickEvents.value = position - 1
            // The folder branch also posts its own view id on navigationEvents, while the document
            // branch only calls clear on that channel.
            navigationEvents.value = R.id.cvKMMyDriveFolder
            navigationEvents.clear()
        }
    }
}
