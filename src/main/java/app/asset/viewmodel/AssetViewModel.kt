/*
 * Holds the state of the asset screens and sends their requests to the server. Each request body
 * carries the signed-in user's identity from SecurePreferences plus a CallName. The reply is read
 * on the main thread, and its status becomes a code on messageEvent: status 0 first fills the
 * lists, then posts 1 (or 2 to 7 for the filter levels), 11 posts 401, and any other status posts
 * general_error. Many fields are other names for the same list or ObservableField, so a write
 * through one name shows under all of them. Paged loads append to their lists, so a caller clears
 * the list before asking for page 1 again.
 */
package app.asset.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.assetmodel.AssetHomeResultSet
import com.cytalia.iwdms.model.assetmodel.ModelAssetReturnAction
import com.cytalia.iwdms.model.assetmodel.ModelAssignAssetObj
import com.cytalia.iwdms.model.assetmodel.ModelDeadStockAsset
import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList
import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset
import com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign
import com.cytalia.iwdms.model.assetmodel.ModelMyAsset
import com.cytalia.iwdms.model.assetmodel.ModelMyAssetDetail
import com.cytalia.iwdms.model.assetmodel.ModelShowTabs
import com.cytalia.iwdms.model.assetmodel.UserList
import com.cytalia.iwdms.model.assetmodel.ModelAssetHistory
import com.cytalia.iwdms.model.assetmodel.ModelAssetHistoryList
import com.cytalia.iwdms.model.assetmodel.ModelAssignAsset
import com.cytalia.iwdms.model.assetmodel.ModelAssignAssetDetail
import com.cytalia.iwdms.model.assetmodel.ModelDeadStockList
import com.cytalia.iwdms.model.assetmodel.ModelMyAssetList
import com.cytalia.iwdms.model.assetmodel.ModelReturnAssetList
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetAdvanceSearch
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetCategory
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetGroup
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetType
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelOfficeName
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelOwnerType
import app.api.mobile.ApiClient
import app.security.SecurePreferences
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * State of the asset screens. The screens send the requests themselves (app.asset.viewmodel lambdas
 * handle the replies); clicks arrive here and go out as events: messageEvent carries button ids, load
 * results (1, 401) and error string ids; the list events carry the clicked row's position.
 */
class AssetViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Carries several kinds of int on one channel: view ids from postButtonClick, load codes 1 to
     * 7 and 401 from send, and R.string.general_error. Observers tell them apart by value alone;
     * ReturnAssetAction, for example, handles 1, 401 and general_error and treats any other value
     * as its button.
     */
    @JvmField val messageEvent = SingleLiveEvent<Int>()
    @JvmField val myAssetListEvent = SingleLiveEvent<Int>()
    @JvmField val trackerEvent = SingleLiveEvent<Int>()
    @JvmField val returnActionEvent = SingleLiveEvent<Int>()
    @JvmField val departmentInventoryEvent = SingleLiveEvent<Int>()
    @JvmField val viewDocumentEvent = SingleLiveEvent<Int>()
    @JvmField val assetListEvent = SingleLiveEvent<Int>()

    /**
     * Starts as "", like every text field here, so a form that was never touched sends an empty
     * string rather than null.
     */
    @JvmField val assetNumberText = ObservableField<String>("")
    @JvmField val assetNameText = ObservableField<String>("")
    @JvmField val userText = ObservableField<String>("")
    @JvmField val officeNameText = ObservableField<String>("")
    // The return form shows assetNumberText and the department inventory search reads officeName: one field.
    @JvmField val officeName: ObservableField<String> = assetNumberText
    @JvmField val groupText = ObservableField<String>("")
    @JvmField val subGroupText = ObservableField<String>("")
    @JvmField val ownerTypeText = ObservableField<String>("")
    @JvmField val ownerText = ObservableField<String>("")
    @JvmField val locationText = ObservableField<String>("")
    @JvmField val historyText = ObservableField<String>("")
    @JvmField val departmentText = ObservableField<String>("")
    @JvmField val filterText = ObservableField<String>("")
    @JvmField val workOrderText = ObservableField<String>("")
    @JvmField val purchaseText = ObservableField<String>("")
    @JvmField val expiryText = ObservableField<String>("")
    @JvmField val referenceText = ObservableField<String>("")
    @JvmField val statusText = ObservableField<String>("")
    @JvmField val remarksText = ObservableField<String>("")
    @JvmField val dateText = ObservableField<String>("")
    @JvmField val filterOffice = ObservableField<String>("")
    @JvmField val filterDepartment = ObservableField<String>("")
    @JvmField val filterCategory = ObservableField<String>("")
    @JvmField val filterGroup = ObservableField<String>("")
    @JvmField val filterSubGroup = ObservableField<String>("")
    @JvmField val filterAssetType = ObservableField<String>("")
    @JvmField val filterOwner = ObservableField<String>("")
    @JvmField val filterWorkOrder = ObservableField<String>("")
    @JvmField val filterPurchaseDate = ObservableField<String>("")
    @JvmField val filterExpiryDate = ObservableField<String>("")
    @JvmField val selectedSpinnerValue = ObservableField<String>("")
    /**
     * The Boolean flags start false, not null, so a get() before any write still returns a value.
     */
    @JvmField val returnActionFlag = ObservableField<Boolean>(false)
    @JvmField val inventoryFlag = ObservableField<Boolean>(false)
    @JvmField val hideLabel = ObservableField<Boolean>(false)
    @JvmField val emptyVisible = ObservableField<Boolean>(false)

    @JvmField var spinnerValues = arrayOf<String>()
    @JvmField var officeNames = ArrayList<String>()
    @JvmField var categoryNames = ArrayList<String>()
    @JvmField var groupNames = ArrayList<String>()
    @JvmField var subGroupNames = ArrayList<String>()
    @JvmField var assetTypeNames = ArrayList<String>()
    @JvmField var assetNumbers = ArrayList<String>()
    @JvmField var actionLabels = ArrayList<String>()
    @JvmField var asset = ArrayList<String>()
    /**
     * Starts at 0 because loadAssetHistory adds one before sending, so its first request asks for
     * page 1.
     */
    @JvmField var pageIndex = 0

    @JvmField var assetTabs = ArrayList<ModelShowTabs>()
    @JvmField var homeResults = ArrayList<AssetHomeResultSet>()
    @JvmField var myAssets = ArrayList<ModelMyAsset>()
    @JvmField var assignedAssets = ArrayList<ModelGeneralAssetAssign>()
    @JvmField var assignedAssetObjs = ArrayList<ModelAssignAssetObj>()
    @JvmField var deadStockAssets = ArrayList<ModelDeadStockAsset>()
    @JvmField var departmentInventoryItems = ArrayList<ModelDepartmentInventoryList.ResultSet>()
    @JvmField var documentDetails = ArrayList<ModelDetailPageListReturnAsset.DocumentDetail>()
    @JvmField var users = ArrayList<UserList>()
    @JvmField var inventory: ModelDepartmentInventoryList? = null
    @JvmField var returnAction: ModelAssetReturnAction? = null
    var myAssetDetail: ModelMyAssetDetail? = null

    /**
     * The application itself serves as the Context that body() reads the stored user values from.
     */
    fun getAppContext(): Context = getApplication<Application>()

    fun showProgress(show: Boolean) = setLoading(show)

    fun showError(message: String?) = showMessage(message)

    /** A button of an asset screen: its id goes to messageEvent. */
    fun postButtonClick(id: Int) {
        // Each post sets the value and then calls clear() at once, so the same id posted twice
        // arrives as two separate events.
        messageEvent.value = id
        messageEvent.clear()
    }

    fun onViewClicked(id: Int) = postButtonClick(id)

    /** A row of an asset list: the tracker icon opens its history, the return action its return form,
     *  a document its download; the row's card its detail (the department inventory's and the search's
     *  cards on departmentInventoryEvent, the others on myAssetListEvent). Another id posts nothing. */
    fun postListClick(id: Int, position: Int) {
        // Maps the tapped view id to the event that carries the row position; an id not in this
        // list returns before anything is posted.
        val event = when (id) {
            R.id.imgTracker -> trackerEvent
            R.id.returnAssetAction -> returnActionEvent
            R.id.tvDocument -> viewDocumentEvent
            R.id.cvMyAssetList -> myAssetListEvent
            R.id.cvDepartmentInventory -> departmentInventoryEvent
            else -> return
        }
        event.value = position
        // The document download reads the tapped row from viewDocumentEvent when its answer comes.
        if (event !== viewDocumentEvent) event.clear()
    }

    // ---- lists and state the asset screens read (several screens name the same list differently:
    // those names are the same object) ----
    @JvmField val loadingState = ObservableField<Boolean>(false)
    /**
     * Points to the same field as loadingState, which send's doFinally and showGeneralError set
     * back to false.
     */
    @JvmField val isLoading = loadingState
    @JvmField val filterVisible = ObservableField<Boolean>(false)
    @JvmField val searchButtonClicked = ObservableField<Boolean>(false)
    @JvmField val searchText = ObservableField<String>("")
    @JvmField val purchaseDate = ObservableField<String>("")
    @JvmField val workOrder = ObservableField<String>("")
    @JvmField val expiryDate = ObservableField<String>("")
    // The department inventory search hands these to the list screen; its spinners set them under
    // the filter-chain names (category, group, sub-group, type, owner).
    @JvmField val assetCategory: ObservableField<String> = referenceText
    /**
     * Also the key the group spinner sends: AssetSearchSubGroupListener writes the chosen group
     * here and passes it to loadAssetGroups with level "SubGroup".
     */
    @JvmField val assetGroup: ObservableField<String> = historyText
    @JvmField val assetSubGroup: ObservableField<String> = filterAssetType
    @JvmField val assetType: ObservableField<String> = expiryText
    @JvmField val assetCurrentOwner: ObservableField<String> = workOrderText
    /**
     * pageSize and the currentPage counters are not read or written by any method of this class.
     */
    @JvmField var pageSize = 1
    @JvmField var currentPage = 1
    @JvmField var currentPageDeptAssignAsset = 1
    @JvmField var totalPages = 0

    /**
     * A var, not a val: loadMyAssets replaces it with each reply, so a screen must read it again
     * after a load code.
     */
    var myAssetList = ModelMyAssetList()
    /**
     * Set to the myAssets list object when the view model is built; the link holds only while
     * myAssets is not reassigned. MyAssetSpinnerListener clears myAssets, and that empties assets
     * too.
     */
    @JvmField val assets: ArrayList<ModelMyAsset> = myAssets
    @JvmField val profiles: ArrayList<UserList> = ArrayList()
    @JvmField val assetHistory = ArrayList<ModelAssetHistoryList>()
    @JvmField var advancedSearch: ModelAssetAdvanceSearch? = null
    @JvmField val myAssetResults = ArrayList<ModelAssetAdvanceSearch.MyAsset>()
    @JvmField val searchAssetList = myAssetResults
    /**
     * inventoryItems, assetList and inventoryList all name departmentInventoryItems, which
     * DepartmentSpinnerListener clears before it reloads page 1.
     */
    @JvmField val inventoryItems = departmentInventoryItems
    /** The profiles of the loaded inventory (the reply's UserArray). */
    val profileList: ArrayList<UserList> get() = users
    /**
     * A getter for the same reason: loadAssignedAssets replaces assignAsset with each reply.
     */
    val obsAssignAsset: ModelAssignAsset get() = assignAsset
    @JvmField var objDepartmentInventoryList = ModelDepartmentInventoryList(ArrayList(), 0, 0, ArrayList())
    @JvmField val assetList = departmentInventoryItems
    @JvmField val inventoryList = departmentInventoryItems
    @JvmField var assignAsset = ModelAssignAsset()
    @JvmField var assignAssetDetail = ModelAssignAssetDetail()
    /**
     * Starts as the same object as assignAssetDetail; loadAssignedDetails reassigns both fields
     * together so they stay equal.
     */
    @JvmField var obsAssignAssetDetail = assignAssetDetail
    @JvmField val assignAssetList = assignedAssetObjs
    @JvmField val assetItems = assignedAssetObjs
    @JvmField var obsReturnAsset = ModelReturnAssetList()
    @JvmField val returnAssets = ArrayList<ModelGeneralAssetAssign>()
    @JvmField val alReturnAssetList = returnAssets
    @JvmField val returnAssetList = returnAssets
    @JvmField val myAssetReturnDetails = ArrayList<ModelDetailPageListReturnAsset.MyAssetReturnDetail>()
    @JvmField val allAssetDetailList = myAssetReturnDetails
    @JvmField val returnAssetDetailList = myAssetReturnDetails
    @JvmField var deadStock = ModelDeadStockList()
    var ownerTypeModel: ModelOwnerType? = null
    // The department inventory search names its choice lists by spinner: the same lists.
    @JvmField val sixthSpinnerItems = officeNames
    @JvmField val firstSpinnerItems = categoryNames
    @JvmField val secondSpinnerItems = subGroupNames
    @JvmField val fourthSpinnerItems = groupNames
    @JvmField val fifthSpinnerItems = assetTypeNames

    fun getOwnerType(): ModelOwnerType? = ownerTypeModel
    fun getAssetDetailModel(): ModelMyAssetDetail? = myAssetDetail
    fun context(): Context = getAppContext()
    fun showProgress() = setLoading(true)
    fun hideProgress() = setLoading(false)
    /**
     * The error handler of every send: it prints the trace, ends the loading state and posts
     * general_error, so a failed call looks to observers like a reply with an unknown status.
     */
    fun showGeneralError(error: Throwable?) {
        error?.printStackTrace()
        loadingState.set(false)
        messageEvent.value = R.string.general_error
        messageEvent.clear()
    }

    /** Action labels of the asset detail menus (Gujarati when the app language is "gu"). */
    fun initActionLabels() {
        // Builds a new list instead of clearing the old one, so a screen still holding the earlier
        // list keeps the earlier labels.
        actionLabels = ArrayList()
        // With no stored language the default is "en", which selects the English labels.
        val gu = SecurePreferences.getSecureString(getAppContext(), "lang", "en") == "gu"
        actionLabels.add(if (gu) "\u0ab8\u0acb\u0a82\u0aaa\u0acb" else "Assign")
        actionLabels.add(if (gu) "\u0aaa\u0ab0\u0aa4" else "Return")
    }

    // ---- requests: every call posts the signed-in user and a CallName; replies go out on messageEvent
    // (1 loaded, 401 session ended, general_error) ----
    private fun body(callName: String, vararg params: Pair<String, String?>): JsonObject {
        // Every request starts from the same identity members, so each load method only adds its
        // own parameters.
        val ctx = getAppContext()
        val request = JsonObject()
        request.addProperty("UserDBId", SecurePreferences.getSecureInt(ctx, "UserDBId"))
        request.addProperty("UserIndex", SecurePreferences.getSecureInt(ctx, "LoginUserIndex"))
        request.addProperty("UserName", SecurePreferences.getSecureString(ctx, "UserName", ""))
        request.addProperty("Language", SecurePreferences.getSecureString(ctx, "lang", "en"))
        request.addProperty("CallName", callName)
        // A null value is sent as "", so "OfficeName" to null arrives as "OfficeName": "". A
        // parameter whose key matches an identity member replaces that member, because Gson's
        // addProperty overwrites an existing key.
        for ((key, value) in params) request.addProperty(key, value ?: "")
        return request
    }

    /**
     * status reads the reply's status field, whose Kotlin name differs between models (Status or
     * status); loaded is the code posted on success, 1 unless a filter level passes 2 to 7.
     */
    private fun <T : Any> send(single: Single<T>, status: (T) -> Int?, loaded: Int = 1, onLoaded: (T) -> Unit) {
        // The request runs on the io scheduler and the handlers run on the main thread, so the
        // lists are only changed on the main thread.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false); loadingState.set(false) }
            .subscribe({ reply ->
                val code = when (status(reply)) {
                    // onLoaded runs before the code is posted, so an observer that reacts to 1
                    // already sees the new rows. A status of null falls through to general_error.
                    0 -> { onLoaded(reply); loaded }
                    // Status 11 from the server is turned into 401, the same code a screen uses
                    // for an ended session.
                    11 -> 401
                    else -> R.string.general_error
                }
                messageEvent.value = code
                messageEvent.clear()
            }, { showGeneralError(it) })
    }

    /**
     * Each call asks ApiClient again; ApiClient builds the service on the first call and keeps it.
     */
    private fun api() = ApiClient.getApiService()

    /**
     * Passes the reply to InventoryUserListLambda directly, without a request or a messageEvent
     * post.
     */
    fun onDepartmentInventoryLoaded(list: ModelDepartmentInventoryList) {
        InventoryUserListLambda(this).invoke(list)
    }

    /**
     * Appends the page to myAssets but replaces profiles. A fresh load, as in
     * MyAssetSpinnerListener, clears myAssets and sends "1".
     */
    fun loadMyAssets(activity: Any?, officeName: String?, pageNumber: String?, searchProfileId: String?) {
        send(api().getMyAssetList(body("MyAsset", "OfficeName" to officeName, "PageNumber" to pageNumber,
            "BatchSize" to "10", "SearchProfileId" to searchProfileId)), { it.Status }) {
            myAssetList = it
            myAssets.addAll(it.MyAsset)
            profiles.clear(); profiles.addAll(it.UserList)
        }
    }

    /**
     * documentDetails is cleared before it is refilled, so positions posted by postListClick
     * always index the latest detail's documents.
     */
    fun loadMyAssetDetail(assetNumber: String?, referenceNo: String?) {
        send(api().getMyAssetDetail(body("MyAssetDetail", "AssetNumber" to assetNumber, "ReferenceNo" to referenceNo)), { it.Status }) {
            myAssetDetail = it
            documentDetails.clear(); documentDetails.addAll(it.documentDetail)
        }
    }

    /**
     * The page number is pageIndex after the increment: pageIndex 0 sends "1", then "2" on the
     * next call.
     */
    fun loadAssetHistory(referenceNo: String?) {
        pageIndex += 1
        send(api().getAssetHistory(body("AssetHistory", "ReferenceNo" to referenceNo, "PageNumber" to pageIndex.toString(),
            "BatchSize" to "10")), { it.Status }) {
            assetHistory.addAll(it.ResultSet)
            myAssetList.TotalCount = it.ResultSet.size + assetHistory.size
        }
    }

    /** General assets assigned in the user's office; the page is filterSubGroup. */
    fun loadAssignedAssets() {
        // The page number is read from filterSubGroup, whose initial value "" is sent as is.
        send(api().getAssignedAssets(body("GeneralAssetAssign", "PageNumber" to filterSubGroup.get(), "BatchSize" to "10")), { it.Status }) {
            assignAsset = it
            assignedAssets.addAll(it.AssignAsset)
            users = it.UserList
        }
    }

    /**
     * Forwards its arguments in the same order to loadAssignedDetails; the names differ only for
     * its callers.
     */
    fun loadAssignedAssets(assetType: String?, assetCategory: String?, assetGroup: String?, assetSubGroup: String?,
                           type: String?, category: String?, group: String?) =
        loadAssignedDetails(assetType, assetCategory, assetGroup, assetSubGroup, type, category, group)

    fun loadAssignedDetails(assetType: String?, assetCategory: String?, assetGroup: String?, assetSubGroup: String?,
                            filterType: String?, filterCategory: String?, filterGroup: String?) {
        send(api().getAssignedAssetDetail(body("AssignAssetDetail", "Assettype" to assetType, "AssetCategory" to assetCategory,
            "AssetGroup" to assetGroup, "AssetSubGroup" to assetSubGroup, "FilterType" to filterType, "FilterCategory" to filterCategory,
            "FilterGroup" to filterGroup, "PageNumber" to filterSubGroup.get(), "BatchSize" to "10")), { it.Status }) {
            assignAssetDetail = it
            obsAssignAssetDetail = it
            assignedAssetObjs.addAll(it.MyAsset)
            totalPages = pageIndex
        }
    }

    /**
     * Appends rows to returnAssets; the caller passes the page as an Int, and it is sent as text.
     */
    fun loadReturnAssets(page: Int) {
        send(api().getReturnAssetList(body("ReturnAsset", "PageNumber" to page.toString(), "BatchSize" to "10")), { it.Status }) {
            obsReturnAsset = it
            returnAssets.addAll(it.AssignAsset)
        }
    }

    fun loadReturnDetails(activity: Any?, assetType: String?, assetCategory: String?, assetGroup: String?, assetSubGroup: String?,
                          pageNumber: String?, owner: String?, section: String?, serialNo: String?) {
        send(api().getReturnAssetDetail(body("ReturnAssetDetail", "Assettype" to assetType, "AssetCategory" to assetCategory,
            "AssetGroup" to assetGroup, "AssetSubGroup" to assetSubGroup, "PageNumber" to pageNumber, "BatchSize" to "10",
            "CurrentOwner" to owner, "Section" to section, "SerialNo" to serialNo)), { it.status }) {
            // A reply without myAssetReturnDetail adds no rows but still posts 1.
            myAssetReturnDetails.addAll(it.myAssetReturnDetail ?: emptyList())
        }
    }

    // The returned-asset search (merged ResultHandler kind 13) names these: the filter flag, the page
    // counter, the search origin and the detail load with the category before the type.
    val isSearchApplied: ObservableField<Boolean> get() = filterVisible
    /**
     * Another name for pageIndex: a write through it is a write to pageIndex.
     */
    var pageNumber: Int
        get() = pageIndex
        set(value) { pageIndex = value }
    val searchSource: ObservableField<String> get() = filterOwner

    /**
     * Takes the category before the type and swaps them back into loadReturnDetails' order, so the
     * type goes to Assettype.
     */
    fun getReturnAssetList(activity: Any?, assetCategory: String?, assetType: String?, assetGroup: String?, assetSubGroup: String?,
                           pageNumber: String?, owner: String?, section: String?, serialNo: String?) =
        loadReturnDetails(activity, assetType, assetCategory, assetGroup, assetSubGroup, pageNumber, owner, section, serialNo)

    /**
     * Keeps the whole reply in deadStock and appends its rows to deadStockAssets.
     */
    fun loadDeadStock(page: Int) {
        send(api().getDeadStockList(body("DeadStock", "PageNumber" to page.toString(), "BatchSize" to "10")), { it.Status }) {
            deadStock = it
            deadStockAssets.addAll(it.AssignAsset)
        }
    }

    /**
     * Takes eleven strings in a fixed order. DepartmentSpinnerListener passes "1", then nine empty
     * strings, then the profile id as searchProfileId.
     */
    fun loadDepartmentInventory(pageNumber: String?, officeName: String?, assetCategory: String?, assetGroup: String?,
                                assetSubGroup: String?, assetType: String?, currentOwner: String?, purchaseDate: String?,
                                orderNumber: String?, expiryDate: String?, searchProfileId: String?) {
        send(api().getDepartmentInventory(body("DepartmentInventory", "PageNumber" to pageNumber, "BatchSize" to "10",
            "OfficeName" to officeName, "AssetCategory" to assetCategory, "AssetGroup" to assetGroup, "AssetSubGroup" to assetSubGroup,
            "Assettype" to assetType, "CurrentOwner" to currentOwner, "PurchaseDate" to purchaseDate, "OrderNumber" to orderNumber,
            "ExpiryDate" to expiryDate, "SearchProfileId" to searchProfileId)), { it.status }) {
            objDepartmentInventoryList = it
            inventory = it
            users = it.userArray
            // A null resultSet or a null row adds nothing; users is replaced by the reply's
            // userArray even when no rows come.
            it.resultSet?.forEach { row -> if (row != null) departmentInventoryItems.add(row) }
        }
    }

    /** The advanced search of all assets (AssetSearchScrollListener / the search screen's button). */
    fun searchAssets(officeName: String?, assetCategory: String?, assetGroup: String?, assetSubGroup: String?, assetType: String?,
                     currentOwner: String?, purchaseDate: String?, expiryDate: String?, pageNumber: String?) {
        // Appends to myAssetResults, also named searchAssetList; a null myAsset list adds nothing.
        send(api().searchAllAssets(body("AssetAdvanceSearch", "OfficeName" to officeName, "AssetCategory" to assetCategory,
            "AssetGroup" to assetGroup, "AssetSubGroup" to assetSubGroup, "Assettype" to assetType, "CurrentOwner" to currentOwner,
            "PurchaseDate" to purchaseDate, "ExpiryDate" to expiryDate, "PageNumber" to pageNumber, "BatchSize" to "10")), { it.status }) {
            advancedSearch = it
            myAssetResults.addAll(it.myAsset ?: emptyList())
        }
    }

    /** Filter choices, one level after the other: offices (posts 2), categories (3), groups (4), sub-groups (5),
     *  asset types (6) and owners (7); the search screens fill their spinners on those codes. */
    fun loadDepartments() = initDepartmentInventorySearch()

    /**
     * The first level of the filter chain; its code 2 tells the search screen to fill its office
     * spinner.
     */
    fun initDepartmentInventorySearch() {
        send(api().getAssetOfficeNames(body("OfficeName")), { it.status }, 2) { fill(officeNames, it.resultSet) }
    }

    /**
     * Posts 3 once categoryNames holds the placeholder and the office's categories.
     */
    fun loadAssetCategories(officeName: String?) {
        send(api().getAssetCategories(body("AssetCategory", "OfficeName" to officeName)), { it.status }, 3) {
            fill(categoryNames, it.resultSet)
        }
    }

    /** level "Group": the groups of a category (into subGroupNames, 4); "SubGroup": the sub-groups of a group (into groupNames, 5). */
    fun loadAssetGroups(officeName: String?, key: String?, level: String) {
        // Only the exact text "SubGroup" selects the sub-group level; "Group" or any other text
        // sends AssetCategory and fills subGroupNames with code 4.
        val sub = level == "SubGroup"
        send(api().getAssetGroups(body("AssetGroup", "OfficeName" to officeName, "Level" to level,
            (if (sub) "AssetGroup" else "AssetCategory") to key)), { it.status }, if (sub) 5 else 4) {
            fill(if (sub) groupNames else subGroupNames, it.resultSet)
        }
    }

    /**
     * Posts 6 once assetTypeNames is filled for the chosen office, category, group and sub-group.
     */
    fun loadAssetTypes(officeName: String?, assetCategory: String?, assetGroup: String?, assetSubGroup: String?) {
        send(api().getAssetTypes(body("AssetType", "OfficeName" to officeName, "AssetCategory" to assetCategory,
            "AssetGroup" to assetGroup, "AssetSubGroup" to assetSubGroup)), { it.status }, 6) {
            fill(assetTypeNames, it.resultSet)
        }
    }

    /**
     * Unlike the other levels, the reply is kept whole in ownerTypeModel and no name list is
     * filled; getOwnerType returns it.
     */
    fun loadOwnerTypes(officeName: String?, assetCategory: String?, assetGroup: String?, assetSubGroup: String?, assetType: String?) {
        send(api().getAssetOwners(body("AssetOwner", "OfficeName" to officeName, "AssetCategory" to assetCategory,
            "AssetGroup" to assetGroup, "AssetSubGroup" to assetSubGroup, "Assettype" to assetType)), { it.status }, 7) {
            ownerTypeModel = it
        }
    }

    /** A choice list keeps its "--Select--" placeholder at 0, so a spinner position indexes it directly. */
    private fun fill(list: ArrayList<String>, values: List<String>?) {
        // For values ["A", "B"] the list becomes ["--Select--", "A", "B"], so spinner position 2
        // reads "B", as levelSelected does with names[position]. A null values leaves only the
        // placeholder.
        list.clear()
        list.add("--Select--")
        if (values != null) list.addAll(values)
    }

    /** The document of the detail screen's row: its data goes to dateText (DocumentDownloadLambda posts 2). */
    fun downloadDocument(position: Int) {
        // A position outside documentDetails returns without a request, so a tap made before
        // loadMyAssetDetail has filled the list does nothing.
        val document = documentDetails.getOrNull(position) ?: return
        // This chain has no doFinally, so here only its error handler calls setLoading(false).
        api().downloadDocument(body("DownloadDocument", "ImageIndex" to document.ImageIndex))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .subscribe({ DocumentDownloadLambda(this).invoke(it) }, { setLoading(false); showGeneralError(it) })
    }

    /** Returns the asset of the return screen to the store (AssetReturnActionLambda posts 1 or 401). */
    fun returnAsset(assetNo: String?, referenceNo: String?, previousOwner: String?, assignDate: String?) {
        // The return date, remarks and status come from filterExpiryDate, remarksText and
        // selectedSpinnerValue, so the form must have set them before the button calls this.
        api().assetReturnAction(body("AssetReturn", "AssetNumber" to assetNo, "ReferenceNo" to referenceNo,
            "PreviousOwner" to previousOwner, "AssignDate" to assignDate, "ReturnDate" to filterExpiryDate.get(),
            "Remarks" to remarksText.get(), "Status" to selectedSpinnerValue.get()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doFinally(ActionRunnable(this, 8))
            .subscribe({ AssetReturnActionLambda(this).invoke(it) }, { showGeneralError(it) })
    }
}
