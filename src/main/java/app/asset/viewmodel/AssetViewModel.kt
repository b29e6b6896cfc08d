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

/**
 * State of the asset screens. The screens send the requests themselves (app.asset.viewmodel lambdas
 * handle the replies); clicks arrive here and go out as events: messageEvent carries button ids, load
 * results (1, 401) and error string ids; the list events carry the clicked row's position.
 */
class AssetViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val messageEvent = SingleLiveEvent<Int>()
    @JvmField val myAssetListEvent = SingleLiveEvent<Int>()
    @JvmField val trackerEvent = SingleLiveEvent<Int>()
    @JvmField val returnActionEvent = SingleLiveEvent<Int>()
    @JvmField val departmentInventoryEvent = SingleLiveEvent<Int>()
    @JvmField val viewDocumentEvent = SingleLiveEvent<Int>()
    @JvmField val assetListEvent = SingleLiveEvent<Int>()

    @JvmField val assetNumberText = ObservableField<String>("")
    @JvmField val assetNameText = ObservableField<String>("")
    @JvmField val userText = ObservableField<String>("")
    @JvmField val officeNameText = ObservableField<String>("")
    @JvmField val officeName = ObservableField<String>("")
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

    fun getAppContext(): Context = getApplication<Application>()

    fun showProgress(show: Boolean) = setLoading(show)

    fun showError(message: String?) = showMessage(message)

    /** A button of an asset screen: its id goes to messageEvent. */
    fun postButtonClick(id: Int) {
        messageEvent.value = id
        messageEvent.clear()
    }

    fun onViewClicked(id: Int) = postButtonClick(id)

    /** A row of an asset list: the tracker icon opens its history, the return action its return form,
     *  a document its download; the row itself opens its detail. */
    fun postListClick(id: Int, position: Int) {
        val event = when (id) {
            R.id.imgTracker -> trackerEvent
            R.id.returnAssetAction -> returnActionEvent
            R.id.srNo -> viewDocumentEvent
            else -> null
        }
        if (event != null) {
            event.value = position
            event.clear()
            return
        }
        for (rowEvent in listOf(myAssetListEvent, departmentInventoryEvent, assetListEvent)) {
            rowEvent.value = position
            rowEvent.clear()
        }
    }
}
