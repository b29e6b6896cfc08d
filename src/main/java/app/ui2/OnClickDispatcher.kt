/*
 * Routes a view click to one of many screen actions, picking the branch from the integer kind and
 * casting target to the activity, fragment or widget that branch expects. Many branches load
 * another page of a list: they check that a page can follow, ask the screen's view model to fetch
 * it, and post a runnable to the list's RecyclerView with two sizes and a number. Other branches
 * reset search state and reload, request the camera permission through Dexter, or build a JSON
 * request and run it with RxJava, with the view model's loading steps before and after the call.
 * The kind and target must be paired when the listener is built, because a target of the wrong
 * type throws ClassCastException at click time.
 */
package app.ui2

import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.api.mobile.ApiClient
import app.appointment.ui.AdapterNotifyRunnable
import app.appointment.ui.ResultHandler
import app.asset.handler.RangeChangedNotifier as InboxErrorHandler
import app.asset.handler.ItemRangeChangedRunnable
import app.attachment.AttachmentFragment
import app.midavik.BarcodeScanPermissionListener
import app.midavik.SentItemsPermissionCallback
import app.eldaria.ForwardingConsumer
import app.audit.FunctionConsumer as ThrowableConsumer
import app.dashboard.RangeChangeRunnable
import app.filemodel.action.ErrorDismissLambda
import app.filemodel.action.HideLoadingRunnable
import app.filemodel.action.ShowLoadingOnceLambda
import app.filemodel.action.SuccessMessageLambda
import app.rx.kotlin.KotlinConsumerAdapter
import app.rx.kotlin.KotlinFunctionAdapter
import app.rx.kotlin.MainActivityConsumer
import app.security.SecurePreferences
import app.obdatix.handlers.ObdatixPermissionErrorListener
import app.obdatix.handlers.ObdatixPermissionListener
import app.draderia.DeferredTask
import app.viewmodel.FileActionErrorHandler
import app.viewmodel.FileActionResultHandler
import app.viewmodel.FileShowLoadingAction
import app.viewmodel.SessionLoadingOffTask
import app.viewmodel2.ConsumerDispatcher
import app.viewmodel2.DocumentSaveError
import app.audit.FunctionConsumer as ErrorConsumer
import app.viewmodel2.ProgressHideRunnable
import app.viewmodel2.StartLoadingForDocument
import app.viewmodel2.SwitchConsumer
import app.viewmodel2.UploadStatusHandler
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.datepicker.MaterialDatePicker
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList
import com.cytalia.iwdms.view.asset.ActivityManageAssetsList
import com.cytalia.iwdms.view.asset.ActivityMyAssetList
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems
import com.cytalia.iwdms.view.midavik.ActivityCourtTrackingDetailList
import com.cytalia.iwdms.view.file.ActivityFileDetail
import com.cytalia.iwdms.view.goi.ActivityGOI
import com.cytalia.iwdms.view.goi.ActivityGOIDetail
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryDocument
import com.cytalia.iwdms.view.meeting.ActivityMeetingMyCommittees
import com.cytalia.iwdms.view.meeting.ActivityMyActionable
import com.cytalia.iwdms.view.velneza.ActivityVelneZa
import com.cytalia.iwdms.view.velneza.ActivityUnFiledVelneZa
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox
import com.cytalia.iwdms.view.tappals.ActivityObdatix
import com.cytalia.iwdms.view.tappals.ActivityObdatixKWP
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking
import com.cytalia.iwdms.view.pritaren.ActivityCCSentItem
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox
import com.karumi.dexter.Dexter
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils

/**
 * Click listener whose action is chosen by [kind] and performed on [target].
 */
