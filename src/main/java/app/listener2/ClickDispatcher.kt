/*
 * Routes one click to an action on one screen. The constructor's type picks the branch, and that
 * branch casts target to the activity it serves. The branches follow a few patterns: clearing or
 * masking a Material text field, resetting filter fields and reloading a list, opening a filter
 * screen with a slide-up transition, and asking for camera permission through Dexter. Others load
 * the next page when the loaded count suggests more data, then post a runnable to the list view to
 * refresh the adapter, or send a Recall request through ApiClient on RxJava schedulers. Paging
 * branches read and bump counters held on the target's viewModel, so the size check and the page
 * number both depend on that shared state.
 */
package app.listener2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryDocument
import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryManagementListHome
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList
import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity
import com.cytalia.iwdms.view.audit.ActivityAuditParaSentItem
import com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems
import com.cytalia.iwdms.view.file.ActivityFile
import com.cytalia.iwdms.view.goi.ActivityGOI
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedCommittees
import com.cytalia.iwdms.view.meeting.ActivityMyMeetings
import com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch
import com.cytalia.iwdms.view.obrorex.ActivityObrorexInboxFilter
import com.cytalia.iwdms.view.rti.ActivityRTIinbox
import com.cytalia.iwdms.view.rti.ActivityRTIsearchResult
import com.cytalia.iwdms.view.tappals.ActivityObdatix
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail
import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox
import com.cytalia.iwdms.view.jalvanor.ActivtiyDateFilter
import com.cytalia.iwdms.view.jalvanor.MyGivenJalvaNor
import com.cytalia.iwdms.view.jalvanor.VBM_MyBookingFilter
import com.karumi.dexter.Dexter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.attachment.BarcodePermissionListener
import app.attachment.FileResultHandler
import app.goi.BarcodeScanPermissionListener
import app.dispatch.CallbackDispatcher
import app.ui.actions.SignInRedirectListener
import app.seldaren.noting.InboxPermissionListener
import app.dashboard.RangeChangeRunnable
import app.appointment.ui.AdapterNotifyRunnable
import app.appointment.ui.DialogClickListener
import app.asset.handler.ItemRangeChangedRunnable
import app.asset.handler.RangeChangedNotifier
import app.api.mobile.ApiClient
import app.velneza.ActionRunnable
import app.velneza.CallbackConsumer
import app.velneza.FunctionConsumer
import app.velneza.ErrorHandler as RecallFailureAction
import app.velneza.ShowLoadingLambda as RecallSubscribeAction
import app.velneza.RecallSuccessAction
import app.committee.FunctionConsumer2
import app.security.SecurePreferences
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
/**
 * Routes a click to one screen chosen by `type`. `target` must be the exact class that branch
 * casts to, or the cast throws ClassCastException. Any `type` outside 0..25 falls to the last
 * branch, which expects MyGivenJalvaNor.
 */
