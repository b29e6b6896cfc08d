/*
 * Loads further pages of asset search results as the list scrolls, for the department inventory
 * search screen. All shared state lives in the activity's view model: loadingState holds back
 * repeat loads, pageIndex tracks the last page requested, and the filter text fields supply the
 * criteria. loadMore raises the flag, advances the page if more remain and checks connectivity. It
 * then sends a JSON request whose result or error goes back to the view model on the main thread;
 * when offline, the page and flag are rolled back.
 */
package app.asset.handler

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.mobile.ApiClient
import com.google.gson.JsonObject
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.ui.PaginationScrollListener
import app.api.mobile.JsonUtils

class AssetSearchPagingListener(layoutManager: LinearLayoutManager, private val activity: ActivityDepartmentInventorySearch) : PaginationScrollListener(layoutManager) {

    /**
     * Always false; repeat loads are held back through isLastPage, which reads loadingState
     * instead.
     */
    override fun isLoading(): Boolean
    {
        return false
    }

    /**
     * Mirrors loadingState, so it reports true while a page is being fetched; a null in that field
     * throws here.
     */
    override fun isLastPage(): Boolean
    {
        return activity.viewModel().loadingState.get()!!
    }

    override fun loadMore()
    {
        // Raised before the page test, so if no pages remain the flag stays true and isLastPage
        // keeps returning true.
        activity.viewModel().loadingState.set(true)

        // Pages hold 10 items each
        if ((activity.viewModel().objDepartmentInventoryList.totalCount!! / 10).toFloat() > activity.viewModel().pageIndex) {
            // Example: totalCount 30 with pageIndex 2 gives 3 > 2, so pageIndex becomes 3 and page
            // 3 is requested; at pageIndex 3 the test fails and nothing is sent.
            activity.viewModel().pageIndex+=1
            val viewModel = activity.viewModel()
            // Each value comes from the view-model field shown and is sent under the key matching
            // its local name; a null in any of these fields throws.
            val officeName = activity.viewModel().assetNumberText.get()!!
            val assetCategory = activity.viewModel().referenceText.get()!!
            val assetGroup = activity.viewModel().historyText.get()!!
            val assetSubGroup = activity.viewModel().filterAssetType.get()!!
            val assetType = activity.viewModel().expiryText.get()!!
            val purchaseDate = activity.viewModel().workOrderText.get()!!
            val currentOwner = activity.viewModel().ownerTypeText.get()!!
            val orderNumber = activity.viewModel().departmentText.get()!!
            val expiryDate = activity.viewModel().filterText.get()!!
            val pageNumber = activity.viewModel().pageIndex.toString()

            val manager = viewModel.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Any exception while reading the network state counts as offline.
            val isConnected = try {
                manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }

            if (isConnected) {
                val apiService = ApiClient.getApiService()
                val request = JSONObject()
                try {
                    request.put("UserDBId", SecurePreferences.getSecureInt(viewModel.context(), "UserDBId"))
                    request.put("UserIndex", SecurePreferences.getSecureInt(viewModel.context(), "LoginUserIndex"))
                    request.put("UserName", SecurePreferences.getSecureString(viewModel.context(), "UserName", ""))
                    request.put("CallName", "AssetSearch")
                    request.put("Language", SecurePreferences.getSecureString(viewModel.context(), "lang", "en"))
                    request.put("LoadCriteria", "fromSearching")
                    request.put("BatchSize", "10")
                    request.put("PageNumber", pageNumber)
                    request.put("Assettype", assetType)
                    request.put("AssetCategory", assetCategory)
                    request.put("AssetGroup", assetGroup)
                    request.put("AssetSubGroup", assetSubGroup)
                    request.put("PurchaseDate", purchaseDate)
                    request.put("OrderNumber", orderNumber)
                    request.put("OfficeName", officeName)
                    request.put("CurrentOwner", currentOwner)
                    request.put("SearchProfileId", "")
                    request.put("SearchStatus", "")
                    request.put("ExpiryDate", expiryDate)
                } catch (e: JSONException) {
                    // The error is only printed; the request is still sent with whatever keys were
                    // added before the failure.
                    e.printStackTrace()
                }

                // The call runs on an IO thread with callbacks on the main thread; doFinally hides
                // the progress indicator on both success and error.
                apiService.searchAssets(JsonUtils.parse(request.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewModel.showProgress() }
                    .doFinally { viewModel.hideProgress() }
                    .subscribe({ viewModel.onDepartmentInventoryLoaded(it) }, { viewModel.showGeneralError(it) })
            } else {
                // While offline, pageIndex and loadingState are restored so paging can retry.
                viewModel.pageIndex -= 1
                viewModel.loadingState.set(false)
                viewModel.showMessage(R.string.message_no_connection)
            }
        }
    }
}
