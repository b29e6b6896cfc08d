/*
 * Holds the state and server calls behind the venue booking screens: home, my bookings, drafts,
 * inbox, given bookings and workflow actions. Each load method first checks connectivity, builds a
 * JSON body from stored user values plus its arguments, sends it through the API service on the io
 * scheduler and handles the reply on the main thread. Replies fill the list fields and bindable
 * ObservableFields, and the reply's status is turned into a one-shot value on pageEvent that the
 * screen observes; every value set on pageEvent is followed at once by clear(). Clicks from
 * layouts arrive through onItemAction and onViewClick, and a block of aliases near the end exposes
 * the same field objects under the names the layouts bind.
 */
package app.jalvanor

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
import com.cytalia.iwdms.model.jalvaNorModels.ModelGetForwardUserList
import com.cytalia.iwdms.model.jalvaNorModels.ModelMyGivenBookingsList
import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBDraft
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMInboxlist
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMMyBooking
import com.cytalia.iwdms.model.jalvaNorModels.vBMyBookingTracksheetModel
import com.cytalia.iwdms.model.jalvaNorModels.ModelVenueLocation
import com.cytalia.iwdms.model.venueModuleModels.venueHomeModel
import app.api.mobile.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import com.cytalia.iwdms.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Takes the Application so every request can read stored user values through an application
 * context rather than through an activity.
 */
class JalvaNorViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Carries the list position of a tapped inbox card; only onItemAction sets it.
     */
    @JvmField val inboxNavigation = SingleLiveEvent<Int>()
    /**
     * Carries the position of a tapped upcoming-booking card; only onItemAction sets it.
     */
    @JvmField val myBookingsNavigation = SingleLiveEvent<Int>()
    /**
     * Carries the position behind a tap on the booking tracker; only onItemAction sets it.
     */
    @JvmField val bookingTrackerNavigation = SingleLiveEvent<Int>()
    /**
     * Receives the position only after pageEvent has carried the document button id.
     */
    @JvmField val documentNavigation = SingleLiveEvent<Int>()
    /**
     * Replaced by the reply list object on each non-empty loadVenueHome result; bookingItems reads
     * whichever list is current.
     */
    @JvmField var venueHomeList: ArrayList<venueHomeModel.ResultSet> = arrayListOf()
    /**
     * Filled by loadMyBookings. A page of "1" starts a new list, and each non-empty batch then
     * replaces it, so after pages 1 and 2 of ten rows each it holds the ten rows of page 2.
     */
    @JvmField var myBookingList: ArrayList<ModelVBMMyBooking.ResultSet> = ArrayList()
    @JvmField var documentList: MutableList<ModelOpenBookingDetails.ResultSet.VBMDocument> = arrayListOf()
    /**
     * Grows through addAll in loadMyGivenBookings: pages 1 and 2 of ten rows each leave 20 rows. A
     * size of zero is what lets an unusable reply show the empty state.
     */
    @JvmField var myGivenBookingList: ArrayList<ModelMyGivenBookingsList.ResultSet> = arrayListOf()
    @JvmField var forwardUserList: ArrayList<ModelGetForwardUserList.ResultSet> = arrayListOf()
    @JvmField var selectedNames: ArrayList<String> = arrayListOf()
    @JvmField var referenceNoText = ObservableField("")
    @JvmField var subjectText = ObservableField("")
    @JvmField var fromDateText = ObservableField("")
    @JvmField var toDateText = ObservableField("")
    @JvmField val fromTimeText = ObservableField("")
    @JvmField var toTimeText = ObservableField("")
    /**
     * Also read and written through alTrackSheet, which forwards both ways to this field.
     */
    @JvmField var trackSheetList: ArrayList<vBMyBookingTracksheetModel.ExecuteAPIOutput.ResultSet> = arrayListOf()
    /**
     * One-shot channel to the screen, shared by every method here. Its values mix meanings: 1
     * after a usable reply, 18 or 401 after server status 18 or 11, view ids passed through from
     * clicks, and R.string.general_error after a failed request, so observers tell them apart by
     * value.
     */
    @JvmField var pageEvent = SingleLiveEvent<Int>()
    /**
     * Starts true, so the empty state stays hidden until a reply clears it.
     */
    @JvmField var hasData = ObservableField(true)
    @JvmField var isLoading = ObservableField(false)
    @JvmField var searchText = ObservableField("")
    /**
     * Starts at "All" and is the same ObservableField as bookingStatus. The statusFilter parameter
     * of loadMyBookings shadows this field, so the field itself is never sent.
     */
    @JvmField var statusFilter = ObservableField("All")
    @JvmField var isRefreshing = ObservableField(false)
    /**
     * Each request's error callback sets it to an empty string before it posts the general error
     * event.
     */
    @JvmField var errorMessage = ""
    /**
     * Page counter for the paged lists; resetFilters sets it back to 1. The load methods take
     * pages as strings, and the string "1" restarts a list.
     */
    @JvmField var currentPage = 1
    /**
     * Declared lateinit, so getOpenBookingDetails throws UninitializedPropertyAccessException if
     * it is called before this is assigned.
     */
    lateinit var openBookingDetailsData: ModelOpenBookingDetails.ResultSet
    /**
     * The same object is bound as bookingDetail.
     */
    @JvmField var openBookingDetailsState = ObservableField<ModelOpenBookingDetails.ResultSet>()
    /**
     * Keeps the last non-empty reply from loadMyGivenBookings whole, next to the rows gathered in
     * myGivenBookingList.
     */
    @JvmField var myGivenBookings: ModelMyGivenBookingsList? = null
    @JvmField var referenceNo = ObservableField("")
    /**
     * Keeps the last draft reply that had status 0 and rows.
     */
    @JvmField var vbmDraft: ModelVBDraft? = null
    /**
     * Replaced by each non-empty draft batch, so it holds one batch at a time.
     */
    @JvmField var draftList: ArrayList<ModelVBDraft.ResultSet> = arrayListOf()
    /**
     * Filled by loadInbox with the same replace-per-batch rule as myBookingList; inboxItems reads
     * it on each access.
     */
    @JvmField var inboxList: ArrayList<ModelVBMInboxlist.ResultSet> = arrayListOf()
    /**
     * Also bound as comment and description, which are this same ObservableField object.
     */
    @JvmField var folderIdText = ObservableField("")
    /**
     * Also bound as startDate and fromDate, the same object.
     */
    @JvmField var messageText = ObservableField("")
    @JvmField var toUserText = ObservableField("")
    @JvmField var toUsersIndexText = ObservableField("")
    @JvmField var priorityText = ObservableField("")
    @JvmField var processInstanceIdText = ObservableField("")
    @JvmField var operationText = ObservableField("")
    @JvmField var venueCategoryText = ObservableField("")
    @JvmField var calendarDateText = ObservableField("")
    @JvmField var startDateText = ObservableField("")
    @JvmField var endDateText = ObservableField("")
    @JvmField var startTimeText = ObservableField("")
    /**
     * Holds the Success text from the last accepted workflow submission.
     */
    @JvmField var approvalSuccessText = ObservableField("")
    /**
     * Starts at 0 and is also bound as remainingCharacters.
     */
    @JvmField var pageCountState = ObservableField(0)
    @JvmField var dateFilterText = ObservableField("")
    @JvmField var locationText = ObservableField("")
    @JvmField var isApprovedState = ObservableField(false)
    /**
     * Copied from nextBatch of the last usable reply from loadMyBookings or loadVbmDrafts;
     * resetFilters sets it to false.
     */
    @JvmField var hasNextBatch = false
    /** The 1-based number of the last document row bound on the detail screen. */
    @JvmField val itemNumber = androidx.lifecycle.MutableLiveData<String>()
    /**
     * Choices for the status spinner, also bound as spinnerValues. Because this is a var,
     * assigning a new array here leaves spinnerValues on the old array.
     */
    @JvmField var statusOptions = arrayOf("1", "2", "3", "4")
    /**
     * Must stay below statusOptions. Kotlin runs property initializers from top to bottom, so
     * placed above it this would read statusOptions while it is still null and throw
     * NullPointerException. The initial value is "1".
     */
    @JvmField var selectedStatus = ObservableField(statusOptions[0])

    /**
     * Turns a tapped list item into a navigation event. The view id picks which SingleLiveEvent
     * receives the position, and any id not listed is ignored.
     */
    fun onItemAction(res: Int, position: Int) {
        when (res) {
            R.id.cvVenueInbox -> {
                inboxNavigation.value = position
                pageEvent.clear()
            }

            R.id.cvVenueUpcomingList -> {
                myBookingsNavigation.value = position
                pageEvent.clear()
            }

            R.id.tvVMMYBookingTracker -> {
                bookingTrackerNavigation.value = position
                pageEvent.clear()
            }

            R.id.btnViewDocument -> {
                // The button id goes out on pageEvent before the position goes out on
                // documentNavigation, so a screen that observes both sees the document event
                // first.
                pageEvent.value = R.id.btnViewDocument
                pageEvent.clear()
                documentNavigation.value = position
            }
        }
    }

    /**
     * Passes picker, submit, close, forward-search and filter clicks back to the screen as their
     * own view id on pageEvent. Ids that are not listed do nothing.
     */
    fun onViewClick(res: Int) {
        when (res) {
            R.id.selectStartDate -> {
                pageEvent.value = res
                pageEvent.clear()
            }

            R.id.selectVBMStartTime -> {
                pageEvent.value = res
                pageEvent.clear()
            }

            R.id.selectVBMEndTime -> {
                pageEvent.value = res
                pageEvent.clear()
            }

            R.id.selectVBMEndDate -> {
                pageEvent.value = res
                pageEvent.clear()
            }

            R.id.btnSubmitVBMAction -> {
                pageEvent.value = res
                pageEvent.clear()
            }

            R.id.btnCloseVBMAction -> {
                pageEvent.value = res
                pageEvent.clear()
            }

            R.id.forwardUserSearch -> {
                pageEvent.value = res
                pageEvent.clear()
            }
            // resetFilters runs before the id is posted, so currentPage is already 1 and
            // hasNextBatch false when the screen reacts to the filter cancel or filter date click.
            R.id.ivFilterCancelDialog, R.id.tvFilterApplicationDate -> {
                resetFilters()
                pageEvent.value = res
                pageEvent.clear()
            }
            // Search gets the same paging reset before its id is posted.
            R.id.btnSearch -> {
               resetFilters()
               pageEvent.value = res
               pageEvent.clear()
            }
        }
    }

    /**
     * Loads the venue home list for calendarDate. CheckResult is suppressed because the Disposable
     * from subscribe is not kept, so nothing here disposes the request.
     */
    @SuppressLint("CheckResult")
    fun loadVenueHome(calendarDate: String?) {
        val connectivityManager =
            appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception while reading network state counts as offline. The request is then skipped
        // and only the no-connection message is shown.
        val isConnected = try {
            // All three must hold: an active network exists, is available and is connected.
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val jsonParams = JSONObject()
            // A JSONException from any put is only printed, and the request still goes out with
            // the keys put before it.
            try {
                jsonParams.put(
                    "UserName",
                    SecurePreferences.getSecureString(appContext(), "UserName", "")
                )
                jsonParams.put("UserDBId", SecurePreferences.getSecureInt(appContext(), "UserDBId"))
                jsonParams.put("CallName", "VenueHome")
                // calendarDate may be null. JSONObject.put with a null value removes the key, so
                // the body then has no CalendarDate.
                jsonParams.put("CalendarDate", calendarDate)
                // Locale comes from the stored lang value and falls back to "en".
                jsonParams.put("Locale", SecurePreferences.getSecureString(appContext(), "lang", "en"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The body is turned into a string and parsed again by JsonUtils.toJsonObject into the
            // type the API method takes. doFinally turns the loading flag off after either success
            // or error.
            apiService.getVenueHome(JsonUtils.toJsonObject(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ model ->
                    val hasListData = model?.status != null && model.status == 0
                    // Status 0 marks a usable reply, and such a reply must carry a non-null
                    // resultSet because the next lines read it with !!.
                    if (hasListData) {
                        // The old list is cleared first. An empty reply therefore leaves
                        // venueHomeList empty, while a non-empty reply replaces it with the
                        // reply's own list object.
                        venueHomeList.clear()
                        if (model!!.resultSet!!.size > 0) {
                            venueHomeList = model.resultSet as ArrayList<venueHomeModel.ResultSet>
                            hasData.set(true)
                        } else {
                            hasData.set(false)
                        }
                        // 1 tells the screen the reply has been handled, for empty and non-empty
                        // lists alike.
                        pageEvent.value = 1
                        pageEvent.clear()
                    } else {
                        // Status 18 shows the empty state and posts 18, and status 11 posts 401.
                        // Any other non-zero status changes nothing.
                        if (model?.status != null && model.status == 18) {
                            hasData.set(false)
                            setLoading(false)
                            pageEvent.setValue(18)
                            pageEvent.clear()
                        } else if (model?.status != null && model.status == 11) {
                            setLoading(false)
                            pageEvent.setValue(401)

                            pageEvent.clear()
                        }
                    }
                }, { error ->
                    Log.e("VBMDraftList", error.message.toString())
                    // A network or parsing failure ends here: the loading flags are turned off,
                    // errorMessage is emptied, and the general error string id is posted as the
                    // event value.
                    isLoading.set(false)
                    setLoading(false)
                    errorMessage = ""
                    pageEvent.setValue(R.string.general_error)
                    pageEvent.clear()
                })
        } else {
            // While offline nothing is sent; the user only sees the no-connection message.
            showMessage(R.string.message_no_connection)
        }
    }

    //api for loadMyBookings
    @SuppressLint("CheckResult")
    fun loadMyBookings(
        statusFilter: String?,
        pageNumber: String,
        venueLocation: String,
        dateFilter: String
    ) {
        // Fetches one batch of the user's bookings, filtered by status, venue category and date,
        // with fixed OrderBy, SortOrder and NoOfRecordsToFetch values. Its statusFilter parameter
        // shadows the field of the same name.
        val connectivityManager =
            appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val jsonParams = JSONObject()
            try {
                jsonParams.put(
                    "UserName",
                    SecurePreferences.getSecureString(appContext(), "UserName", "")
                )
                jsonParams.put("UserDBId", SecurePreferences.getSecureInt(appContext(), "UserDBId"))
                jsonParams.put("CallName", "VBMMyBooking")
                // This is the parameter, not the ObservableField. A null value removes the key
                // from the body.
                jsonParams.put("StatusFilter", statusFilter)
                // The venueLocation argument is sent as VenueCategory.
                jsonParams.put("VenueCategory", venueLocation)
                jsonParams.put("FilterDate", dateFilter)
                jsonParams.put("OrderBy", "10")
                jsonParams.put("SortOrder", "D")
                jsonParams.put("NoOfRecordsToFetch", "10")
                // The page is sent as a string, and the same string decides below whether the list
                // starts over.
                jsonParams.put("BatchCount", pageNumber)
                // loadVbmDrafts uses the same CallName. This value and the filter keys are what
                // tell the two requests apart.
                jsonParams.put("CalledFrom", "VBMBooking")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            apiService.getMyBookings(JsonUtils.toJsonObject(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // isLoading is reset while the base loading indicator is switched on for the
                    // request.
                    setLoading(true)
                    isLoading.set(false)
                    setLoading(true)
                }
                .doFinally { setLoading(false) }
                .subscribe({ model ->
                    val hasListData = model?.status != null && model.status == 0 &&
                            model.resultSet != null
                    // A status-0 reply with a null resultSet goes to the else branch here and is
                    // not read with !!.
                    if (hasListData) {
                        isRefreshing.set(false)
                        // Page "1" starts a fresh list. A later page with an empty batch keeps the
                        // earlier rows; for example, page 3 returning no rows leaves page 2's rows
                        // and hasData unchanged.
                        if (pageNumber == "1") {
                            myBookingList = ArrayList()
                        }
                        if (model!!.resultSet!!.isNotEmpty()) {
                            // A non-empty batch replaces the list instead of appending to it.
                            myBookingList = model.resultSet as ArrayList<ModelVBMMyBooking.ResultSet>
                            hasData.set(true)
                        }
                        pageEvent.value = 1
                        // nextBatch must be non-null on a usable reply, because it is read with
                        // !!.
                        hasNextBatch = model.nextBatch!!
                        pageEvent.clear()
                    } else {
                        if (model?.status != null && model.status == 18) {
                            hasData.set(false)
                            setLoading(false)
                            pageEvent.setValue(18)
                            pageEvent.clear()
                        } else if (model?.status != null && model.status == 11) {
                            setLoading(false)
                            pageEvent.setValue(401)
                            pageEvent.clear()
                        } else {
                            // For any other status the empty state appears only if no rows are
                            // loaded, so rows from earlier pages stay visible.
                            if (myBookingList.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                isLoading.set(false)
                            }
                        }
                    }
                }, { error ->
                    isLoading.set(false)
                    setLoading(false)
                    errorMessage = ""
                    pageEvent.setValue(R.string.general_error)
                    pageEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    @SuppressLint("CheckResult")
    fun loadVbmDrafts(statusFilter: String, pageNumber: String) {
        // Fetches draft bookings through the same VBMMyBooking call, with empty status and
        // category filters and CalledFrom "VBMDraft". Its statusFilter argument is sent as
        // FilterDate.
        val connectivityManager =
            appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val jsonParams = JSONObject()
            try {
                jsonParams.put(
                    "UserName",
                    SecurePreferences.getSecureString(appContext(), "UserName", "")
                )
                jsonParams.put("UserDBId", SecurePreferences.getSecureInt(appContext(), "UserDBId"))
                jsonParams.put("CallName", "VBMMyBooking")
                // Both the status and the category filter are sent empty for drafts.
                jsonParams.put("StatusFilter", "")
                jsonParams.put("VenueCategory", "")
                // The statusFilter parameter fills FilterDate for drafts.
                jsonParams.put("FilterDate", statusFilter)
                jsonParams.put("OrderBy", "10")
                jsonParams.put("SortOrder", "D")
                jsonParams.put("NoOfRecordsToFetch", "10")
                jsonParams.put("BatchCount", pageNumber)
                jsonParams.put("CalledFrom", "VBMDraft")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Log.e("VBMDraftList", jsonParams.toString())
            apiService.getVbmDrafts(JsonUtils.toJsonObject(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    isLoading.set(false)
                    setLoading(true)
                }
                .doFinally { setLoading(false) }
                .subscribe({ model ->
                    val hasListData = model?.status != null && model.status == 0 &&
                            model.resultSet!!.isNotEmpty()

                    // In this method hasListData also requires rows, so an empty batch goes to the
                    // else branch and keeps the drafts already loaded. resultSet must be non-null
                    // on status 0, because it is read with !! before the emptiness test.
                    if (hasListData) {

                        isRefreshing.set(false)
                        if (pageNumber == "1") {
                            draftList = ArrayList()
                        }
                        // The whole reply is kept in vbmDraft, and its rows become draftList,
                        // replacing any earlier batch.
                        vbmDraft = model
                        draftList = model!!.resultSet as ArrayList<ModelVBDraft.ResultSet>
                        hasData.set(true)
                        pageEvent.value = 1
                        // nextBatch must be non-null here, or the !! throws inside the success
                        // callback.
                        hasNextBatch = model.nextBatch!!

                        pageEvent.clear()
                    } else {
                        if (model?.status != null && model.status == 18) {
                            hasData.set(false)
                            setLoading(false)
                            pageEvent.setValue(18)
                            pageEvent.clear()
                        } else if (model?.status != null && model.status == 11) {
                            setLoading(false)
                            pageEvent.setValue(401)
                            pageEvent.clear()
                        } else {
                            // An empty or unexpected reply shows the empty state only when no
                            // drafts are held.
                            if (draftList.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                isLoading.set(false)
                            }
                        }
                    }
                }, { error ->
                    isLoading.set(false)
                    setLoading(false)
                    errorMessage = ""
                    pageEvent.setValue(R.string.general_error)
                    pageEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    @SuppressLint("CheckResult")
    fun loadInbox(dateFiter: String, pageNumber: String, fromCategory: String?) {
        // Loads one inbox page for a date filter and a category; fetchBookings forwards to this
        // method unchanged.
        val connectivityManager =
            appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val jsonParams = JSONObject()
            try {
                jsonParams.put(
                    "UserName",
                    SecurePreferences.getSecureString(appContext(), "UserName", "")
                )
                jsonParams.put("UserDBId", SecurePreferences.getSecureInt(appContext(), "UserDBId"))
                jsonParams.put("CallName", "VenueInbox")
                // The inbox is paged by PageNo rather than BatchCount. The page string "1" also
                // resets inboxList below.
                jsonParams.put("PageNo", pageNumber)
                jsonParams.put("CalledFrom", "VBMDraft")
                jsonParams.put("FilterDate", dateFiter)
                // JSON keys are case-sensitive, so calledFrom and CalledFrom are separate keys and
                // both values are sent.
                jsonParams.put("calledFrom", "MyInbox")
                // A null fromCategory removes the key.
                jsonParams.put("FromCategory", fromCategory)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            apiService.getVenueInbox(JsonUtils.toJsonObject(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                    isLoading.set(false)
                    setLoading(true)
                }
                .doFinally { setLoading(false) }
                .subscribe({ model ->
                    val hasListData = model != null && model.status != null && model.status == 0 &&
                            model.resultSet != null
                    // No nextBatch is read for the inbox, so hasNextBatch keeps its previous
                    // value.
                    if (hasListData) {
                        isRefreshing.set(false)
                        if (pageNumber == "1") {
                            inboxList = ArrayList()
                        }
                        // A non-empty page replaces inboxList; an empty later page keeps the rows
                        // already shown.
                        if (model!!.resultSet!!.isNotEmpty()) {
                            inboxList = model.resultSet as ArrayList<ModelVBMInboxlist.ResultSet>
                            hasData.set(true)
                        }
                        pageEvent.value = 1
                        pageEvent.clear()
                    } else {
                        if (model?.status != null && model.status == 18) {
                            hasData.set(false)
                            setLoading(false)
                            pageEvent.setValue(18)
                            pageEvent.clear()
                        } else if (model?.status != null && model.status == 11) {
                            setLoading(false)
                            pageEvent.setValue(401)
                            pageEvent.clear()
                        } else {
                            // The empty state appears only when no inbox rows are held.
                            if (inboxList.size == 0) {
                                setLoading(false)
                                hasData.set(false)
                                isLoading.set(false)
                            }
                        }
                    }
                }, { throwable ->
                    isLoading.set(false)
                    setLoading(false)
                    errorMessage = ""
                    pageEvent.setValue(R.string.general_error)
                    pageEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    @SuppressLint("CheckResult")
    fun loadMyGivenBookings(pageno: String) {
        // Loads one page of bookings the user has given, through the VenueInbox call with
        // calledFrom "MyGivenBooking" and an empty category and date filter.
        val connectivityManager =
            appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val jsonParams = JSONObject()
            try {
                jsonParams.put(
                    "UserName",
                    SecurePreferences.getSecureString(appContext(), "UserName", "")
                )
                jsonParams.put("UserDBId", SecurePreferences.getSecureInt(appContext(), "UserDBId"))
                jsonParams.put("CallName", "VenueInbox")
                jsonParams.put("FromCategory", "")
                jsonParams.put("PageNo", pageno)
                jsonParams.put("FilterDate", "")
                jsonParams.put("calledFrom", "MyGivenBooking")
                // Locale falls back to "en" when no lang value is stored.
                jsonParams.put("Locale", SecurePreferences.getSecureString(appContext(), "lang", "en"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            apiService.getMyGivenBookings(JsonUtils.toJsonObject(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ model ->
                    val hasListData = model != null && model.status != null && model.status == 0 &&
                            model.resultSet != null && model.resultSet!!.isNotEmpty()
                    if (hasListData) {
                        if (model!!.resultSet!!.isNotEmpty()) {
                            myGivenBookings = model
                            // Rows are appended rather than replaced, and no page value clears the
                            // list in this method, so loading page "1" again adds to the rows
                            // already held.
                            myGivenBookingList.addAll(model.resultSet!!)
                            pageEvent.clear()
                        }
                        // 1 is posted after the rows are added, so the observer reads the longer
                        // list.
                        pageEvent.value = 1
                        pageEvent.clear()
                    } else {
                        // Status 11 posts 401 even when rows exist. A status-0 reply with no rows
                        // also lands in this branch; for example, an empty page 3 after two full
                        // pages changes nothing on screen.
                        if (model?.status != null && model.status == 11) {
                            pageEvent.setValue(401)
                            pageEvent.clear()
                        } else {
                            // Only report "no data" when nothing is loaded yet or the server says so
                            if (myGivenBookingList.size == 0
                                || model?.status != null && model.status == 18
                            ) {
                                hasData.set(false)
                                setLoading(false)
                                pageEvent.setValue(18)
                                pageEvent.clear()
                            }
                        }
                    }
                }, { error ->
                    isLoading.set(false)
                    setLoading(false)
                    errorMessage = ""
                    pageEvent.setValue(R.string.general_error)
                    pageEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }

    //work flow
    @SuppressLint("CheckResult")
    fun submitWorkflow(
        operation: String,
        referenceNo: String,
        processInstanceId: String,
        fromDate: String,
        toDate: String,
        fromTime: String,
        toTime: String,
        folderId: String,
        subject: String,
        message: String?,
        toUsersIndex: String,
        toUser: String,
        priority: String?
    ) {
        // Sends one workflow operation for a booking, with its dates, times, folder, subject,
        // message, recipients and priority. On success the server's Success text goes into
        // approvalSuccessText and 1 is posted.
        val connectivityManager =
            appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getService()
            val jsonParams = JSONObject()
            try {
                jsonParams.put(
                    "UserName",
                    SecurePreferences.getSecureString(appContext(), "UserName", "")
                )
                // LoggedInUserId is sent as a string, while UserDBId goes into the body as a
                // number.
                jsonParams.put(
                    "LoggedInUserId",
                    SecurePreferences.getSecureInt(appContext(), "LoginUserIndex").toString()
                )
                jsonParams.put("UserDBId", SecurePreferences.getSecureInt(appContext(), "UserDBId"))
                jsonParams.put("CallName", "VBMWorkFlow")
                jsonParams.put("Operation", operation)
                jsonParams.put("ReferenceNo", referenceNo)
                jsonParams.put("ProcessInstanceId", processInstanceId)
                jsonParams.put("FromDate", fromDate)
                jsonParams.put("ToDate", toDate)
                jsonParams.put("FromTime", fromTime)
                jsonParams.put("ToTime", toTime)
                jsonParams.put("FolderId", folderId)
                jsonParams.put("Subject", subject)
                // message and priority may be null, and a null value removes that key from the
                // body.
                jsonParams.put("Message", message)
                jsonParams.put("ToUsersIndex", toUsersIndex)
                jsonParams.put("ToUser", toUser)
                jsonParams.put("Priority", priority)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Log.e("fkgjueir", jsonParams.toString())
            apiService.submitVbmWorkFlow(JsonUtils.toJsonObject(jsonParams.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ model ->
                    val hasListData = model != null && model.status != null && model.status == 0 &&
                            model.Success != null
                    // A status-0 reply without Success goes to the else branch and, since its
                    // status is neither 11 nor 18, posts nothing.
                    if (hasListData) {
                        approvalSuccessText.set(model!!.Success)
                        pageEvent.value = 1
                        pageEvent.clear()
                    } else {
                        if (model?.status != null && model.status == 11) {
                            pageEvent.setValue(401)
                            pageEvent.clear()
                        } else if (model?.status != null && model.status == 18) {
                            // Status 18 shows the server's error text directly, so error must be
                            // non-null for that status.
                            showMessage(model.error!!)
                        }
                    }
                }, { throwable ->
                    isLoading.set(false)
                    // A failed submission posts the general error string id, the same way the load
                    // methods do.
                    setLoading(false)
                    errorMessage = ""
                    pageEvent.setValue(R.string.general_error)
                    pageEvent.clear()
                })
        } else {
            showMessage(R.string.message_no_connection)
        }
    }


    /**
     * Returns getApplication() typed as Context; the appContext property and getContext give the
     * same object.
     */
    fun appContext(): Context = getApplication()

    val appContext: Context get() = getApplication()

    fun getContext(): Context = appContext()

    /** A new search or filter starts again from the first page. */
    fun resetFilters() {
        // Only the paging state is reset; the lists and the filter text fields keep their values.
        currentPage = 1
        hasNextBatch = false
    }

    fun showError(message: String?) = showMessage(message)

    /**
     * Throws if openBookingDetailsData has not been assigned yet.
     */
    fun getOpenBookingDetails() = openBookingDetailsData

    /**
     * Both progress helpers only switch the base loading flag; isLoading is left as it is.
     */
    fun showProgress() = setLoading(true)

    fun hideProgress() = setLoading(false)

    // The venue action layouts' bindings (approve, cancel, forward, reject, reschedule) and the
    // shared pickers read these names; each is the same field the action handlers submit.
    @JvmField val startDate = messageText
    @JvmField val fromDate = messageText
    @JvmField val endDate = toDateText
    @JvmField val toDate = toDateText
    /**
     * fromTime and toTime are the recipients-index and priority fields, so the values set through
     * them are what those fields hold.
     */
    @JvmField val fromTime = toUsersIndexText
    @JvmField val toTime = priorityText
    @JvmField val comment = folderIdText
    @JvmField val description = folderIdText
    /**
     * remainingCharacters is pageCountState and starts at 0.
     */
    @JvmField val remainingCharacters = pageCountState
    /**
     * The four current-value names share objects with calendarDateText, startDateText, endDateText
     * and startTimeText, in that order.
     */
    @JvmField val currentStartDate = calendarDateText
    @JvmField val currentEndDate = startDateText
    @JvmField val currentFromTime = endDateText
    @JvmField val currentToTime = startTimeText
    @JvmField val detailText = operationText
    @JvmField val dueDate = venueCategoryText
    /**
     * spinnerValues holds the array object, so a changed element shows through both names, while a
     * new array put in statusOptions does not.
     */
    @JvmField val spinnerValues = statusOptions
    @JvmField val selectedSpinnerValue = selectedStatus
    /**
     * bookingStatus starts at "All", the initial value of statusFilter.
     */
    @JvmField val bookingStatus = statusFilter

    // List names the venue screens' merged observer cases read (several sites each).
    val inboxItems get() = inboxList
    val bookingItems get() = venueHomeList
    val bookingDetail get() = openBookingDetailsState
    /**
     * Reads and writes both go straight through to trackSheetList.
     */
    var alTrackSheet
        get() = trackSheetList
        set(value) { trackSheetList = value }

    /** The venue inbox's type filter reloads its list with these arguments. */
    fun fetchBookings(dateFilter: String, pageNumber: String, fromCategory: String?) = loadInbox(dateFilter, pageNumber, fromCategory)

    /** Click ids the action and filter layouts pass on under these names. */
    fun onViewClicked(res: Int) = onViewClick(res)
    /**
     * All three single-argument names lead to onViewClick, so only the ids listed there have any
     * effect.
     */
    fun onItemSelected(res: Int) = onViewClick(res)
    fun onItemClick(res: Int) = onViewClick(res)
    /**
     * position must be non-null; a null position throws NullPointerException before any event is
     * set.
     */
    fun onItemClick(res: Int, position: Int?) = onItemAction(res, position!!)

    fun onVenueDetailResponse(response: ModelVenueLocation?, context: Context) {
        // A new VenueLocationHandler is built for each response, with this view model and the
        // given context, and then invoked with the response, which may be null.
        VenueLocationHandler(this, context).invoke(response)
    }

    fun onBookingDetailsResponse(response: ModelOpenBookingDetails?) {
        // A new BookingDetailsHandler is built for each response and given this view model.
        BookingDetailsHandler(this).invoke(response)
    }

    fun onTracksheetResponse(response: vBMyBookingTracksheetModel?) {
        // A new TracksheetResultHandler is built for each response and given this view model.
        TracksheetResultHandler(this).invoke(response)
    }

    fun onApiError(error: Throwable) {
        // A new GeneralErrorHandler is built for each error and given this view model.
        GeneralErrorHandler(this).invoke(error)
    }
}