class OnClickDispatcher(
    val kind: Int,
    val target: Any?
) : View.OnClickListener {

    /**
     * Runs on the main thread for each click. The view argument is never read, so the behavior
     * depends only on kind and target. The only early exits are the nextBatch returns in the
     * default branch.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val giver = target as CalendarView
                // The pager is found by the calendar library's own calendarViewPager id, so this
                // code depends on that layout inside CalendarView.
                val pager = giver.findViewById<androidx.viewpager.widget.ViewPager>(com.applandeo.materialcalendarview.R.id.calendarViewPager)
                val nextIndex = pager.currentItem + 1
                // Moves the calendar one page forward by writing currentItem + 1: a pager showing
                // page 3 is set to page 4.
                pager.currentItem = nextIndex
            }
            1 -> {
                val holder = target as MaterialDatePicker<*>
                // The date picker's own header toggle (calendar or text input): its members are
                // private in the served Material library, whose toggle button runs the same steps.
                holder.requireView().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
            }
            2 -> {
                val host = target as ActivityAppointSchedulerExternalCitizenAppointmentDetail
                val parentCtx = host.mContext
                val menu = AlertDialog.Builder(parentCtx)
                menu.setTitle(host.getResources().getString(R.string.action_appointments))
                // The dialog items keep the order of actionButtons, and ResultHandler
                // receives the position that was tapped.
                val actionList = host.actionButtons.toTypedArray()
                menu.setItems(actionList, ResultHandler(host, 0))
                menu.create().show()
            }
            3 -> {
                val list = target as ActivityAssetDepartmentInventoryList
                // Resets the search state first: the empty view flag is set, the clear button is
                // swapped for the search icon, the old items are dropped and searchButtonClicked
                // goes false.
                list.viewModel.emptyVisible.set(true)
                list.tvSearchClear.setVisibility(View.GONE)
                list.searchIcon.setVisibility(View.VISIBLE)
                list.viewModel.departmentInventoryItems.clear()
                list.viewModel.searchButtonClicked.set(false)
                // Reloads from the current pageIndex, sent as text so that 1 becomes "1", with all
                // ten filter arguments empty, which is what makes this reload unfiltered.
                list.viewModel.loadDepartmentInventory(
                    "" + list.viewModel.pageIndex,
                    "", "", "", "", "", "", "", "", "", ""
                )
                val bind = list.adapter
                if (bind != null) {
                    // The adapter is notified right after the clear and only when it exists, so
                    // the list is redrawn against the emptied data.
                    bind.notifyDataSetChanged()
                }
            }
            4 -> {
                val owner = target as ActivityManageAssetsList
                // TotalCount is unwrapped with !!, so a null total throws NullPointerException on
                // click.
                val summary = owner.viewModel.assignAsset
                // load the next page only while fewer items are shown than the total
                if (summary.TotalCount!! > owner.viewModel.assignedAssets.size) {
                    // pageIndex is advanced before the load and also written as text into
                    // filterSubGroup. With TotalCount 25, 20 items shown and pageIndex 2,
                    // filterSubGroup becomes "3" before loadAssignedAssets runs, while with 25 of
                    // 25 shown nothing happens.
                    owner.viewModel.pageIndex += 1
                    owner.viewModel.filterSubGroup.set("" + owner.viewModel.pageIndex)
                    owner.viewModel.loadAssignedAssets()
                    val adapter = owner.adapter
                    if (adapter != null) {
                        val n = adapter.activity.viewModel.assignedAssets.size
                        val m = adapter.activity.viewModel.assignedAssets.size
                        val bind = adapter.activity
                        // post queues the runnable on the RecyclerView's message queue, so it runs
                        // after this click handler has returned rather than inside it.
                        bind.binding.recyclerView.post(
                            AdapterNotifyRunnable(bind, n, m, 2)
                        )
                    }
                }
            }
            5 -> {
                val view = target as ActivityMyAssetList
                // myAssets is emptied before loading, so earlier results are not kept.
                // officeNameText must be non-null.
                view.viewModel.myAssets.clear()
                val officeName = view.viewModel.officeNameText.get()!!
                val pageStr = view.viewModel.pageIndex.toString() + ""
                // Reloads the current pageIndex rather than the next one, with an empty last
                // argument: pageIndex 4 is sent as "4".
                view.viewModel.loadMyAssets(view, officeName, pageStr, "")
                view.searchClearText.setVisibility(View.GONE)
                view.filterIcon.setVisibility(View.VISIBLE)
            }
            6 -> {
                val acti = target as ActivityReturnAssetListDetails
                acti.viewModel.myAssetReturnDetails.clear()
                acti.viewModel.filterVisible.set(false)

                // searchKeyword, searchField, searchValue and filterOwner all receive the same
                // empty string before loadReturnDetails reads the first three back. Keeping this
                // order is what sends the reload without search terms.
                val f0 = ""
                acti.searchKeyword = f0
                val f1 = f0
                acti.searchField = f1
                val f2 = f1
                acti.searchValue = f2
                acti.viewModel.filterOwner.set(f2)

                acti.viewModel.loadReturnDetails(
                    acti,
                    acti.assetType,
                    acti.assetCategory,
                    acti.assetGroup,
                    acti.assetSubGroup,
                    "" + acti.viewModel.pageIndex,
                    acti.searchKeyword,
                    acti.searchField,
                    acti.searchValue
                )
                acti.tvSearchClear.setVisibility(View.GONE)
                acti.searchIcon.setVisibility(View.VISIBLE)
                // executePendingBindings applies the pending data-binding changes at once, instead
                // of waiting for the next frame.
                acti.bindingObj.executePendingBindings()
            }
            7 -> {
                val outerHost = target as ActivityGalvoRiaAction
                // a full page of 10 means more items may follow
                if (outerHost.viewModel.cosActionsList.size % 10 == 0) {
                    // An empty list also passes the check, since 0 % 10 is 0. With 20 actions and
                    // currentPage 2, currentPage becomes 3 and "3" is fetched, while 23 actions
                    // stop here.
                    val nextPage = outerHost.viewModel.currentPage + 1
                    outerHost.viewModel.currentPage = nextPage
                    outerHost.viewModel.fetchActionable(outerHost.mContext, "" + outerHost.viewModel.currentPage)
                    val adapter = outerHost.adapter
                    if (adapter != null) {
                        val before = adapter.activity.viewModel.cosActionsList.size
                        val after = adapter.activity.viewModel.cosActionsList.size
                        val bind = adapter.activity
                        bind.binding.recyclerView.post(
                            InboxErrorHandler(bind, before, after, 1)
                        )
                    }
                }
            }
            8 -> {
                val self = target as ActivityMidaVikSentItems
                // Dexter checks the camera permission for this activity and reports the outcome to
                // the two listener objects. onSameThread makes Dexter call them on the thread that
                // ran check, which is the main thread here.
                Dexter.withContext(self)
                    .withPermission("android.permission.CAMERA")
                    .withListener(BarcodeScanPermissionListener(self))
                    .withErrorListener(SentItemsPermissionCallback(self))
                    .onSameThread()
                    .check()
            }
            9 -> {
                val self = target as ActivityCourtTrackingDetailList
                // pageNo is raised on every click, before the size check, so a click that loads
                // nothing still moves it forward. A load runs only when trackingDetails holds a
                // multiple of 10 rows, such as 10 or 20.
                self.viewModel.pageNo += 1
                if (self.viewModel.trackingDetails.size % 10 == 0) {
                    self.viewModel.loadTrackingList("" + self.viewModel.pageNo, self.viewModel.caseNo)
                    val adapter = self.listAdapter
                    if (adapter != null) {
                        val prev = adapter.activity.viewModel.trackingRows.size
                        val cur = adapter.activity.viewModel.trackingRows.size
                        val bind = adapter.activity
                        bind.binding.recyclerView.post(
                            AdapterNotifyRunnable(bind, prev, cur, 8)
                        )
                    }
                }
            }
            10 -> {
                val self = target as ActivityFileDetail
                val vm = self.viewModel
                val dbg = self.inboxItem
                val procId = dbg.processInstanceId
                val refNo = self.inboxItem.referenceNo
                // The network test calls getActiveNetworkInfo up to three times. Any exception is
                // swallowed and leaves hasNet false, which leads to the no-connection message.
                val cm = vm.context.getSystemService("connectivity") as ConnectivityManager
                var hasNet = false
                try {
                    if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo()!!.isAvailable() && cm.getActiveNetworkInfo()!!.isConnected()) {
                        hasNet = true
                    }
                } catch (e: Exception) { }
                if (hasNet) {
                    val clientApi = ApiClient.service
                    // The request carries a Pickup operation under the Recall call name for this
                    // inbox item's process instance and reference number, with user fields read
                    // from SecurePreferences.
                    val json = JSONObject()
                    try {
                        val saved = SecurePreferences.IV
                        json.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(vm.context, "UserDBId"))
                        json.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(vm.context, "LoginUserIndex"))
                        json.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(vm.context, "UserName", ""))
                        // NextFlexsibleUsers receives the same UserName value that was put under
                        // UserName.
                        json.put("NextFlexsibleUsers", SecurePreferences.PrefsAccessor.getSecureString(vm.context, "UserName", ""))
                        json.put("ProcessInstanceId", procId)
                        json.put("ReferenceNumber", refNo)
                        json.put("Operation", "Pickup")
                        json.put("CallName", "Recall")
                    } catch (e: JSONException) {
                        // A JSONException is only logged. The request is still sent with whatever
                        // fields were put before the failure.
                        e.printStackTrace()
                    }
                    // The text given to JsonUtils.toBody must parse to a JsonObject, or the call
                    // throws.
                    val body = JsonUtils.toBody(json.toString())
                    val req = clientApi.submitOperation(body)
                    // subscribeOn runs the network call on the io scheduler, and observeOn
                    // delivers its result to the main thread, where the view model handlers run.
                    val workThread = req.subscribeOn(Schedulers.io())
                    val main = workThread.observeOn(AndroidSchedulers.mainThread())
                    val consumerA = FileShowLoadingAction(vm)
                    val func_a = KotlinConsumerAdapter(consumerA, 8)
                    // doOnSubscribe runs when subscribe is called, on the calling main thread.
                    // doFinally runs once after success, error or disposal, so the action before
                    // the call and the task after it bracket the request in every outcome.
                    val withProgress = main.doOnSubscribe(func_a)
                    val doneTask = SessionLoadingOffTask(vm, 0)
                    val progressFinished = withProgress.doFinally(doneTask)
                    val onSuccess = FileActionResultHandler(vm)
                    val mai = MainActivityConsumer(onSuccess, 9)
                    val onFail = FileActionErrorHandler(vm)
                    val errFunc = KotlinFunctionAdapter(onFail, 8)
                    // A success goes to FileActionResultHandler through MainActivityConsumer, and
                    // an error goes to FileActionErrorHandler through KotlinFunctionAdapter.
                    progressFinished.subscribe(mai, errFunc)
                } else {
                    vm.showMessage(R.string.message_no_connection)
                }
            }
            11 -> {
                val frag = target as AttachmentFragment
                // The button's text chooses the path: only the exact text "Upload Document" sends
                // the document, and any other text goes to the camera branch below.
                if (frag.binding.sendButton.getText() == "Upload Document") {
                    val vm = frag.viewModel
                    val detail = frag.inboxDetail
                    val folderId = detail.folderId
                    // The connectivity test matches the one in kind 10: an exception or missing
                    // network leaves connected false and shows the no-connection message.
                    val manager = vm.context.getSystemService("connectivity") as ConnectivityManager
                    var connected = false
                    try {
                        if (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo()!!.isAvailable() && manager.getActiveNetworkInfo()!!.isConnected()) {
                            connected = true
                        }
                    } catch (e: Exception) { }
                    if (connected) {
                        val api = ApiClient.service
                        val obj = JSONObject()
                        try {

                            // FolderIndex and DocumentId both take folderId, and
                            // UploadedDocumentCount is the string "1", which matches the single
                            // entry put into UploadedDocuments.
                            obj.put("FolderIndex", folderId)
                            obj.put("UploadedDocumentCount", "1")
                            val iv = SecurePreferences.IV
                            obj.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(vm.context, "UserDBId"))
                            val arr = JSONArray()
                            val item = JSONObject()
                            item.put("DocumentId", folderId)
                            item.put("DocumentExtension", "jpg")
                            // DocumentName comes from the current time in milliseconds, so two
                            // uploads made at least a millisecond apart get different names.
                            item.put("DocumentName", "Android_" + System.currentTimeMillis())
                            // DocumentStream is filled from vm.folderTitle and the extension is
                            // fixed to "jpg".
                            item.put("DocumentStream", vm.folderTitle)
                            arr.put(item)
                            obj.put("UploadedDocuments", arr)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        val body = JsonUtils.toBody(obj.toString())
                        val req = api.uploadDocument(body)
                        val workThread = req.subscribeOn(Schedulers.io())
                        val main = workThread.observeOn(AndroidSchedulers.mainThread())
                        val consumerB = StartLoadingForDocument(vm)
                        val funcWrap = ForwardingConsumer(consumerB, 26)
                        // The Rx chain follows the same pattern as kind 10:
                        // StartLoadingForDocument runs at subscribe, ProgressHideRunnable runs
                        // after any outcome, and the result goes to UploadStatusHandler or to
                        // DocumentSaveError.
                        val withProgress = main.doOnSubscribe(funcWrap)
                        val doneTask = ProgressHideRunnable(vm, 0)
                        val progressFinished = withProgress.doFinally(doneTask)
                        val onSuccess = UploadStatusHandler(vm)
                        val wrflc = SwitchConsumer(onSuccess, 1)
                        val onFail = DocumentSaveError(vm)
                        val errFunc = ThrowableConsumer(onFail, 28)
                        progressFinished.subscribe(wrflc, errFunc)
                    } else {
                        vm.showMessage(R.string.message_no_connection)
                    }
                } else {
                    // checkSelfPermission returns 0, PERMISSION_GRANTED, when the camera is
                    // allowed, so hasCam is true only when it is not granted. In that case
                    // pickImageLauncher is launched with the permission name, and when it is
                    // granted the image picker dialog opens.
                    val hasCam = ContextCompat.checkSelfPermission(frag.requireContext(), "android.permission.CAMERA") != 0
                    if (hasCam) {
                        frag.pickImageLauncher.launch("android.permission.CAMERA")
                    } else {
                        frag.showImagePickerDialog()
                    }
                }
            }
            12 -> {
                val outer = target as ActivityGOI
                // Only a false value takes the plain inbox load. A true or null isFiltered goes to
                // the search branch.
                if (outer.viewModel.isFiltered.get() == false) {
                    // Another batch is asked for only when the last response set nextBatch and the
                    // list size is a multiple of 10. lastProcessInstanceId and lastValue2 from
                    // that response are passed with "next" and the screen title.
                    if (outer.viewModel.pritaRenInbox.nextBatch && outer.viewModel.inboxResults.size % 10 == 0) {
                        outer.viewModel.loadInboxData(
                            outer.viewModel.pritaRenInbox.lastProcessInstanceId,
                            outer.viewModel.pritaRenInbox.lastValue2,
                            "next",
                            outer.title
                        )
                        val adapter = outer.adapter
                        if (adapter != null) {
                            val prev = adapter.activity.viewModel.inboxResults.size
                            val cur = adapter.activity.viewModel.inboxResults.size
                            val bind = adapter.activity
                            bind.binding.recyclerView.post(RangeChangeRunnable(bind, prev, cur, 9))
                        }
                    }
                } else if (outer.viewModel.pritaRenInbox.nextBatch && outer.viewModel.inboxResults.size % 10 == 0) {
                    // The search branch has the same gates and passes the same values as the plain
                    // branch, adding lastWorkItem before the title.
                    outer.viewModel.searchInbox(
                        outer.viewModel.pritaRenInbox.lastProcessInstanceId,
                        outer.viewModel.pritaRenInbox.lastValue2,
                        "next",
                        outer.viewModel.pritaRenInbox.lastWorkItem,
                        outer.title
                    )
                    val adapter = outer.adapter
                    if (adapter != null) {
                        val prev = adapter.activity.viewModel.inboxResults.size
                        val cur = adapter.activity.viewModel.inboxResults.size
                        val bind = adapter.activity
                        bind.binding.recyclerView.post(RangeChangeRunnable(bind, prev, cur, 9))
                    }
                }
            }
            13 -> {
                val holder = target as ActivityGOIDetail
                val vm = holder.viewModel
                // Builds the same Pickup and Recall request as kind 10, from this screen's inbox
                // item, and wires its own loading, success and error handlers into the same kind
                // of Rx chain.
                val procId = holder.inbox.processInstanceId
                val refNo = holder.inbox.referenceNo
                val conn = vm.context.getSystemService("connectivity") as ConnectivityManager
                var ok = false
                try {
                    if (conn.getActiveNetworkInfo() != null && conn.getActiveNetworkInfo()!!.isAvailable() && conn.getActiveNetworkInfo()!!.isConnected()) {
                        ok = true
                    }
                } catch (e: Exception) { }
                // Without a connection nothing is sent and only the no-connection message is
                // shown.
                if (ok) {
                    val apiService = ApiClient.service
                    val reqObj = JSONObject()
                    try {
                        val iv = SecurePreferences.IV
                        reqObj.put("UserDBId", SecurePreferences.PrefsAccessor.getSecureInt(vm.context, "UserDBId"))
                        reqObj.put("UserIndex", SecurePreferences.PrefsAccessor.getSecureInt(vm.context, "LoginUserIndex"))
                        reqObj.put("UserName", SecurePreferences.PrefsAccessor.getSecureString(vm.context, "UserName", ""))
                        reqObj.put("NextFlexsibleUsers", SecurePreferences.PrefsAccessor.getSecureString(vm.context, "UserName", ""))
                        reqObj.put("ProcessInstanceId", procId)
                        reqObj.put("ReferenceNumber", refNo)
                        reqObj.put("Operation", "Pickup")
                        reqObj.put("CallName", "Recall")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val body = JsonUtils.toBody(reqObj.toString())
                    val task = apiService.submitOperation(body)
                    val bgThread = task.subscribeOn(Schedulers.io())
                    val uiThread = bgThread.observeOn(AndroidSchedulers.mainThread())
                    val showLoaderOnce = ShowLoadingOnceLambda(vm)
                    val fOnce = ConsumerDispatcher(showLoaderOnce, 15)
                    // ShowLoadingOnceLambda runs when subscribe is called, and HideLoadingRunnable
                    // runs once through doFinally after success, error or disposal.
                    val actionable = uiThread.doOnSubscribe(fOnce)
                    val hideLoader = HideLoadingRunnable(vm, 8)
                    val complete = actionable.doFinally(hideLoader)
                    val showSuccess = SuccessMessageLambda(vm)
                    val doConsumer = SwitchConsumer(showSuccess, 20)
                    val showError = ErrorDismissLambda(vm)
                    val lambdaHandler = ErrorConsumer(showError, 17)
                    // A success goes to SuccessMessageLambda and an error goes to
                    // ErrorDismissLambda, each through its wrapper.
                    complete.subscribe(doConsumer, lambdaHandler)
                } else {
                    val toastHost = vm
                    toastHost.showMessage(R.string.message_no_connection)
                }
            }
            14 -> {
                val loader = target as ActivityKnowledgeRepositoryDocument
                // filterType serves as the page counter here and rises on every click, before the
                // size check. With filterType 2 and 30 documents page 3 is loaded, while with 25
                // documents it still becomes 3 but nothing loads.
                val page = loader.filterType + 1
                loader.filterType = page
                if (loader.viewModel.myDocumentsList.size % 10 == 0) {
                    loader.viewModel.loadMyDocuments(loader.filterType)
                    val adapter = loader.documentAdapter
                    if (adapter != null) {
                        val before = loader.viewModel.myDocumentsList.size
                        val after = loader.viewModel.myDocumentsList.size
                        val instance = loader
                        instance.bindingObj.rvList.post(ItemRangeChangedRunnable(instance, before, after, 6))
                    }
                }
            }
            15 -> {
                val self = target as ActivityMeetingMyCommittees
                if (self.viewModel.myCommittees.size % 10 == 0) {
                    // myCommitteeResponse is unwrapped with !!, so a click before any response has
                    // been stored throws. The page number from that response is passed unchanged.
                    self.viewModel.loadMyCommittees(self.viewModel.myCommitteeResponse!!.committeeAPIOutput.pageNo)
                    val adapter = self.adapter
                    if (adapter != null) {
                        val prev = adapter.activity.viewModel.myCommittees.size
                        val cur = adapter.activity.viewModel.myCommittees.size
                        val bind = adapter.activity
                        bind.binding.recyclerView.post(ItemRangeChangedRunnable(bind, prev, cur, 8))
                    }
                }
            }
            16 -> {
                val wrapper = target as ActivityMyActionable
                if (wrapper.viewModel.myActionables.size % 10 == 0) {
                    // Only two actionableType values map to a request type: "MyActionable" to
                    // "MyActionables" and "MyAssignActionable" to "MyAssignedActionables". Any
                    // other value loads nothing but still posts the runnable. The !! chain throws
                    // if selectedActionable, its committeeAPIOutput or pageNo is null.
                    if (wrapper.actionableType == "MyActionable") {
                        wrapper.viewModel.fetchActionables(wrapper.viewModel.selectedActionable!!.committeeAPIOutput!!.pageNo!!, "MyActionables")
                    } else if (wrapper.actionableType == "MyAssignActionable") {
                        wrapper.viewModel.fetchActionables(wrapper.viewModel.selectedActionable!!.committeeAPIOutput!!.pageNo!!, "MyAssignedActionables")
                    }
                    val adapter = wrapper.adapter
                    if (adapter != null) {
                        val before = adapter.activity.viewModel.myActionables.size
                        val after = adapter.activity.viewModel.myActionables.size
                        val bind = adapter.activity
                        bind.binding.itemList.post(InboxErrorHandler(bind, before, after, 4))
                    }
                }
            }
            17 -> {
                val view = target as ActivityVelneZa
                view.searchClearView.setVisibility(View.GONE)
                // A new empty list replaces inboxResultSets instead of the old one being cleared,
                // so any object still holding the old list keeps its items.
                view.viewModel.inboxResultSets = ArrayList<ModelPritaRenInbox.ResultSet>()
                view.viewModel.dateFilter.set("")
                view.viewModel.departmentFilter.set("")
                view.viewModel.priorityFilter.set("")
                view.viewModel.filterApplied.set(false)
                // Every filter is emptied and filterApplied goes false before loadInbox, which
                // then runs with three empty strings and velneZaType.
                view.viewModel.loadInbox("", "", "", view.velneZaType)
            }
            18 -> {
                val root = target as ActivityUnFiledVelneZa
                // pageNo is unwrapped with !!, so a null value throws. It is not written here, so
                // the page sent is idx + 1 as text, such as "4" when pageNo holds 3.
                val idx = root.viewModel.pageNo.get()!!.toInt()
                // equals with ignoreCase false matches only the exact text "false". A null value,
                // "False" or anything else falls through to the load branch.
                if (root.viewModel.nextBatch.get().equals("false", false)) {
                    root.viewModel.emptyInbox.set(false)
                } else {
                    root.viewModel.loadVelneZaKwp("" + (idx + 1), "GetUnfiledTappals", "VELNEZA")
                    val adapter = root.adapter
                    if (adapter != null) {
                        val prev = adapter.activity.viewModel.filteredVelneZaKwps.size
                        val cur = adapter.activity.viewModel.filteredVelneZaKwps.size
                        val bind = adapter.activity
                        bind.binding.recyclerList.post(AdapterNotifyRunnable(bind, prev, cur, 12))
                    }
                }
            }
            19 -> {
                val apt = target as ActivityObroRexAdvanceSearch
                // Returns the screen from results to the search form: scrollContainer is shown,
                // rootLayout and fourthLabel are hidden, and the clear button is hidden only when
                // it exists.
                apt.bindingObj.scrollContainer.setVisibility(View.VISIBLE)
                apt.bindingObj.rootLayout.setVisibility(View.GONE)
                apt.bindingObj.fourthLabel.setVisibility(View.GONE)
                val clip = apt.clearButton
                if (clip != null) {
                    clip.setVisibility(View.GONE)
                }
                // advancedResults is emptied and the adapter, if present, is told to redraw from
                // the empty list.
                apt.viewModel.advancedResults.clear()
                val bind = apt.adapter
                if (bind != null) {
                    bind.notifyDataSetChanged()
                }
            }
            20 -> {
                val view = target as ActivityObroRexInbox
                // The inbox load with three empty arguments is started first. Then the clear view
                // is hidden, the empty flag is set false, results is cleared and the bindings are
                // applied at once.
                view.viewModel.loadPgInbox("", "", "")
                view.tvSearchClear.setVisibility(View.GONE)
                view.viewModel.isEmptyInboxVisible.set(false)
                view.viewModel.results.clear()
                view.binding.executePendingBindings()
            }
            21 -> {
                val ctx = target as ActivityObdatix
                // This is the same camera-permission request as kind 8, using the Obdatix
                // listeners.
                Dexter.withContext(ctx)
                    .withPermission("android.permission.CAMERA")
                    .withListener(ObdatixPermissionListener(ctx))
                    .withErrorListener(ObdatixPermissionErrorListener(ctx))
                    .onSameThread()
                    .check()
            }
            22 -> {
                val self = target as ActivityObdatixKWP
                // Follows the same paging rule as kind 18. An exact "false" in nextBatch sets
                // inboxLoading false. Otherwise page idx + 1 is requested with apiMethod and
                // obdatixType, such as "2" when currentPageNo holds 1.
                val idx = self.getViewModel().currentPageNo.get()!!.toInt()
                if (self.getViewModel().nextBatch.get().equals("false", false)) {
                    self.getViewModel().inboxLoading.set(false)
                } else {
                    self.viewModel.loadKwpTappals("" + (idx + 1), self.apiMethod, self.obdatixType)
                    val adapter = self.kwpAdapter
                    if (adapter != null) {
                        val prev = self.getViewModel().filteredKwpItems.size
                        val cur = self.getViewModel().filteredKwpItems.size
                        val bind = self
                        bind.bindingObj.recyclerView.post(AdapterNotifyRunnable(bind, prev, cur, 15))
                    }
                }
            }
            23 -> {
                val acti = target as ActivityMyBooking
                // Paging needs a list size that is a multiple of 10, and each path also checks
                // hasNextBatch. isApprovedState and statusFilter are unwrapped with !!, so null
                // values throw.
                if (acti.viewModel.inboxList.size % 10 == 0) {
                    if (acti.viewModel.isApprovedState.get()!! && acti.viewModel.hasNextBatch) {
                        // The approved path keeps the current sortOrder and posts no runnable.
                        // currentPage + 1 is sent as text without changing currentPage, so
                        // currentPage 2 requests "3".
                        acti.viewModel.loadMyBookings(acti.viewModel.statusFilter.get()!!, "" + (acti.viewModel.currentPage + 1), acti.searchText, acti.sortOrder)
                    } else if (acti.viewModel.hasNextBatch) {
                        // The other path empties sortOrder before the load, so its request carries
                        // an empty sort value, and afterwards it posts DeferredTask.
                        acti.sortOrder = ""
                        acti.viewModel.loadMyBookings(acti.viewModel.statusFilter.get()!!, "" + (acti.viewModel.currentPage + 1), acti.searchText, acti.sortOrder)
                        val adapter = acti.adapter
                        if (adapter != null) {
                            // The two sizes are stored in Ref.IntRef holders, which DeferredTask
                            // receives instead of plain ints.
                            val prev = Ref.IntRef()
                            val cur = Ref.IntRef()
                            prev.element = acti.viewModel.myBookingList.size
                            cur.element = acti.viewModel.myBookingList.size
                            val bind = acti
                            bind.bindingObj.recyclerView.post(DeferredTask(bind, prev, cur, 0))
                        }
                    }
                }
            }
            24 -> {
                val view = target as ActivityCCSentItem
                // Both page fields are read with !! and toInt. With currentPageNo 2 and totalPages
                // 5 page "3" is requested, while at 5 of 5 inboxLoading is set false instead.
                val current = view.viewModel.currentPageNo.get()!!.toInt()
                val total = view.viewModel.totalPages.get()!!.toInt()
                if (current < total) {
                    view.viewModel.loadOutCcItems("" + (current + 1))
                    val adapter = view.adapter
                    if (adapter != null) {
                        val prev = view.viewModel.ccItems.size
                        val cur = view.viewModel.ccItems.size
                        val bind = view
                        val positionStart = prev
                        val itemCount = cur
                        val backingField = bind.bindingObj
                        val container = backingField.recyclerView
                        val runnable = AdapterNotifyRunnable(bind, positionStart, itemCount, 17)
                        container.post(runnable)
                    }
                } else {
                    view.viewModel.inboxLoading.set(false)
                }
            }
            else -> {
                // Any kind outside 0 to 24 ends up here. The target must be an
                // ActivityPritaRenInbox, or the cast throws.
                val activity = target as ActivityPritaRenInbox
                // A null showFilter value is not equal to false, so it takes the search path below,
                // not the plain inbox load.
                if (activity.viewModel.showFilter.get() == false) {
                    // A false nextBatch leaves onClick at once, so neither the load nor the
                    // runnable runs.
                    if (!activity.viewModel.getPritaRenInbox().nextBatch) return
                    // As in the other paging branches, a size that is not a multiple of 10, such
                    // as 17, stops here without loading.
                    if (activity.viewModel.inboxItems.size % 10 == 0) {
                        // selectedType.get().toString() turns a null value into the literal string
                        // "null", and that string is what gets sent.
                        activity.viewModel.loadCcInbox(
                            activity.viewModel.selectedType.get().toString(),
                            activity.viewModel.getPritaRenInbox().lastProcessInstanceId,
                            activity.viewModel.getPritaRenInbox().lastValue2,
                            "next"
                        )
                        val adapter = activity.adapter
                        if (adapter != null) {
                            val start = activity.viewModel.inboxItems.size
                            val count = activity.viewModel.inboxItems.size
                            val bind = activity
                            bind.bindingObj.recyclerView.post(
                                RangeChangeRunnable(bind, start, count, 17)
                            )
                        }
                    }
                } else {
                    // The filtered path keeps the same nextBatch and multiple-of-10 gates as the
                    // plain path above.
                    if (!activity.viewModel.getPritaRenInbox().nextBatch) return
                    if (activity.viewModel.inboxItems.size % 10 == 0) {
                        // The filtered path calls loadInbox with lastWorkItem as its extra
                        // resume point.
                        activity.viewModel.loadInbox(
                            activity.viewModel.selectedType.get().toString(),
                            activity.viewModel.getPritaRenInbox().lastProcessInstanceId,
                            activity.viewModel.getPritaRenInbox().lastValue2,
                            "next",
                            activity.viewModel.getPritaRenInbox().lastWorkItem
                        )
                        val adapter = activity.adapter
                        if (adapter != null) {
                            val start = activity.viewModel.inboxItems.size
                            val count = activity.viewModel.inboxItems.size
                            val bind = activity
                            bind.bindingObj.recyclerView.post(
                                RangeChangeRunnable(bind, start, count, 17)
                            )
                        }
                    }
                }
            }
        }
    }
}