class ClickDispatcher(val type: Int, val target: Any?) : View.OnClickListener {
  /**
   * Nothing is returned. Every effect goes through the cast target, its viewModel, or runnables
   * posted to its views, and a wrong target type fails here at the cast.
   */
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        // A text field's clear-text end icon (Material's own listener, merged here).
        val vm = target as com.google.android.material.textfield.TextInputLayout
        val e = vm.editText
        // editText may be unbound, and then nothing is cleared or reset.
        if (e != null) {
          // text is nullable, so the field is emptied only when an Editable is present; clear()
          // empties it in place.
          e.text?.apply { clear() }
          // Refreshes the layout's drawable state after the text change, as the password branch
          // does after its change.
          vm.refreshDrawableState()
        }
      }
      1 -> {
        // A password field's show/hide end icon (Material's own listener, merged here).
        val vm = target as com.google.android.material.textfield.TextInputLayout
        val edit = vm.editText
        if (edit != null) {
          // Toggle masking while keeping the cursor where it was
          val pos = edit.selectionEnd
          // visible is true when the text is currently masked, so a masked field gets null (plain
          // text) and an unmasked one gets the shared PasswordTransformationMethod instance.
          val visible = edit.transformationMethod is PasswordTransformationMethod
          edit.transformationMethod = if (visible) null else PasswordTransformationMethod.getInstance()
          // selectionEnd is -1 when the field has no selection, so only a real position is
          // restored; a cursor at 5 stays at 5 after the swap.
          if (pos >= 0) edit.setSelection(pos)
          vm.refreshDrawableState()
        }
      }
      2 -> {
        val activity = target as ActivityDocumentRepositoryDocument
        // folderId is incremented on every click, even when the size check below skips the load,
        // and the new value is the argument passed to loadMyDocuments.
        activity.folderId++
        // Only ask for more when the last page came back full
        if (activity.viewModel.myDocuments.size % 10 == 0) {
          // With 20 documents loaded, 20 % 10 is 0 and the next folder page is requested. With 23
          // loaded the load is skipped. An empty list also passes, since 0 % 10 is 0.
          activity.viewModel.loadMyDocuments(activity.folderId)
          activity.documentAdapter?.apply {
            // Posting defers the refresh until the list view's queue runs it. Both size arguments
            // are read when the click is handled.
            activity.binding.listView.post(
                RangeChangeRunnable(activity,
                    activity.viewModel.myDocuments.size,
                    activity.viewModel.myDocuments.size, 0))
          }
        }
      }
      3 -> {
        val activity = target as ActivityDocumentRepositoryManagementListHome
        // Clears the home search: hides the clear control, drops the loaded list, blanks six
        // filter fields and closes the filter panel, then reloads.
        activity.tvSearchClear.visibility = View.GONE
        val vm = activity.viewModel
        // A new empty list replaces the loaded one before the reload is started.
        vm.homeDocuments = ArrayList()
        vm.department.set("")
        vm.documentType.set("")
        vm.sortOrder.set("")
        vm.dateFrom.set("")
        vm.number.set("")
        vm.dateTo.set("")
        vm.isFilterVisible.set(false)
        // The arguments are read back from the observable fields. The six just blanked go as empty
        // strings, while description, keyword, publisher, subject and folderIndex keep their
        // current values. Any of them holding null throws at !!.
        vm.loadHome(vm.documentType.get()!!,
            vm.description.get()!!,
            vm.number.get()!!,
            vm.department.get()!!,
            vm.keyword.get()!!,
            vm.publisher.get()!!,
            vm.subject.get()!!,
            vm.dateTo.get()!!,
            vm.dateFrom.get()!!,
            vm.sortOrder.get()!!,
            vm.folderIndex.get()!!, 0)
      }
      4 -> {
        val activity = target as ActivityMyAppointmentScheduler
        // Opens the filter screen through the activity's result launcher with from set to
        // "requested" and type set to the viewModel's internalType, which must be non-null.
        activity.activityLauncher.launch(Intent(activity.mContext, ActivityObrorexInboxFilter::class.java)
            .putExtra("from", "requested")
            .putExtra("type", activity.viewModel.internalType.get()!!))
        // Called right after launch, so the new screen slides up from the bottom while the current
        // one stays in place.
        activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
      }
      5 -> {
        val activity = target as ActivityAssetDepartmentInventoryList
        // Same slide-up filter launch, with no extras, using the activity itself as the Context.
        activity.launcher.launch(Intent(activity, ActivityDepartmentInventorySearch::class.java))
        activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
      }
      6 -> {
        val activity = target as ActivityReturnAssetListDetails
        val vm = activity.viewModel
        // The division is done on integers before the float compare. With 25 items, 25 / 10 gives
        // 2, so pageIndex 2 passes and pageIndex 3 does not.
        if ((vm.myAssetReturnDetails.size / 10).toFloat() >= vm.pageIndex) {
          // pageIndex is raised before the load, so the raised value, as text, is the page
          // requested.
          vm.pageIndex++
          if (vm.filterVisible.get()!!) {
            vm.loadReturnDetails(activity,
                activity.assetType,
                activity.assetCategory,
                activity.assetGroup,
                activity.assetSubGroup,
                vm.pageIndex.toString(),
                activity.searchKeyword,
                activity.searchField,
                activity.searchValue)
          } else {
            vm.loadReturnDetails(activity,
                activity.assetType,
                activity.assetCategory,
                activity.assetGroup,
                activity.assetSubGroup,
                vm.pageIndex.toString(),
                activity.searchKeyword,
                activity.searchField,
                activity.searchValue)
            // The refresh is posted to the recycler view with the list size read at click time.
            activity.adapter?.apply {
              owner.bindingObj.recyclerView.post(
                  AdapterNotifyRunnable(owner,
                      owner.viewModel.myAssetReturnDetails.size,
                      owner.viewModel.myAssetReturnDetails.size, 4))
            }
          }
        }
      }
      7 -> {
        val activity = target as AssignAssetListDetailActivity
        val vm = activity.viewModel
        // TotalCount must be non-null. With TotalCount 35, 35 / 10 gives 3, so pages are requested
        // while pageIndex is at most 3.
        if ((vm.obsAssignAssetDetail.TotalCount!! / 10).toFloat() >= vm.pageIndex) {
          if (vm.filterVisible.get()!!) {
            // pageIndex is bumped and also written as text into filterSubGroup before the load.
            // The four filter fields passed must each be non-null.
            vm.pageIndex++
            vm.filterSubGroup.set(vm.pageIndex.toString())
            vm.loadAssignedDetails(vm.filterPurchaseDate.get()!!,
                vm.filterDepartment.get()!!,
                vm.historyText.get()!!,
                vm.filterAssetType.get()!!,
                activity.assetType,
                activity.assetCategory,
                activity.assetGroup)
          } else {
            vm.pageIndex++
            vm.filterSubGroup.set(vm.pageIndex.toString())
            vm.loadAssignedDetails(vm.filterPurchaseDate.get()!!,
                vm.filterDepartment.get()!!,
                vm.historyText.get()!!,
                vm.filterAssetType.get()!!,
                activity.assetType,
                activity.assetCategory,
                activity.assetGroup)
          }
          // This sits after both branches, so the refresh is posted whenever the bound check
          // passed, whatever filterVisible holds.
          activity.adapter?.apply {
            owner.binding.progressBar.post(
                AdapterNotifyRunnable(owner,
                    owner.viewModel.assignedAssetObjs.size,
                    owner.viewModel.assignedAssetObjs.size, 5))
          }
        }
      }
      8 -> {
        val activity = target as ActivityAuditParaSentItem
        val vm = activity.viewModel
        // pageNo and totalPages are held as text and parsed with toInt. A null throws at !!, and a
        // non-numeric value throws NumberFormatException.
        val pageNo = vm.pageNo.get()!!.toInt()
        // With pageNo 3 of 5, page 4 is requested. At 5 of 5, hasMore is set false instead. pageNo
        // itself is not changed by this branch.
        if (pageNo < vm.totalPages.get()!!.toInt()) {
          vm.loadSentItems((pageNo + 1).toString())
          activity.adapter?.apply {
            owner.binding.recyclerView.post(
                RangeChangeRunnable(owner,
                    owner.viewModel.sentItems.size,
                    owner.viewModel.sentItems.size, 6))
          }
        } else {
          vm.hasMore.set(false)
        }
      }
      9 -> {
        val activity = target as ActivityBarcodeScan
        // A tap restarts the scanner's camera preview.
        activity.codeScanner.startPreview()
      }
      10 -> {
        val activity = target as ActivityMidaVikInbox
        val vm = activity.viewModel
        // The previous inbox response must be loaded or !! throws. Its nextBatch flag gates
        // paging, and its last ids are sent back.
        val warray = vm.pritaRenInbox!!
        if (warray.nextBatch) {
          if (vm.pritaRenInboxItems.size % 10 == 0) {
            // Passes the response's lastProcessInstanceId and lastValue2, the literal "next" and
            // the module name. The request only happens when nextBatch is set and the loaded count
            // is a multiple of 10.
            vm.loadInbox(
                warray.lastProcessInstanceId,
                warray.lastValue2,
                "next",
                activity.moduleName)
            activity.inboxAdapter?.apply {
              activity.binding.recyclerView.post(
                  AdapterNotifyRunnable(activity,
                      activity.viewModel.pritaRenInboxItems.size,
                      activity.viewModel.pritaRenInboxItems.size, 7))
            }
          }
        }
      }
      11 -> {
        val activity = target as ActivityMidaVikSentItems
        val vm = activity.viewModel
        // pageNumber is raised before the bound check and stays raised even when no load follows.
        // At pageNumber 4 with totalPages 5, page 5 is loaded. A further click moves it to 6 and
        // loads nothing.
        vm.pageNumber++
        val result = vm.sentItem!!
        if (result.totalPages.toInt() >= vm.pageNumber) {
          if (vm.sentItems.size % 10 == 0) {
            vm.loadSentItems("${vm.pageNumber}",
                activity.moduleName)
            activity.sentItemsAdapter?.apply {
              activity.binding.recyclerView.post(
                  ItemRangeChangedRunnable(activity,
                      activity.viewModel.sentItems.size,
                      activity.viewModel.sentItems.size, 3))
            }
          }
        }
      }
      12 -> {
        val activity = target as ActivityFile
        // Asks for CAMERA through Dexter. The grant or denial goes to BarcodePermissionListener,
        // and errors during the request go to FileResultHandler. onSameThread delivers those
        // callbacks on the thread that calls check, which is the click thread.
        Dexter.withContext(activity)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(BarcodePermissionListener(activity))
            .withErrorListener(FileResultHandler(activity))
            .onSameThread()
            .check()
      }
      13 -> {
        val act = target as ActivityGOI
        // Same permission flow, with BarcodeScanPermissionListener handling the result and a
        // SignInRedirectListener built with 28 handling errors.
        Dexter.withContext(act)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(BarcodeScanPermissionListener(act))
            .withErrorListener(SignInRedirectListener(28, act))
            .onSameThread()
            .check()
      }
      14 -> {
        val activity = target as ActivityMyCreatedCommittees
        val vm = activity.viewModel
        // Only a count of 0 or a multiple of 10 asks for more, so 20 committees trigger a load
        // while 17 do not.
        if (vm.createdCommittees.size % 10 == 0) {
          // Passes the pageNo held in the last response's committeeAPIOutput unchanged. That
          // response must be present or !! throws.
          vm.loadCreatedCommittees(vm.createdCommitteeResponse!!.committeeAPIOutput.pageNo)
          activity.committeeAdapter?.apply {
            owner.bindingObj.recyclerView.post(
                RangeChangeRunnable(owner,
                    owner.viewModel.createdCommittees.size,
                    owner.viewModel.createdCommittees.size, 13))
          }
        }
      }
      15 -> {
        val activity = target as ActivityMyMeetings
        val vm = activity.viewModel
        if (vm.myMeetingResults.size % 10 == 0) {
          // Same paging rule as the committee list, using the pageNo from the last meetings
          // response.
          vm.loadMyMeetings(vm.myMeetingsResponse!!.committeeAPIOutput.pageNo)
          activity.adapter?.apply {
            owner.bindingObj.recyclerView.post(
                AdapterNotifyRunnable(owner,
                    (owner.viewModel.myMeetingResults.size),
                    (owner.viewModel.myMeetingResults.size), 11))
          }
        }
      }
      16 -> {
        val activity = target as ActivityVelneZaDetail
        val viewModel = activity.viewModel
        val processInstanceId = activity.inboxDetail.processInstanceId
        val referenceNumber = activity.inboxDetail.referenceNo

        // Connectivity is checked first. activeNetworkInfo is read up to three times, and any
        // exception is treated as offline.
        val connMgr = viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = try {
          connMgr.activeNetworkInfo != null && connMgr.activeNetworkInfo!!.isAvailable && connMgr.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
          false
        }

        if (connected) {
          // Recall the item back to the current user
          ApiClient.getApi()
              .submitOperation(JsonUtils.of(JSONObject().apply {
                try {
                  // The user fields come from SecurePreferences. The stored UserName fills both
                  // UserName and NextFlexsibleUsers, falling back to an empty string when absent.
                  put("UserDBId", SecurePreferences.getSecureInt(viewModel.context, "UserDBId"))
                  put("UserIndex",
                      SecurePreferences.getSecureInt(viewModel.context, "LoginUserIndex"))
                  put("UserName", SecurePreferences.getSecureString(viewModel.context, "UserName", ""))
                  put("NextFlexsibleUsers",
                      SecurePreferences.getSecureString(viewModel.context, "UserName", ""))
                  // Process instance id and reference number are the ones held by the detail shown
                  // on this screen.
                  put("ProcessInstanceId", processInstanceId)
                  put("ReferenceNumber", referenceNumber)
                  put("Operation", "Pickup")
                  put("CallName", "Recall")
                } catch (e: JSONException) {
                  e.printStackTrace()
                }
              }.toString()))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(CallbackConsumer(RecallSubscribeAction(viewModel), 2))
              .doOnTerminate(ActionRunnable(viewModel, 6))
              .subscribe(
                  FunctionConsumer2(RecallSuccessAction(viewModel), 7),
                  FunctionConsumer(RecallFailureAction(viewModel), 4))
        } else {
          // When offline, no request is made and only the no-connection message is shown.
          viewModel.showMessage(R.string.message_no_connection)
        }
      }
      17 -> {
        val act = target as ActivitySeldaRenInbox
        // Same camera permission flow, with InboxPermissionListener for the result and
        // CallbackDispatcher built with 7 for errors.
        Dexter.withContext(act)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(InboxPermissionListener(act))
            .withErrorListener(CallbackDispatcher(7, act))
            .onSameThread()
            .check()
      }
      18 -> {
        val activity = target as ActivityObroRexAdvanceSearch
        // NextBatch is nullable, and a null flag counts as no more results. advanceSearch itself
        // must be non-null.
        val hasMore = activity.viewModel.advanceSearch!!.NextBatch
        if (hasMore != null && hasMore) {
          // The six search values come from observable fields, each required non-null. batchNo is
          // sent as text and is not changed here.
          activity.viewModel.searchDrafts(activity,
              activity.viewModel.searchFromDate.get()!!,
              activity.viewModel.searchToDate.get()!!,
              activity.viewModel.filterApplicationDate.get()!!,
              activity.viewModel.filterDepartment.get()!!,
              activity.viewModel.searchOffice.get()!!,
              activity.viewModel.searchStatus.get()!!,
              "${activity.viewModel.batchNo}")
          activity.adapter?.apply {
            activity.bindingObj.recyclerView.post(
                RangeChangedNotifier(activity,
                    activity.viewModel.advancedResults.size,
                    activity.viewModel.advancedResults.size, 8))
          }
        }
      }
      19 -> {
        val activity = target as ActivityRTIinbox
        // Resets the inbox filter, then fetches with three empty filter strings for the current
        // module.
        activity.tvSearchClear.visibility = View.GONE
        val viewModel = activity.viewModel
        // A new empty list replaces the loaded results before the fetch.
        viewModel.resultItems = ArrayList<ModelPritaRenInbox.ResultSet>()
        viewModel.fromDate.set("")
        viewModel.filterProfileId.set("")
        viewModel.inboxPriority.set("")
        viewModel.isFilterVisible.set(false)
        viewModel.fetchInbox("", "", "", activity.moduleName)
      }
      20 -> {
        val activity = target as ActivityRTIsearchResult
        val viewModel = activity.viewModel
        if (viewModel.searchResults.size % 10 == 0) {
          // currentPage is parsed and incremented only for the argument; a stored "2" requests "3"
          // and the field still holds "2".
          viewModel.loadSearchPage((viewModel.currentPage.get()!!.toInt() + 1).toString())
          activity.adapter?.apply {
            activity.bindingObj.rvList.post(
                RangeChangedNotifier(activity,
                    activity.viewModel.searchResults.size,
                    activity.viewModel.searchResults.size, 9))
          }
        }
      }
      21 -> {
        val activity = target as ActivityObdatix
        // Same reset pattern as the inbox filter: clear control hidden, list emptied, filters
        // blanked and isChecked cleared, then a reload for the current dakType.
        activity.searchClear.visibility = View.GONE
        val viewModel = activity.viewModel
        viewModel.inboxItems = ArrayList<ModelPritaRenInbox.ResultSet>()
        viewModel.fromDate.set("")
        viewModel.department.set("")
        viewModel.inboxPriority.set("")
        viewModel.isChecked.set(false)
        viewModel.loadInboxData("", "", "", activity.dakType)
      }
      22 -> {
        val activity = target as ActivityMyBooking
        // Opens the booking filter through the result launcher with the slide-up transition.
        activity.launcher.launch(Intent(activity.mContext, VBM_MyBookingFilter::class.java))
        activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
      }
      23 -> {
        val activity = target as ActivityVBMDraft
        // The draft list, search text and currentPage are reset, so the reload asks for the first
        // page.
        activity.viewModel.draftList = arrayListOf()
        // The approved-state flag is cleared along with the list before the reload.
        activity.viewModel.isApprovedState.set(false)
        activity.searchText = ""
        activity.viewModel.currentPage = 1
        activity.viewModel.loadVbmDrafts(activity.searchText,
            activity.viewModel.currentPage.toString())
        // Hidden after the load starts. executePendingBindings then applies pending binding
        // changes to the views immediately.
        activity.tvSearchClear.visibility = android.view.View.GONE
        activity.bindingObj.executePendingBindings()
      }
      24 -> {
        val activity = target as ActivityJalvaNorDetail
        // Builds a list dialog titled with R.string.action whose entries are actionButtons in
        // order. A tapped entry is handled by a DialogClickListener built with 3.
        AlertDialog.Builder(activity.mContext)
            .apply {
              setTitle(R.string.action)
              setItems(activity.actionButtons.toTypedArray(),
                  DialogClickListener(activity, 3))
            }
            .create()
            .show()
      }
      25 -> {
        val activity = target as ActivityJalvaNorInbox
        // Opens the date filter through the result launcher with the slide-up transition.
        activity.activityLauncher.launch(Intent(activity.mContext, ActivtiyDateFilter::class.java))
        activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
      }
      else -> {
        val activity = target as MyGivenJalvaNor
        // The page rule uses the loaded list, and totalRecords from the last response must be
        // non-null. With 20 loaded and 45 total, page currentPage + 1 is requested; with 40 of 40
        // nothing happens.
        if (activity.viewModel.myGivenBookingList.size % 10 == 0) {
          val size = activity.viewModel.myGivenBookings!!.totalRecords!!
          if (size > activity.viewModel.myGivenBookingList.size) {
            // Only the requested number is currentPage + 1; currentPage itself is not raised by
            // this branch.
            activity.viewModel.loadMyGivenBookings("${activity.viewModel.currentPage + 1}")
          }
        }
      }
    }
  }
}
